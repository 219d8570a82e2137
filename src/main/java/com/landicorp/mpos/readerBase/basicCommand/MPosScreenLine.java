/*
 * One line of screen text with its line number and alignment. toBytesArray encodes it as 1B 02,
 * line, alignment, a one-byte length and the GBK content.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class MPosScreenLine implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	public enum AlignPosition 
	{
		MID((byte)0x00),
		LEFT((byte)0x01),
		RIGHT((byte)0x02),
		;
		
		private byte value;
		private AlignPosition(byte value){
			this.value = value;
		}
		public final byte toByte() {
			return value;
		}
	}

	public int line;
	public AlignPosition pos;
	public String content;
	
	public MPosScreenLine(int line, AlignPosition pos, String content)
	{
		this.line = line;
		this.pos = pos;
		this.content = content;
	}
	
	public byte[] toBytesArray()
	{
		ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
		arrayOutputStream.write(0x1B);
		arrayOutputStream.write(0x02);
		// write(int) keeps only the low eight bits of line.
		arrayOutputStream.write(this.line);
		arrayOutputStream.write(this.pos.toByte());
		try {
			if(content == null)
			{
				// A null content is replaced in the field itself, so after this call content reads
				// "" rather than null.
				content = "";
			}
			byte[] contentBytes = content.getBytes("gbk");
			
			arrayOutputStream.write((byte)contentBytes.length);
			arrayOutputStream.write(contentBytes);
		} catch (IOException e) 
		{
			e.printStackTrace();
		}
		
		return arrayOutputStream.toByteArray();
	}
}
