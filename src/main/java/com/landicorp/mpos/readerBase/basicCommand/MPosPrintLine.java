/*
 * Base class for one printer line. Subclasses fill the protected fields, and toByteArray encodes
 * them as a fixed header followed by the content. Each nested enum carries the single byte that is
 * written for that setting.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class MPosPrintLine implements Serializable{
	
	private static final long serialVersionUID = 1L;

	public enum DataType 
	{
		TEXT((byte)0x00),
		QRCODE((byte)0x01),
		ELEC_SIGN_CACHE((byte)0x02),
		;
		
		private byte value;
		private DataType(byte value){
			this.value = value;
		}
		public final byte toByte(){
			return value;
		}
	}
	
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
	
	public enum Font 
	{
		NORMAL((byte)0x00),
		ZOME2X2((byte)0x01),
		ZOME3X3((byte)0x02),

		ZOME1X1((byte)0x11),
		ZOME1X2((byte)0x12),
		ZOME1X3((byte)0x13),

		ZOME2X1((byte)0x21),
		ZOME2X3((byte)0x23),

		ZOME3X1((byte)0x31),
		ZOME3X2((byte)0x32),
		;
		private byte value;
		private Font(byte value){
			this.value = value;
		}
		public final byte toByte(){
			return value;
		}
		
	    public final void setByte(byte tempByte){
	    	this.value = tempByte;
	    }
	}
	/**
	 * 设置点阵类型。
	 */
	public enum DotType
	{
		/**
		 * 16x16点阵
		 */
		PRINTDOT_16X16((byte)0x11),
		/**
		 * 24x16点阵
		 */
		PRINTDOT_24X16((byte)0x21),
		/**
		 * 24x24点阵
		 */
		PRINTDOT_24X24((byte)0x22),
		/**
		 * 32x24点阵
		 */
		PRINTDOT_32X24((byte)0x32);

		private byte value;

		private DotType(byte value) {
			this.value = value;
		}

		public final byte toByte() {
			return value;
		}
	}

	protected DataType type;//类型定义：0-文本，1-二维码，2-电子签名缓存
	protected byte page;//打印的页号，0-4
	protected AlignPosition alignPos;//对齐方式
	protected Font font;//字体定义
	protected byte[] content;//打印内容

    protected DotType dotType;//点阵类型，未设置时写 0
	
	/**
	 * The constructor leaves every field unset. toByteArray needs type, alignPos, font and
	 * content, which the subclass constructors set, while dotType may stay null.
	 */
	protected MPosPrintLine()
	{
		
	}
	
	/**
	 * Layout: 1B 06, page, type, alignment, font, 05, dot type (00 if unset), a two-byte
	 * big-endian content length, then the content.
	 */
	public byte[] toByteArray()
	{
		ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
		arrayOutputStream.write(0x1B);
		arrayOutputStream.write(0x06);
		arrayOutputStream.write(page);
		arrayOutputStream.write(type.toByte());
		arrayOutputStream.write(alignPos.toByte());
		arrayOutputStream.write(font.toByte());
		arrayOutputStream.write(0x05);

		if(dotType!= null)
		{
			arrayOutputStream.write(dotType.toByte());
		}
		else
		{
			arrayOutputStream.write((byte) 0x00);
		}
		
		//	长度H和长度L
		int contentLength = content.length;
		// The length is split into a high byte and then a low byte, e.g. 300 bytes gives 0x01 then
		// 0x2C.
		arrayOutputStream.write((byte)(contentLength/256));
		arrayOutputStream.write((byte)(contentLength%256));
		
		// The catch is there only because write(byte[]) is declared on OutputStream as throwing
		// IOException; writing to an in-memory stream does not raise it.
		try {
			arrayOutputStream.write(content);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return arrayOutputStream.toByteArray();
	}
}
