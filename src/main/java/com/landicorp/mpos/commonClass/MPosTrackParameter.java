/*
 * Parameters for a track data request: manufacturer code, four random bytes and the track key
 * index; every field is null until set.
 */
package com.landicorp.mpos.commonClass;

public class MPosTrackParameter {
	//厂商代码
	private Byte manufacturerCode;
	//4个字节 随机数
	private byte[] random;
	//密钥的索引号
	private Byte trackKeyIndex;
	
	
	public Byte getManufacturerCode() {
		return manufacturerCode;
	}
	public void setManufacturerCode(Byte manufacturerCode) {
		this.manufacturerCode = manufacturerCode;
	}
	public byte[] getRandom() {
		return random;
	}
	public void setRandom(byte[] random) {
		this.random = random;
	}
	public Byte getTrackKeyIndex() {
		return trackKeyIndex;
	}
	public void setTrackKeyIndex(Byte trackKeyIndex) {
		this.trackKeyIndex = trackKeyIndex;
	}
	
	

}
