/*
 * Decodes the first byte of a device capability array into eight support flags at construction
 * time, and renders them as a yes/no list.
 */
package com.landicorp.mpos.commonClass;

public class MPosCapability {

	private byte[] capability;

	//是否支持音频
	public boolean isSupportAudio = false;
	//是否支持蓝牙
	public boolean isSupportBlueTooth = false;
	//是否支持USB
	public boolean isSupportUSB = false;
	//是否支持磁条卡
	public boolean isSupportMagCard = false;
	//是否支持接触式IC卡
	public boolean isSupportICCard = false;
	//是否支持非接触式IC卡
	public boolean isSupportRFCard = false;
	//是否支持打印
	public boolean isSupportPrint = false;
	//是否支持电子签名
	public boolean isSupportElecSign = false;



	/**
	 * Throws on a null or empty array, and bytes after the first are kept but never read. For
	 * example, a first byte of 0xC0 sets audio and Bluetooth and leaves the other six flags false.
	 */
	public MPosCapability(byte[] capability) {
		this.capability = capability;

		isSupportAudio = isBitSet(1,8);
		isSupportBlueTooth = isBitSet(1, 7);
		isSupportUSB = isBitSet(1, 6);
		isSupportMagCard = isBitSet(1, 5);
		isSupportICCard = isBitSet(1, 4);
		isSupportRFCard = isBitSet(1, 3);
		isSupportPrint = isBitSet(1, 2);
		isSupportElecSign = isBitSet(1, 1);


	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("是否支持音频：").append(isSupportAudio?"是":"否")
				.append("\n是否支持蓝牙：").append(isSupportBlueTooth?"是":"否")
				.append("\n是否支持USB：").append(isSupportUSB?"是":"否")
				.append("\n是否支持磁条卡：").append(isSupportMagCard?"是":"否")
				.append("\n是否支持接触式IC卡：").append(isSupportICCard?"是":"否")
				.append("\n是否支持非接触式IC卡：").append(isSupportRFCard?"是":"否")
				.append("\n是否支持打印：").append(isSupportPrint?"是":"否")
				.append("\n是否支持电子签名：").append(isSupportElecSign?"是":"否")
				.append("\n");
		return sb.toString();
	}


	/**
	 * Both indices count from 1 and bit 8 is the most significant, so isBitSet(1, 8) tests mask
	 * 0x80 on capability[0].
	 */
	private boolean isBitSet(int byteNo, int bitNo){
		byte index = capability[byteNo-1];
		return (index & ((byte) (1 << (bitNo - 1)))) != 0;
	}

}
