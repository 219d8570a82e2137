package com.landicorp.mpos.commonClass;

/**
 * Device info record. Text fields start as empty strings, while ksn and the later fields stay null
 * until they are filled in.
 */
public class MPosDeviceInfo {

	/// 设备序列号
	public String deviceSN = "";
	/// 密码键盘序列号
	public String pinpadSN = "";
	/// 产品型号
	public String productType = "";
	/// 终端型号
	public String productModel = "";
	/// 引导程序版本号
	public String bootSoftVer = "";
	/// 管理程序版本号
	public String ctrlSoftVer = "";
	/// 应用程序版本号
	public String userSoftVer = "";
	/// 文件系统版本号
	public String filesysSoftVer = "";
	/// 硬件版本号
	public String hardwareVer = "";
	/// 硬件序列号
	public String hardwareSN = "";
	/// 电量百分比
	public String electPercent = "";
	/// KSN
	public String ksn;
	/// 终端公钥版本号
	public byte[] publicKeyVersion;
	/// EMV参数版本号
	public byte[] emvParamVersion;
	/// 硬件配置信息
	public String hardwareConfigInfo;
	/// 1:客户自编号码 2:蓝牙mac地址
	public String macName;
	/**
	 * Only meaningful when macName is 2.
	 */
	public String macAddress;//当macName为2时用到
	/// 厂商代码
	public Byte manufacturerCode;
	/// 客户自编号码
	public String clientSN;
	/// 终端号
    public String terminalSn;
	/// 用户数据
	public UserData userData;
    /// 设备能力值
    public MPosCapability capability;

}
