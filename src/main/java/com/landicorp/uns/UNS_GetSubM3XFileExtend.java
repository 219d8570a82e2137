package com.landicorp.uns;

/**** 函 数 名           :   UNS_GetSubM3XFileExtend

获取M3X包内子文件的扩展信息

****/
public class UNS_GetSubM3XFileExtend 
{
	private static final String DEBUG_TAG = "UNS_GetSubM3XFileExtend";
	/**************************************************************************
	 * 函 数 名           :   UNS_GetSubM3XFileExtend	  						
	* 功能描述           :   获取M3X包内子文件的扩展信息                                                  
	* 输入参数           :   
	* [IN]: pFileData M3X打包文件数据缓冲区
	* [IN]: iFileLen	打包文件总长度
	* [IN]: iSubFileIndex 子文件下标，下标从0开始
	* [OUT]: pExtendInfo 该子文件的扩展信息    						                                   
	*
	* 返回说明           : 成功获取子文件中的扩展数据，返回UNS_SUCCESS，其余返回UNS_ERROR_CODE                                           
	 ***************************************************************************/
	public int GetSubM3XFileExtend(byte[] pFileData, int iFileLen, int iSubFileIndex, VI_Extend pExtendInfo)
	{
		// pExtendInfo is filled in by native code; the native status code is returned unchanged.
		return native_GetSubM3XFileExtend(pFileData, iFileLen, iSubFileIndex, pExtendInfo);
	}
	
	private native int native_GetSubM3XFileExtend(byte[] pFileData, int iFileLen, int iSubFileIndex, VI_Extend pExtendInfo); 
}
