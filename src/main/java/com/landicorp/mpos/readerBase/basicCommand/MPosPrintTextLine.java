/*
 * A text print line encoded as GBK. Both constructors check that the page is 0 to 4 and that the
 * encoded text is at most 1000 bytes, and both treat null text as empty. The second constructor
 * also sets a dot type; the first leaves it null, so the header carries 00.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import java.io.UnsupportedEncodingException;

public class MPosPrintTextLine extends MPosPrintLine{
	private static final long serialVersionUID = 1L;

	public MPosPrintTextLine(AlignPosition alignPos, Font font, byte page, String textString)
	{
		//0 ~ 4
		if (page < 0 || page > 4)
		{
			throw new IllegalArgumentException("Wrong Page, Page Scope : 0 ~ 4");
		}
		
		if(textString == null)
		{
			textString = "";
		}

		this.type = DataType.TEXT;
		this.alignPos = alignPos;
		this.font = font;
		this.page = page;
		
		try {
			content = textString.getBytes("gbk");
		} catch (UnsupportedEncodingException e) 
		{
			e.printStackTrace();
		}
		// The limit counts GBK bytes, not characters, e.g. 500 Chinese characters at two bytes
		// each already reach 1000.
		if(content.length > 1000)
		{
			throw new IllegalArgumentException("Content too long! Length Scope: 0 ~ 1000");
		}
	}


	public MPosPrintTextLine(AlignPosition alignPos, Font charDotFont,byte page, DotType dotType,String textString)
	{
		//0 ~ 4
		if (page < 0 || page > 4)
		{
			throw new IllegalArgumentException("Wrong Page, Page Scope : 0 ~ 4");
		}

		if(textString == null)
		{
			textString = "";
		}

		this.type = DataType.TEXT;
		this.alignPos = alignPos;
		this.font = charDotFont;
		this.page = page;
		this.dotType = dotType;

		try {
			content = textString.getBytes("gbk");
		} catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		if(content.length > 1000)
		{
			throw new IllegalArgumentException("Content too long! Length Scope: 0 ~ 1000");
		}
	}
}
