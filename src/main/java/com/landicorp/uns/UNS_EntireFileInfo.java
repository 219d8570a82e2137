package com.landicorp.uns;

/**** UNS包头信息，由本地库读写 ****/
public class UNS_EntireFileInfo
{
}
