/*
 * Plain mutable holder for a card reader's details: battery level, serial numbers, Bluetooth
 * address, boot, control and user versions, PIN pad serial, device type and hardware
 * configuration. Accessors only read and write fields with no checks. Strings start null and the
 * battery level starts at 0 until set.
 */
package com.landicorp.android.mpos.newReader;

/**
 * 刷卡器信息
 */
public class MposDeviceInfo {

	
	/** 电池电量*/
	private int batteryLevel;
	/** 刷卡器sn号*/
	private String CSN;
	/** 刷卡器联迪序列号*/
	private String LandiSn;
	/** 刷卡器引导版本*/
	private String bootVer;
	/** 刷卡器控制版本*/
	private String ctrlVer;
	/** 刷卡器蓝牙地址*/
	private String BtMac;
	/** 刷卡器用户版本*/
	private String userVer;
	/** 加密键盘硬件序列号*/
	private String pinpadSn;
	/** 设备类型*/
	private String devType;
	/** 硬件配置信息*/
	private String hardwareConfigInfo;


	public String getCSN() {
		return CSN;
	}
	public void setCSN(String CSN) {
		this.CSN = CSN;
	}
	public String getLandiSn() {
		return LandiSn;
	}
	public void setLandiSn(String LandiSn) {
		this.LandiSn = LandiSn;
	}
	public String getBtMac() {
		return BtMac;
	}
	public void setBtMac(String BtMac) {
		this.BtMac = BtMac;
	}
	public String getUserVer() {
		return userVer;
	}
	public void setUserVer(String userVer) {
		this.userVer = userVer;
	}
	public String getBootVer() {
		return bootVer;
	}
	public void setBootVer(String bootVer) {
		this.bootVer = bootVer;
	}
	public String getCtrlVer() {
		return ctrlVer;
	}
	public void setCtrlVer(String ctrlVer) {
		this.ctrlVer = ctrlVer;
	}
	/**
	 * Reads the batteryLevel field; the percent naming is the only hint at its unit, and nothing
	 * here limits it to 0 to 100.
	 */
	public int getBatteryPercent() {
		return batteryLevel;
	}
	public void setBatteryPercent(int percent) {
		this.batteryLevel = percent;
	}
	public String getDevType() {
		return devType;
	}
	public void setDevTyoe(String devType) {
		this.devType = devType;
	}
	public String getPinpadSn() {
		return pinpadSn;
	}
	public void setPinpadSn(String pinpadSn) {
		this.pinpadSn = pinpadSn;
	}
	public String getHardwareConfigInfo() {
		return hardwareConfigInfo;
	}
	public void setHardwareConfigInfo(String hardwareConfigInfo) {
		this.hardwareConfigInfo = hardwareConfigInfo;
	}
	
	

}
