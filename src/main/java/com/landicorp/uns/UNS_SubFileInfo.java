package com.landicorp.uns;

/**** UNS包内子文件信息，由本地库读写 ****/
public class UNS_SubFileInfo
{
}
