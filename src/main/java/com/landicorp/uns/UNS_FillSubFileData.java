package com.landicorp.uns;

/**** 函 数 名           :   UNS_FillSubFileData

填充一个子文件的实际数据至缓冲区

****/
public class UNS_FillSubFileData 
{
	private static final String DEBUG_TAG = "UNS_FillSubFileData";
	/**************************************************************************
	 * 函 数 名           :   UNS_FillSubFileData	  						
	* 功能描述           :   
	*						根据子文件信息，填装子文件内容到另外分配的内存空间                    
	* 输入参数           :   
	* [IN]: pSubFileInfo 子文件信息
	* [IN]: iSubFileIndex	子文件下标，下标从0开始
	* [IN]: iSubFileCount 总的子文件个数
	* [IN]：ValidDataBufferLength 子文件内容缓冲区中的有效数据长度
	* [IN]: pFileBuffer 分配的子文件内存空间 
	* [IN]: iFileBufferLen 分别后的缓冲区长度 						                                          
	*
	* 返回说明           : 成功装载子文件数据，返回复制后的数据长度                                          
	 ***************************************************************************/
	public int FillSubFileData(UNS_SubFileInfo pSubFileInfo, int iSubFileIndex, int iSubFileCount, byte[] ValidDataBufferLength, int iDataLen, byte[] pFileBuffer, int iFileBufferLen)
	{
		// ValidDataBufferLength is a byte array of data whatever its name, and iDataLen gives how
		// many of its bytes are valid.
		return native_FillSubFileData(pSubFileInfo, iSubFileIndex, iSubFileCount, ValidDataBufferLength, iDataLen, pFileBuffer, iFileBufferLen);
	}
	
	private native int native_FillSubFileData(UNS_SubFileInfo pSubFileInfo, int iSubFileIndex, int iSubFileCount, byte[] ValidDataBufferLength, int iDataLen,byte[] pFileBuffer, int iFileBufferLen); 
}
