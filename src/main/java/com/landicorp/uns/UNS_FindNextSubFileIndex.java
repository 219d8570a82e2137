package com.landicorp.uns;

/**** 函 数 名           :   UNS_FindNextSubFileIndex

根据查询条件，查找下一个子文件在底包中的下标

****/

public class UNS_FindNextSubFileIndex 
{
	private static final String DEBUG_TAG = "UNS_FindNextSubFileIndex";
	/**************************************************************************
	* 函 数 名           :   UNS_FindNextSubFileIndex		  						
	* 功能描述           :   
	*						根据查询条件，查找下一个子文件在底包中的下标                    
	* 输入参数           :   
	* [IN]: pFileData M3X打包文件数据缓冲区
	* [IN]: pcPlatformName	查询的产品平台名称，'\0'非空字符串
	* [IN]: pcPlatformVer	查询的产品baseVer，'\0'非空字符串
	* [IN]: iStartIdx	查找起点下标，起点查找到的子文件下标也包含在查找结果内
	* [OUT]: *pIdx 查找到的下标
	* [IN]: iBufLen pIdx缓冲区长度 	
	* 返回说明           : 查询到子文件下标，并成功将下标放入缓冲区，返回查找到子文件下标的个数                                         
	*
	* 注意：形参中的字符串，必须以'\0'结尾                                                                    
	 ***************************************************************************/
	public int FindNextSubFileIndex(byte[] pFileData, byte[] pcPlatformName, byte[] pcPlatformVer,int iStartIdx, byte[] pIdx, int iBufLen)
	{
		// Both name arrays must be non empty and end with a 0 byte; the count of indexes written
		// to pIdx is returned.
		return native_FindNextSubFileIndex(pFileData, pcPlatformName, pcPlatformVer, iStartIdx, pIdx, iBufLen);
	}
	
	private native int native_FindNextSubFileIndex(byte[] pFileData, byte[] pcPlatformName, byte[] pcPlatformVer, int iStartIdx, byte[] pIdx, int iBufLen); 
}
