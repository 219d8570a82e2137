/*
 * Parses a length-prefixed block from a MessageRecv into values keyed by a one-byte tag, then
 * serves typed reads of them. Subclasses call loadFromRecv once, then read fields through GetInt,
 * GetBoolean, GetString and GetStringHex2Asc, which all look up the shared map through GetBytes.
 */
package com.mf.mpos.pub.result;

import com.mf.mpos.message.MessageRecv;
import com.mf.mpos.util.Misc;

import java.util.HashMap;

public class CommTLVResult extends CommResult {
    /**
     * Filled by loadFromRecv; a repeated tag keeps only its last value.
     */
    HashMap<Byte, byte[]> data = new HashMap<Byte, byte[]>();

    /**
     * Each record is one tag byte, a two-byte big-endian length, then that many value bytes, e.g.
     * 01 00 02 AB CD stores tag 1 as {AB, CD}. A truncated record stops parsing and earlier
     * records stay.
     */
    public void loadFromRecv(MessageRecv recv){
        byte[] readDataLLByte = recv.readLLByte();//读入数据 TLV组合数据
        int nPos = 0;
        for(;nPos < readDataLLByte.length;){
            byte nTag = readDataLLByte[nPos++];//标签
            if(readDataLLByte.length - nPos < 2){
                break;
            }
            int nDataLen = Bytes2Int(readDataLLByte,nPos,2);//长度
            nPos+=2;
            if(nDataLen > readDataLLByte.length - nPos){
                break;
            }
            byte[] bData = new byte[nDataLen];//存放数据
            System.arraycopy(readDataLLByte,nPos,bData,0,nDataLen);
            nPos+=nDataLen;
            data.put(nTag,bData);//存放到 HashMap<Byte, byte[]> data
        }
    }

    public byte[] GetBytes(byte nTag){
        //判断是否存在
        if(data.containsKey(nTag) == true){
            return data.get(nTag);
        }
        else {
            return null;
        }
    }

    static int Bytes2Int(byte[] bytes){
        int nRet = 0;
        if(bytes!=null) {
            nRet = Bytes2Int(bytes,0,bytes.length);
        }
        return nRet;
    }

    /**
     * Reads nDataLen bytes as an unsigned big-endian number, e.g. {0x01, 0x02} gives 258; more
     * than four bytes overflow int, and null gives 0.
     */
    static int Bytes2Int(byte[] bytes,int nOffset,int nDataLen){
        int nRet = 0;
        if(bytes!=null){
            nRet = 0;
            for(int i=0;i<nDataLen;i++){
                nRet*=256;
                nRet+=bytes[nOffset+i]&0xFF;
            }
        }
        return nRet;
    }

    public int GetInt(ReadCardResult.Tag tag){
        return GetInt(tag.toByte());
    }

    /**
     * A missing tag yields 0, so GetBoolean reports false for it.
     */
    public int GetInt(byte nTag){
        return Bytes2Int(GetBytes(nTag));
    }
    public boolean GetBoolean(ReadCardResult.Tag tag){
        return GetBoolean(tag.toByte());
    }
    public boolean GetBoolean(byte nTag){
        return GetInt(nTag) == 1;
    }
    /**
     * Decodes with the platform default charset; null when the tag is absent.
     */
    public String GetString(byte nTag){
        if(GetBytes(nTag)!=null) {
            return new String(GetBytes(nTag));
        }
        else{
            return null;
        }
    }
    public String GetString(ReadCardResult.Tag tag){
        return GetString(tag.toByte());
    }
    public String GetStringHex2Asc(byte nTag){
        byte[] data = GetBytes(nTag);
        if(data!=null) {
            return Misc.hex2asc(data,data.length*2,0);
        }
        else{
            return null;
        }
    }
    public String GetStringHex2Asc(ReadCardResult.Tag tag){
        return GetStringHex2Asc(tag.toByte());
    }
}
