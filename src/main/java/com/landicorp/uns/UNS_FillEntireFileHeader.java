package com.landicorp.uns;

/**** 函 数 名           :   UNS_FillEntireFileHeader

根据子文件信息，生成UNS包头数据

****/

public class UNS_FillEntireFileHeader 
{
	private static final String DEBUG_TAG = "UNS_FillEntireFileHeader";
	/**************************************************************************
	 * 函 数 名           :   UNS_FillEntireFileHeader		  						
	* 功能描述           :   
	*						填装整个文件的文件头信息                    
	* 输入参数           :   
	* [IN]: pPackageHead 包头信息
	* [IN]: iSubFileCount	子文件个数
	* [IN]: pHeadInfo 	生成的包头信息缓冲区
	* [IN]: iHeadInfoLen pHeadInfo缓冲区长度    						                                          
	*
	* 返回说明           : 成功生成包头 返回生成的包头字节数                                           
	 ***************************************************************************/
	public int FillEntireFileHeader(UNS_EntireFileInfo pPackageHead, int iSubFileCount, byte[] pHeadInfo, int iHeadInfoLen)
	{
		// The byte count written to pHeadInfo is returned unchanged from native code.
		return native_FillEntireFileHeader(pPackageHead, iSubFileCount, pHeadInfo, iHeadInfoLen);
	}
	
	private native int native_FillEntireFileHeader(UNS_EntireFileInfo pPackageHead, int iSubFileCount, byte[] pHeadInfo, int iHeadInfoLen); 
}
