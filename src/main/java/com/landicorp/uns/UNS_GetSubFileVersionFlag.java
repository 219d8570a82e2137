package com.landicorp.uns;

/**** 函 数 名           :   UNS_GetSubFileVersionFlag

获取子文件中的版本标识信息

****/

public class UNS_GetSubFileVersionFlag 
{
	private static final String DEBUG_TAG = "UNS_GetSubFileVersionFlag";
	/**************************************************************************
	 * 函 数 名           :   UNS_GetSubFileVersionFlag		  				
	* 功能描述           :   
	*						获取子文件中的版本标识信息                    
	* 输入参数           :   
	* [IN]: pFileData M3X打包文件数据缓冲区
	* [IN]: iFileLen	打包文件总长度
	* [IN]: iSubFileIndex 子文件下标，下标从0开始
	* [OUT]: struVerFlag版本标示信息                                           
	 ***************************************************************************/
	public int GetSubFileVersionFlag(byte[] pFileData, int iFileLen, int iSubFileIndex, VI_VerFlag struVerFlag)
	{
		// iFileLen is passed separately from pFileData.length and is the package's total length.
		return native_GetSubFileVersionFlag(pFileData, iFileLen, iSubFileIndex, struVerFlag);
	}
	
	private native int native_GetSubFileVersionFlag(byte[] pFileData, int iFileLen, int iSubFileIndex, VI_VerFlag struVerFlag); 
}
