package com.landicorp.uns;

/**** 函 数 名           :   UNS_FillSubFileHeader

根据子文件信息，生成UNS包内子包的信息数据

****/
public class UNS_FillSubFileHeader 
{
	private static final String DEBUG_TAG = "UNS_FillSubFileHeader";
	/**************************************************************************
	 * 函 数 名           :   UNS_FillSubFileHeader	  						
	* 功能描述           :   
	*						根据子文件信息，填装子文件信息到另外分配的内存空间                    
	* 输入参数           :   
	* [IN]: pSubFileInfo 子文件信息
	* [IN]: iSubFileIndex	子文件下标，下标从0开始
	* [IN]: pHeadInfo 分配的内存空间 
	* [IN]: iHeadInfoLen 分别后的内存空间长度 						                                          
	*
	* 返回说明           : 成功生成子文件头信息缓冲区长度，返回生成的子文件头信息长度                                         
	 ***************************************************************************/
	public int FillSubFileHeader(UNS_SubFileInfo pSubFileInfo, int iSubFileIndex, byte[] pHeadInfo, int iHeadInfoLen)
	{
		// The sub file index counts from 0, and the length of the written header is returned.
		return native_FillSubFileHeader(pSubFileInfo, iSubFileIndex, pHeadInfo, iHeadInfoLen);
	}
	
	private native int native_FillSubFileHeader(UNS_SubFileInfo pSubFileInfo, int iSubFileIndex, byte[] pHeadInfo, int iHeadInfoLen); 
}
