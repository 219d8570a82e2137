/*
 * A print line that outputs a stored electronic-signature cache, with type ELEC_SIGN_CACHE, normal
 * font, and caller-supplied alignment and raw content, all serialised by
 * MPosPrintLine.toByteArray.
 */
package com.landicorp.mpos.readerBase.basicCommand;

/** 
 * 打印指定的电子签名缓存
 * 
 */
public class MPosPrintElecSignCache extends MPosPrintLine {
	
	private static final long serialVersionUID = 1L;

	public MPosPrintElecSignCache(AlignPosition alignPos, byte page, byte[] content) 
	{
		if (page < 0 || page > 4)
		{
			throw new IllegalArgumentException("Wrong Page, Page Scope : 0 ~ 4");
		}
		this.type = DataType.ELEC_SIGN_CACHE;
		this.alignPos = alignPos;
		this.font = Font.NORMAL;
		this.page = page;
		this.content = content;
	}
	
}
