package com.landicorp.uns;

/**** 函 数 名           :   UNS_CreateM3XSinglePlatformExtendTempPackage

新建一个M3X临时包文件（底层维护，逻辑应用层无需调用）

****/
public class UNS_CreateM3XSinglePlatformExtendTempPackage 
{
	private static final String DEBUG_TAG = "UNS_CreateM3XSinglePlatformExtendTempPackage";
	/**************************************************************************
	* 函 数 名           :   UNS_CreateM3XSinglePlatformExtendTempPackage		  						
	* 功能描述           :   
	*						新建一个M3X临时包文件（底层维护，逻辑应用层无需调用）                     
	* 输入参数           :   
	* [IN]: pcPlatformName 平台信息 厂商名称
	* [IN]: pcProductName 平台信息 product name
	* [IN]: pcFileType 文件类型
	* [IN]: iSubFileCount	子文件个数
	* [OUT]: pHeadInfo 	生成的包头信息缓冲区
	* [IN]: iHeadInfoLen pHeadInfo缓冲区长度    						                                          
	*
	* 返回说明           :  成功生成临时包，返回生成的包头字节数                                         
	***************************************************************************/
	public int CreateM3XSinglePlatformExtendTempPackage(byte[] pcPlatformName, byte[] pcProductName, byte[] pcFileType, int iSubFileCount, byte[] pHeadInfo, int iHeadInfoLen)
	{
		// pHeadInfo receives the header, and iHeadInfoLen is passed separately, so it should not
		// be more than pHeadInfo.length.
		return native_CreateM3XSinglePlatformExtendTempPackage(pcPlatformName, pcProductName, pcFileType, iSubFileCount, pHeadInfo, iHeadInfoLen);
	}
	
	private native int native_CreateM3XSinglePlatformExtendTempPackage(byte[] pcPlatformName, byte[] pcProductName, byte[] pcFileType, int iSubFileCount, byte[] pHeadInfo, int iHeadInfolen); 
}
