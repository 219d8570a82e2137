package com.landicorp.uns;

/**** 函 数 名           :   UNS_FindM3XSubFileCount
从M3X底包文件中查询指定产品平台的M3X子文件个数
****/
public class UNS_FindM3XSubFileCount 
{
	private static final String DEBUG_TAG = "UNS_FindM3XSubFileCount";
	/***************************************************************************
	* 函 数 名           :   UNS_FindM3XSubFileCount	  						
	* 功能描述           :   
	*				从M3X底包文件中查询指定产品平台的M3X子文件个数                    
	* 输入参数           :   
	* [IN]: pFileData M3X打包文件数据缓冲区
	* [IN]: pcPlatformName	厂商名称
	* [IN] : pcProductName: product name
	* [IN] : iSelfVer： 子文件自定义版本号
	* 返回说明           : 成功查询成功，返回查询到的相似子文件个数                                           
	*
	*  注意：形参中的字符串，必须以'\0'结尾                                                                    
	*
	 ***************************************************************************/
	public int FindM3XSubFileCount(byte[] pFileData, byte[] pcPlatformName, byte[] pcProductName, int iSelfVer)
	{
		// The name arrays are passed to native code as they are and must end with a 0 byte; this
		// wrapper appends none.
		return native_FindM3XSubFileCount(pFileData, pcPlatformName, pcProductName, iSelfVer);
	}
	
	private native int native_FindM3XSubFileCount(byte[] pFileData, byte[] pcPlatformName,byte[] pcProductName, int iSelfVer); 
}
