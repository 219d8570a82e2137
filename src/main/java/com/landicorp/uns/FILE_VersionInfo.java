package com.landicorp.uns;

/**** 普通文件版本信息：平台、子平台、文件类型，各为以0结尾的定长字段 ****/
public class FILE_VersionInfo
{
	public byte[] ucPlatform = new byte[11]; //平台信息 厂商名称
	public byte[] ucSubPlatform = new byte[5]; //平台信息 product name
	public byte[] ucFileType = new byte[11]; //文件类型
}
