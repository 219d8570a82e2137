package com.landicorp.uns;

/**** 函 数 名           :   UNS_GetSubM3XFileVersionInfo

获取M3X包内可执行文件版本信息供用户查看和比较

****/

public class UNS_GetSubM3XFileVersionInfo 
{
	private static final String DEBUG_TAG = "UNS_GetSubM3XFileVersionInfo";
	/**************************************************************************
	 * 函 数 名           :   UNS_GetSubM3XFileVersionInfo		  						
	* 功能描述           :   
	*						获取M3X包内可执行文件版本信息供用户查看和比较                    
	* 输入参数           :   
	* [IN]: pFileData M3X打包文件数据缓冲区
	* [IN]: iFileLen	打包文件总长度
	* [IN]: iSubFileIndex 子文件下标，下标从0开始
	* [OUT]: pstucVerInfo 版本信息                                            
	*
	* 返回说明           : 成功获取子文件中的版本信息，返回UNS_SUCCESS，其余返回UNS_ERROR_CODE                                           
	 * ***************************************************************************/
	public int GetSubM3XFileVersionInfo(byte[] pFileData, int iFileLen, int iSubFileIndex,M3X_FILE_VersionInfo pstucVerInfo)
	{
		// This overload also passes the total file length to native code.
		return native_GetSubM3XFileVersionInfo1(pFileData, iFileLen, iSubFileIndex, pstucVerInfo);
	}
	
	/**************************************************************************
	 * 函 数 名           :   UNS_GetSubM3XFileVersionInfo		  					
	* 功能描述           :   获取M3X子文件的版本信息                     
	* 输入参数           :   
	* [IN]: pFileData 文件数据缓冲区
	* [IN]: iSubFileIndex 子文件下标
	* [OUT]: pstucVerInfo 版本信息                                      
	 * ***************************************************************************/
	public int GetSubM3XFileVersionInfo(byte[] pFileData, int iSubFileIndex, M3X_FILE_VersionInfo pstucVerInfo)
	{
		// This overload passes no length; it goes to a different native entry point than the
		// overload above.
		return native_GetSubM3XFileVersionInfo2(pFileData, iSubFileIndex, pstucVerInfo);
	}
	
	private native int native_GetSubM3XFileVersionInfo1(byte[] pFileData, int iFileLen, int iSubFileIndex,M3X_FILE_VersionInfo pstucVerInfo); 
	private native int native_GetSubM3XFileVersionInfo2(byte[] pFileData, int iSubFileIndex,M3X_FILE_VersionInfo pstucVerInfo); 
}
