package com.landicorp.uns;

/**** 函 数 名           :   UNS_FindNextM3XSubFileIndex

根据查询条件，查找下一个子文件在底包中的下标

****/

public class UNS_FindNextM3XSubFileIndex 
{
	private static final String DEBUG_TAG = "UNS_FindNextM3XSubFileIndex";
	/**************************************************************************
	 * 函 数 名           :   UNS_FindNextM3XSubFileIndex		  						
	* 功能描述           :   
	*						根据查询条件，查找下一个子文件在底包中的下标                    
	* 输入参数           :   
	* [IN]: pFileData M3X打包文件数据缓冲区
	* [IN]: pcFullName	M3X文件全名
	* [IN]: iStartIdx	查找起点下标，起点查找到的子文件下标也包含在查找结果内
	* [OUT]: *pIdx 查找到的下标
	* [IN]: iBufLen pIdx缓冲区长度 	
	* 返回说明           : 查询到子文件下标，并成功将下标放入缓冲区，返回查找到子文件下标的个数                                           
	 ***************************************************************************/
	public int FindNextM3XSubFileIndex(byte[] pFileData, byte[] pcFullName, int iStartIdx, byte[] pIdx, int iBufLen)
	{
		// The search includes iStartIdx itself; found indexes go into pIdx and their count is
		// returned.
		return native_FindNextM3XSubFileIndex(pFileData, pcFullName, iStartIdx, pIdx, iBufLen);		
	}
	
	private native int native_FindNextM3XSubFileIndex(byte[] pFileData, byte[] pcFullName, int iStartIdx, byte[] pIdx, int iBufLen); 
}
