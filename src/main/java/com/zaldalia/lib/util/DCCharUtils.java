/*
 * Converts between byte arrays, hex text and one-byte-per-char strings, parses and builds
 * tag/length/value records, and computes or checks single-character checksums (weighted digit,
 * XOR, additive sum, LRC). It also pads amounts, validates digit and IP text, checks BLE support
 * and connectivity, and derives MAC values through the sdk DES and triple-DES helpers. The class
 * has no fields, and every method is static and works on its arguments, plus CryptoConfig.key in
 * the one-argument getMac. Several methods feed one another: praseTLVStr renders values with
 * showResult16Str, parseLTVStr walks the text of bytesToHexString, verifyIP relies on checkNum,
 * and both getMac variants chain the hex, byte and cipher helpers. Many methods treat each char as
 * one byte by masking with 0xFF, so strings are expected to hold characters 0 to 255.
 */
package com.zaldalia.lib.util;

import sdk.core.base.model.LtvEntry;
import sdk.core.base.model.TlvEntry;
import sdk.core.base.crypto.ByteHexCodec;
import sdk.core.base.crypto.CryptoConfig;
import sdk.core.base.crypto.DesCipher;
import sdk.core.base.crypto.PinCrypto;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DCCharUtils {
	
	/**
	 * Map排序后转字符串 	Map->String
	 * */
	public static String map2Str(Map<Integer, String> map){
		// Builds a string of tag char, length char and value for each known key, in ascending key
		// order; a null map yields an empty string.
		StringBuilder mTotalStr = new StringBuilder();
		if(map == null )
			return mTotalStr.toString();
		
		// The keys are copied into an array so they can be sorted; they are unique because they
		// come from a key set.
		Set<Integer> set = map.keySet();
		Integer[] ar = new Integer[set.size()];
        set.toArray(ar);
        //排序
        for (int i = 0; i < ar.length - 1; i++) {    
            // Exchange sort: whenever an earlier slot holds a larger key the two swap, so after
            // outer pass i slot i holds the i-th smallest key.
            for (int j = i + 1; j < ar.length; j++) {    
               if (ar[i]>ar[j]) {
                    int t = ar[i];    
                    ar[i] = ar[j];    
                    ar[j] = t;    
		          }
		       }    
		   } 
        for(int i=0;i<ar.length;i++){
        	int type = ar[i];
        	String sNodeData = map.get(type);
        	//标签序号
        	int index;
        	// Maps each known key to a sequence number; 21 is never produced, and any unlisted key
        	// gets the sentinel 0xFF00. Example: key 39 gives index 22.
        	switch(type){
        		case 4: index = 1; break;
        		case 5: index = 2; break;
        		case 8: index = 3; break;
        		case 9: index = 4; break;
        		case 10: index = 5; break;
        		case 11: index = 6; break;
        		case 12: index = 7; break;
        		case 13: index = 8; break;
        		case 14: index = 9; break;
        		case 15: index = 10; break;
        		case 16: index = 11; break;
        		case 17: index = 12; break;
        		case 19: index = 13; break;
        		case 20: index = 14; break;
        		case 24: index = 15; break;
        		case 25: index = 16; break;
        		case 26: index = 17; break;
        		case 28: index = 18; break;
        		case 33: index = 19; break;
        		case 34: index = 20; break;
        		case 39: index = 22; break;
        		case 251: index = 23; break;
        		case 252: index = 24; break;
        		case 255: index = 25; break;
        		default: index = 0xFF00; break;
        	}
        	//未知类型不输出
        	if(index == 0xFF00){
        		// Unlisted keys are dropped without a record, so the output can hold fewer entries
        		// than the map.
        		continue;
        	}
        	//标签字节：高位为类别，低位为序号
        	int tag;
        	// Adds a class offset to the index to form the tag byte. Example: key 4 gives 1 + 0x80
        	// = 0x81, key 5 gives 2 + 0xC0 = 0xC2, key 17 gives 12 + 0x40 = 0x4C, and key 255
        	// gives plain 25 (0x19).
        	switch(type){
        		case 4:
        		case 10:
        		case 19:
        		case 20:
        		case 24:
        		case 28:
        		case 39:
        		case 251:
        		case 252:
        			tag = index + 0x80;
        			break;
        		case 17:
        			tag = index + 0x40;
        			break;
        		case 255:
        			tag = index;
        			break;
        		default:
        			tag = index + 0xC0;
        			break;
        	}
    		// The length is the value's char count written as a single char; a null value under a
    		// listed key throws NullPointerException here.
    		mTotalStr.append((char)tag).append((char)sNodeData.length()).append(sNodeData);
        }
		
		return mTotalStr.toString();
	}
	
    /**
     * 解析数据返回List  TLV值
     */
    public static ArrayList<TlvEntry> praseTLVStr(byte[] src){
		// Walks src as tag, length, value records and returns null on truncation or on any
		// exception, including a null src, whose length access throws and is caught below.
		try {
	        int strLen = src.length;
	        int curIndex = 0;
	        int len;
	        char tag;
	        // subTag is declared outside the loop and is not reset, so a one-byte tag entry
	        // carries the subTag of the last two-byte tag read before it.
	        char subTag = 0;
	        int tagLen;
	        ArrayList<TlvEntry> mTLVList=new ArrayList<TlvEntry>();
	        //按字节循环 
	        while (curIndex < strLen) {
	            tag = byte2char(src[curIndex++]);
	            tagLen = 1;
	            // These three first bytes mean a second tag byte follows; if the array ends right
	            // after them, the read throws and the method returns null.
	            if( tag == 0x5F 
	                || tag == 0x9F
	                || tag == 0xDF){
	            	subTag = byte2char(src[curIndex++]);
	            	tagLen = 2;
	            }
	            // At least one length byte must remain after the tag.
	            if (curIndex >= strLen) {
	                DCLogUtils.showLogE("strLen::"+strLen+">>>curIndex::"+curIndex);
	                return null;
	            }
	            len = byte2char( src[curIndex++]);
	            // 0x81 takes the length from the next byte and 0x82 from the next two bytes,
	            // big-endian; any other byte is the length itself. Example: 82 01 04 gives (1 <<
	            // 8) + 4 = 260.
	            if (len == 0x81) {
	                curIndex += 1;
	                len =byte2char( src[curIndex - 1]);
	            } else if
	            	(len == 0x82) {
	            	curIndex += 2;
	                len =   (byte2char(src[curIndex - 2])<<8)+byte2char(src[curIndex - 1]);
	            }
	            DCLogUtils.showLogD(""+Integer.toHexString(tag)+""+len);
	            // Rejects a value that would run past the end. Example: strLen 5, curIndex 2 and
	            // len 4 give 6 > 5, so the result is null.
	            if (curIndex + len > strLen) {
	                DCLogUtils.showLogE("strLen::"+strLen+">>>curIndex::"+curIndex+">>>len::"+len);
	                return null;
	            }
	            byte[] temp = new byte[len];
	            System.arraycopy(src, curIndex, temp, 0, len);
	            curIndex += len;
	            // The value is stored as uppercase hex text, two characters per byte.
	            String value = showResult16Str(temp);
	            DCLogUtils.showLogD(""+value);
	            TlvEntry mTlvEntity=new TlvEntry();
        		mTlvEntity.tagLength = tagLen;
	            mTlvEntity.tag = tag;
	            mTlvEntity.subTag = subTag;
	            mTlvEntity.length = len;
	            mTlvEntity.value = value;
	        	//得到所有TLV解析的数值，存储进LIST
	            mTLVList.add(mTlvEntity);
	        }
	        return mTLVList;
		} catch (Exception e) {
			e.printStackTrace();
		}
        return null;
    }
    /**
     * 解析数据返回List  LTV值
     */
    public static ArrayList<LtvEntry> parseLTVStr(byte[] src){
    	// Parses length, type, value records over the hex text of src, so every index counts hex
    	// characters (two per byte).
    	try {
	    	if(src == null){
	    		return null;
	    	}
	    	ArrayList<LtvEntry> mLTVList = new ArrayList<LtvEntry>();
	    	String inStr = bytesToHexString(src);
	    	int inLen = inStr.length();
	    	int curIndex = 0;
	    	int envLen = 0;
	    	String envLength = "0000";
	    	String type = "00";
	    	while(curIndex<inLen){
	    		// The first byte L counts the type byte plus the value, so the value spans (L - 1)
	    		// * 2 hex characters. Example: bytes 03 01 AA BB give type "01" and value "AABB",
	    		// and curIndex moves by 4 + 4 = 8.
	    		envLength = inStr.substring(curIndex, curIndex+2);
	    		envLen = Integer.valueOf(envLength, 16);
	    		// A zero length byte ends parsing and returns the entries read so far; a record
	    		// that overruns the text throws inside substring, and the caller gets null.
	    		if(envLen == 0){
	    			return 	mLTVList;
	    		}
	    		type = inStr.substring(curIndex+2, curIndex+4);
	    		String test=inStr.substring(curIndex+4, curIndex+4+(envLen-1)*2);
	    		DCLogUtils.showLogE("type::"+type+",len::"+envLen+",value::"+test);
	    		curIndex += (4+(envLen-1)*2);
	    		LtvEntry mLTVEntity=new LtvEntry();
	    		mLTVEntity.type = type;
	    		mLTVEntity.length = envLen;
	    		mLTVEntity.value = test;
	        	//得到所有LTV解析的数值，存储进LIST
	    		mLTVList.add(mLTVEntity);
	    	}
	    	return 	mLTVList;
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return null;
    }
    /**
     * byte[]转CHAR[]
     * */
    public static char[] ByteToCharArray(byte[] s) {
    	// A null input yields an empty array, not null.
    	if(s == null){
    		return new char[0];
    	}
        int length = s.length;
        char[] carray = new char[length];
        for (int i = 0; i < length; ++i) {
        	// The cast sign-extends negative bytes, and the mask keeps the low byte. Example: byte
        	// -1 becomes 0xFFFF, then 0x00FF.
        	char a = (char)s[i];
        	carray[i] = (char)(a & 0x00FF);
        }
        return carray;
    }
    /**
     * 求百分比
     * */
    public static int NumberFormatStr(int num,int total){
    	// Formats num/total as a percent in the default locale with no fraction digits, then keeps
    	// only the digits. Example: 1 of 3 formats as "33%" and returns 33, and 12345% with
    	// grouping returns 12345. A minus sign is stripped, and a zero total leaves no digits, so
    	// Integer.valueOf throws NumberFormatException.
    	NumberFormat numberFormat = NumberFormat.getPercentInstance();    
 	   numberFormat.setMinimumFractionDigits(0);    
 	    String sum = numberFormat.format((double)(num)/(double)total);    
 	   //只保留数字部分
 	   sum = sum.replaceAll("[^0-9]", "");
    	   DCLogUtils.showLogD(""+sum);
    	return Integer.valueOf(sum);   
    }
    /**
     * 字符串转CHAR[]
     * */
    public static char[] StringToASCIIArray(String str) {
    	if(str == null){
    		return new char[0];
    	}
    	char[] strASCIIArray = str.toCharArray();
        return strASCIIArray;
    }
    /**
     * 字符串转byte[]
     * */
    public static byte[] StringToByteArray(String str) {
    	// Null and empty strings both give an empty array.
    	if(TextUtils.isEmpty(str))
    		return new byte[0];
    	int strLength = str.length();
    	byte[] bytes = new byte[strLength];
        for (int index = 0; index < strLength; index++) {
            // Keeps only the low 8 bits of each char: 'é' (0xE9) becomes byte -23, and any higher
            // bits are lost.
            byte character = (byte) str.charAt(index);
            bytes[index] = character;
        }
        return bytes;
    }
    /**
     * 转换进制
     * */
    public static String bigIntegerConversion(int form, int to, String s) {
        // Parses s in radix form and prints it in radix to. Example: (16, 10, "FF") gives "255";
        // digits invalid for form throw NumberFormatException.
        BigInteger bi = new BigInteger(s, form);
        return bi.toString(to);
    }
    
    /**
     * byte 转 char
     * */
    public static char byte2char(byte b){
		// Masking after the widening cast maps a byte to 0..255, so byte -128 gives char 0x80.
		char c=(char)b;
		return (char)(c&0x00FF);
    }
    /**
     * 字节数组转换为16进制数
     * 
     * @param bts
     * @return 不能为空 1、{00,00} str:"0000"
     */
    public static String bytesToHexString(byte[] bts) {
		if (bts == null) {
			return "";
		}
    	// Each byte becomes two uppercase hex digits, with a leading 0 for values below 0x10.
    	// Example: 0x0A gives "0A".
    	StringBuilder builder = new StringBuilder(bts.length);
		for (byte b : bts) {
			String str = Integer.toHexString(b & 0xFF);
			if(str.length() < 2){
				builder.append(0);				
			}
			builder.append(str.toUpperCase());
		}
		return builder.toString();
	}
    /**
     * 判断当前系统是否支持BLE
     * */
    public static boolean checkBleVer(){
    	try 
      	{ 
      		// Loading this nested callback class by name tests for the BLE scan API; a
      		// ClassNotFoundException is caught and the result is false.
      		Class.forName("android.bluetooth.BluetoothAdapter$LeScanCallback");
      		return true;
      	}
      	catch(Exception e)
      	{
      		e.printStackTrace();
      	}
    	return false;
    }
    /**
     * 是否为16进制字符串
     * */
    public static boolean checkHexStr(String s){
   		Pattern p = Pattern.compile("");
        for(char c :  s.toCharArray()){
           	Matcher m = p.matcher(c + "");
           	if( m.find()){
           		return false;
           	}
        }
    	return true;
	}
    /**
     * 是否为数字
     * */
    public static boolean checkNum(String s){
   		// Each character is tested against the non-digit class, and the first match returns false;
   		// an empty string returns true, and null throws NullPointerException.
   		Pattern p = Pattern.compile("[^0-9]");
        for(char c :  s.toCharArray()){
           	Matcher m = p.matcher(c + "");
           	if( m.find()){
           		return false;
           	}
        }
    	return true;
	}
    /**
     * 是否为数字 包含 .
     * */
    public static boolean checkNumIsMoney(String s){
   		// Same scan, but dots are also allowed and are not counted, so any number of dots passes.
   		Pattern p = Pattern.compile("[^0-9.]");
        for(char c :  s.toCharArray()){
           	Matcher m = p.matcher(c + "");
           	if( m.find()){
           		return false;
           	}
        }
    	return true;
	}
    public static boolean checkNumOrZ(String s){
   		Pattern p = Pattern.compile("");
        for(char c :  s.toCharArray()){
           	Matcher m = p.matcher(c + "");
           	if( m.find()){
           		return false;
           	}
        }
    	return true;
	}
    /**
     * 验证末位校验位（奇数位乘2累加），成功返回去掉校验位的字符串
     * */
    public static String checkOutStr_21(String s) {
        // Weights use each character's code, not its digit value: even positions (0, 2, ...) count
        // double. Example: "122" sums 49*2 + 50 = 148, the check digit is (10 - 8) % 10 = 2, and
        // the method returns "12".
        try 
        { 
            int sLen = s.length();
            // An empty string or a non-digit last character throws here, and the method returns
            // "ERROR".
            int checkdigit = Integer.parseInt(s.substring(sLen-1, sLen));
            char s1[] = s.substring(0, sLen-1).toCharArray();
            int sum = 0;
            for (int i = 0; i < sLen-1; i++) {
                int m = s1[i];
                if (i % 2 == 0) {
                    m = m * 2;
                } else {
                    m = m * 1;
                }
                sum += m;
            }
            if (checkdigit == (10 - (sum % 10)) % 10) {
                return s.substring(0, sLen-1);
            }
        } catch (Exception e) {
        }
        return "ERROR";
    }
    /**
     * 验证异或校验位，不一致时返回true
     * */
    public static boolean checkOutStr_XOR(String s) {
        // XORs every char except the last and returns true when the last char differs; strings
        // shorter than 3 also return true. Example: "AB" followed by char 0x03 returns false,
        // since 0x41 ^ 0x42 = 0x03.
        char XOR = 0;
        int sLen = s.length();
        if(sLen<3)
        	return true;
        String data = s.substring(0,sLen-1);
        String value = s.substring(sLen-1, sLen);
        char s1[] = data.toCharArray();
        for (int i = 0; i < sLen-1; i++) {
            XOR ^= s1[i];
        }
        return !(value.charAt(0) == XOR);
    }
    /**
     * 验证LRC校验位
     * */
    public static boolean checkOutStr_LRC(String s){
    	// Sums all chars but the last, keeps the last two hex digits of the sum, and compares the
    	// last char with the two's complement of that value; strings shorter than 3 return false.
    	int sLen = s.length();
    	if(sLen<3){
    		return false;
    	}
    	String reStr = s.substring(0,sLen-1);
    	String mac = s.substring((sLen-1), sLen);
    	char s1[] = reStr.toCharArray();
    	int sum = 0;
    	for (int i = 0; i < sLen-1; i++) {
    		sum += s1[i];
    	}
    	String sum_str = Integer.toHexString(sum);
    	int str_len = sum_str.length();
    	String sub = sum_str;
    	if( str_len > 2){
    		sub = sum_str.substring(str_len-2);
    	}
    	// Computes (0xFF - value + 1), masked to one byte; an exception from Integer.decode is not
    	// caught in this method.
    	char lrc = (char)((char)((char)(0xFF - (char)Integer.decode(""+sub).intValue()) + 1) & 0xFF);
		return mac.charAt(0) == lrc;
    }
    /**
     * 验证SUM校验位
     * */
    public static String checkOutStr_sum(String data){
    	// Returns the data without its final char when that char matches the low part of the char
    	// sum, and "ERROR" otherwise, including for short input and any exception.
    	String tagLen = "ERROR";
    	try 
    	{ 
        	int sLen = data.length();
        	
        	if(sLen<3)
        		return tagLen;
        	
        	String s = data.substring(0,sLen-1);
        	String mac = data.substring((sLen-1), sLen);
        	
        	char s1[] = s.toCharArray();
        	int sum=0;
        	
        	for (int i = 0; i <= sLen-2; i++) 
        		sum = sum + s1[i];
        	String sum_str = Integer.toHexString(sum);
        	
        	int str_len = sum_str.length();
        	// A sum below 0x10 has a single hex digit and is compared with the check char
        	// directly.
        	if( str_len < 2)
        	{
        		if(mac.charAt(0) == sum)
        			tagLen = s;
        	}
        	else 
        	{
        		String sub = sum_str.substring(str_len-2);
        		if(mac.charAt(0) == Integer.decode(""+sub).intValue())
	        		tagLen = s;
        	}
    	}
    	catch(Exception e)
    	{}
    	return tagLen;
    }
    /**
     * 处理Money
     * */
     public static String dealMoneyStr(String money){
        // Produces 12 digits with two implied decimals. Without a dot the text is left-padded to
        // 12, so "100" gives "000000000100". With one dot the integer part is padded to 10 and the
        // fraction is cut or padded to 2, so "12.5" gives "000000001250". More than one dot
        // returns "".
        String mTotalStr="";
        String[] bb=money.split("\\.");
        if(bb.length==1){
            int aa=12-money.length();
        	StringBuilder sb=new StringBuilder();
            for(int i=0;i<aa;i++){
                sb.append("0");
            }
            sb.append(bb[0]);
            mTotalStr=sb.toString();
            sb=null;
        }else if(bb.length==2){
            // An integer part longer than 10 gets no padding, so the result is then longer than
            // 12.
            int aa=10-bb[0].length();
        	StringBuilder sb=new StringBuilder();
            for(int i=0;i<aa;i++){
                sb.append("0");
            }
            sb.append(bb[0]);
            if(bb[1].length()>2){
                sb.append(bb[1].substring(0,2));
            }else if(bb[1].length()==1){
                sb.append(bb[1]+"0");
            }else if(bb[1].length()==2){
                sb.append(bb[1]);
            }
            mTotalStr=sb.toString();
            sb=null;
        }
        return mTotalStr;
     }
     /**
      * 追加校验位（奇数位乘2累加）
      * */
     public static String enc21Int(String s) {
         // Appends the check digit that checkOutStr_21 verifies, using the same doubling of even
         // positions over char codes. Example: "12" gives "122". A null input is caught and
         // returns "ERROR".
         try 
         { 
             char s1[] = s.toCharArray();
             int checkdigit = 0;
         	 int len = s.length();
             for (int i = 0; i <len; i++) {
                 int m = s1[i];
                 if (i % 2 == 0) {
                     m = m * 2;
                 } else {
                     m = m * 1;
                 }
                 checkdigit += m;
             }
             // The final % 10 turns a remainder of 0 into digit 0 instead of 10.
             checkdigit = (10 - (checkdigit % 10)) % 10;
             return s + checkdigit;
         } catch (Exception e) {
         }
         return "ERROR";
     }
     /**
      * 获得SUM验证
      * */
     public static String encSumInt(String data) {
         // Appends one char derived from the sum of all char codes; an empty string has sum 0 and
         // gets char 0 appended.
         try 
         { 
        	 	int sLen = data.length();
                char s1[] = data.toCharArray();
                int sum = 0;
                for (int i = 0; i < sLen; i++) 
                	sum = sum + s1[i];
                String sum_str = Integer.toHexString(sum);
                int str_len = sum_str.length();
                // A one-hex-digit sum is appended as that char value directly.
                if ( str_len < 2)
                {
                	return data+(char)sum;
                }
                else 
                {
                	String sub = sum_str.substring(str_len-2);
                	sub = Integer.decode(""+sub)+"";
                	return data+(char)Integer.parseInt(sub);
                }
         } catch (Exception e) {}
         return "ERROR";
     }
     /**
      * 获得LRC验证
      * */
     public static char encLRCInt(String data) {
         // Returns the two's-complement check char over the char sum, the value checkOutStr_LRC
         // compares against.
         int sum = 0;
     	int sLen = data.length();	
         char s1[] = data.toCharArray();
         for (int i = 0; i < sLen; i++) {
             int m = (int) s1[i];
             sum += m;
         }
         String sum_str = Integer.toHexString(sum);
         int str_len = sum_str.length();
         String sub = sum_str;
         if( str_len > 2){
             sub = sum_str.substring(str_len-2);
         }
         sub = Integer.decode(""+sub)+"";
         int mXOR = Integer.parseInt("FF",16)-Integer.parseInt(sub);
         // The mask keeps the result in 0..255.
         return (char)(0x000000FF & ((mXOR+1)));
     }
     /**
      * 获得异或验证
      * */
     public static char encXORInt(byte[] data) {
         // XORs the unsigned value of every byte; an empty array gives 0. Example: {0x41, 0x42}
         // gives 0x03, the same value checkOutStr_XOR computes over chars.
         char XOR = 0;
         for (byte b : data) {
             XOR ^= byte2char(b);
         }
         return XOR;
     }
    /**
     * 将十六进制字符串转换为byte数组
     * */
    public static byte[] hexString2ByteArray(String hexStr){
		// Null gives an empty array, while odd-length text gives null.
		if(hexStr == null){
			return new byte[0];
		}
		int len = hexStr.length();
    	if(len % 2 !=0){
    		return null;
    	}
    	int bLen = len/2;
		byte[] bytes = new byte[bLen];
    	String dst = "00";
    	String mStrSub1 = "";
    	int curIndex = 0;
    	while(curIndex < len){
    		mStrSub1 = hexStr.substring(curIndex, curIndex+2);
    		dst = mStrSub1;
    		byte[] dByte = new byte[1];
    		// Each pair is parsed in base 16, and values of 0x80 and above wrap to negative bytes,
    		// so "FF" becomes -1; non-hex text throws NumberFormatException to the caller.
    		dByte[0] = (byte)Integer.parseInt(dst,16);
			bytes[curIndex/2] = dByte[0];
    		curIndex += 2;
    	}
		return bytes;
	}
    /**
     * 检测ip格式
     * */
    public static boolean verifyIP(String stra){
    	// Accepts exactly four dot-separated groups of one to three ASCII digits, checked through
    	// checkNum.
    	boolean isRight = true;
    	if(stra == null || ("").equals(stra)){
    		return false;
    	}
    	// split drops trailing empty strings, so only the non-empty groups at the end count toward
    	// the four.
    	String[] strArray = stra.split("\\.");
    	if(strArray.length != 4){
    		return false;
    	}else{
    		for (String str : strArray) {
				if(!checkNum(str) || str.length() > 3 || str.length() <= 0){
					isRight = false;
					return isRight;
				}
			}
    	}
    	return isRight;
    }
    /**
     * 字符串转2进制字符串
     * */
    public static String dealStr2BINARY(String str){
    	// Writes the low 8 bits of each char, most significant first, so the output is 8 times the
    	// input length. Example: "A" (0x41) gives "01000001".
    	StringBuilder sb=new StringBuilder();
    	int cLen = str.length();
    	char c;
    	//每个字符 转换
    	for (int i = 0; i < cLen; i++) {
    		c = str.charAt(i);
    		for(int j=7;j>=0;j--){
                // The mask keeps the bit within one byte, so bits above 0xFF in a char are
                // ignored.
                char cc=(char)( (1<<j) & 0xFF);
    			String aa = ((cc & c) == 0) ? "0":"1";
				sb.append(aa);
    		}
		}
    	return sb.toString();
    }
    /**
     * 按len步长分组异或
     * */
    public static byte[] xorBytes(byte[] data, int len) {
    	// Data must be a multiple of 16 bytes; otherwise the error is logged and null returned.
    	if(data == null || (data.length % 16) != 0){
    		DCLogUtils.showLogE("xorBytes data exception.");
    		return null;
    	}
        // Folds the data into len bytes: result[i] = data[i] ^ data[i+len] ^ .... Example: 32
        // bytes with len 8 give result[0] = d0 ^ d8 ^ d16 ^ d24.
        byte[] result = new byte[len];

        for(int i = 0; i < len; i++) {
            byte b = data[i];
            // j advances before each XOR and the loop stops once j reaches data.length - len, so
            // the last index used is the final one in that stride.
            for(int j = i; j < data.length - len; ) {
                j += len;
                b ^= data[j];
            }
            result[i] = b;
        }
        return result;
    }
    /**
     * 判断网络是否连接
     * */
    public static boolean isConnect(Context mContext){
        boolean result=false;
        try {
            // "connectivity" is the Context.CONNECTIVITY_SERVICE name; any exception, such as a
            // null context, leaves the result false.
            final ConnectivityManager connectivityManager = (ConnectivityManager)mContext.getSystemService("connectivity");
            if (connectivityManager != null) {
                final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // Requires an active network that reports both isConnected and state CONNECTED.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getState() == android.net.NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        catch(Exception e) {
            e.toString();
        }
        return result;
    }
    /**
     * 3DES加密（十六进制数据与密钥）
     * */
    public static byte[] getDESede(String data, String key) {
        // Decodes both hex arguments with ByteHexCodec and passes them to PinCrypto.encrypt with
        // the key first.
        return PinCrypto.encrypt(ByteHexCodec.hexToBytes(key), ByteHexCodec.hexToBytes(data));
    }
    /**
     * 计算MAC，返回二进制字符串
     * */
    public static String getMac(String message) {
        // Pads the message with NUL chars to a multiple of 8, so lengths 3 and 11 get 5 pads and a
        // multiple of 8 gets none.
        int packageSize = 8;  // DES加解密数据包8字节
        int length = message.length() % packageSize;
        int mSub = 0;
        if (length != 0) {
        	mSub =packageSize-length;
        }
        if (mSub == 8) {
        	mSub = 0;
        }
        // Padding uses char 0, so the XOR below treats the pad bytes as zero.
        StringBuilder sb = new StringBuilder(message);
        for (int i = 0; i < mSub; i++) {
        	sb.append((char)0);
        }
        message = sb.toString();
        DCLogUtils.showLogD("补足8字节整数倍后的字符串::"+DCCharUtils.showResult16Str(DCCharUtils.StringToByteArray(message)));
        int mLen = message.length();
        List<String> macStrList = new ArrayList<String>();
        // Splits the padded text into 8-char blocks; an empty message gives no blocks, so mxors
        // stays all zero.
        for (int i = 0; i < mLen; i += packageSize) {
            String sub = message.substring(i, i + packageSize);
            macStrList.add(sub);
        }
        int listLen = macStrList.size();
        byte[] dxors = null;
        byte[] mxors =new byte[8];
        // XORs all blocks byte by byte into mxors, using the low 8 bits of each char.
        for (int i = 0; i < listLen; i++) {
            for (int j = 0; j < packageSize; j++) {
                mxors[j] = (byte) (mxors[j] ^ (byte)(macStrList.get(i).charAt(j) & 0x00FF));
            }
            DCLogUtils.showLogD(""+i+""+DCCharUtils.showResult16Str(mxors));
        }
        //异或
        String str = DCCharUtils.showResult16Str(mxors);
        DCLogUtils.showLogD(""+str);
        //异或得到的字节组转换成字符串 求得
        dxors = DCCharUtils.StringToByteArray(str);
        System.arraycopy(dxors, 0, mxors, 0, packageSize);
        DCLogUtils.showLogD(""+DCCharUtils.showResult16Str(mxors));
        //DES加密
        byte[] secret = DesCipher.encrypt(DCCharUtils.StringToByteArray(CryptoConfig.key),mxors);
        DCLogUtils.showLogD(""+DCCharUtils.showResult16Str(secret));
        // Loads the second ASCII half into mxors for XOR with the first ciphertext.
        System.arraycopy(dxors, 8, mxors, 0, packageSize);
        DCLogUtils.showLogD(""+DCCharUtils.showResult16Str(mxors));
        //后八字节与密文异或
        for (int i = 0; i < packageSize; i++) {
        	// If the first encryption returned null, mxors keeps the plain second half.
        	if(secret!=null){
        		mxors[i] = (byte) (secret[i] ^ (mxors[i] & 0xFF));
        	}
        }
        DCLogUtils.showLogD(""+DCCharUtils.showResult16Str(mxors));
        secret = DesCipher.encrypt(DCCharUtils.StringToByteArray(CryptoConfig.key),mxors);
        // 加密结果
        DCLogUtils.showLogD("对后八字节异或结果进行加密::"+DCCharUtils.showResult16Str(secret));
        // Keeps the first 8 hex characters (four bytes) of the second ciphertext.
        String s = DCCharUtils.showResult16Str(secret).substring(0,8);
        DCLogUtils.showLogD("取加密结果前四位作为MAC值::"+s);
        // Expands the 8 hex characters to a 64-character binary string, 8 bits per char.
        s = DCCharUtils.dealStr2BINARY(s);
    	return s;
    }
    /**
     * 计算MAC（十六进制数据按16位分组异或后3DES加密）
     * */
    public static String getMac(String data, String key) {
        // Treats data as hex text and pads it with '0' to a multiple of 16 characters, eight bytes
        // per block; any exception returns null.
        try {
            int blockCount;
            // Example: 20 characters give blockCount 2 and 12 pad characters, and an empty string
            // gives blockCount 0, so the substring below throws and null is returned.
            if (data.length() % 16 != 0) {
                blockCount = data.length() / 16 + 1;
                int padLen = 16 - data.length() % 16;
                StringBuilder sb = new StringBuilder(data);
                for (int i = 0; i < padLen; i++) {
                    sb.append("0");
                }
                data = sb.toString();
            } else {
                blockCount = data.length() / 16;
            }
            // XORs the 16-character blocks left to right through ByteHexCodec.xorHex.
            String xor = data.substring(0, 16);
            int i = 1;
            while (i < blockCount) {
                int begin = i * 16;
                i++;
                xor = ByteHexCodec.xorHex(xor, data.substring(begin, i * 16));
            }
            String hex = ByteHexCodec.bytesToHex(xor.getBytes(String.format("", "utf-8")));
            // Encrypts the first 16 hex characters with getDESede, then the XOR of the remaining
            // characters with that result; a null from either step returns null.
            byte[] first = getDESede(hex.substring(0, 16), key);
            if (first == null) {
                return null;
            }
            byte[] second = getDESede(ByteHexCodec.xorHex(hex.substring(16), ByteHexCodec.bytesToHex(first)), key);
            if (second == null) {
                return null;
            }
            return ByteHexCodec.bytesToHex(ByteHexCodec.bytesToHex(second).getBytes(String.format("", "utf-8"))).substring(0, 16);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /** 
     * 随机生成字节数组
     *  
     * @param len 
     * 字节数组的长度
     * */ 
    public static byte[] randomBytes(int len) {
    	// A length of zero or less returns null.
    	if (len > 0) {
    		byte[] bytes = new byte[len];
    		Random rand = new Random();
    		for (int i = 0; i < bytes.length; i++) {
    			// The hex round trip gives back the same value, 0..255, which the cast wraps to a
    			// signed byte.
    			bytes[i] = (byte) Integer.parseInt(Integer.toHexString(rand
    					.nextInt(256)), 16);
    		}
    		return bytes;
    		} else {
    			return null;
    		}
    } 
    /** 字节数组反转 */ 
    public static byte[] reverse(byte[] src) { 
    	// Writes src[i] to the mirrored slot. Example: {1, 2, 3} gives {3, 2, 1}; null throws
    	// NullPointerException.
    	byte[] des = new byte[src.length]; 
    	for(int i = 0; i < src.length; i++){ 
    		des[src.length - (i + 1)] = src[i]; 
    	} 
    return des; 
    }
    /**
     * 数组转字符串
     * */
    public static String showResult16Str(byte data[])
    {
    	// Null gives an empty string.
    	if(data == null){
    		return "";
    	}
    	int dLen = data.length;
		StringBuilder sb = new StringBuilder();
		for(int i=0;i<dLen;i++) {
			// toHexString sign-extends negative bytes, so -128 gives "ffffff80" and is cut to its
			// last two characters "80"; 0x05 gives "5", which is padded to "05".
			String result = Integer.toHexString(data[i]);
			int len = result.length();
			if(len > 2){
				result = result.substring(len-2).toUpperCase();
			}else if(len == 1){
				result = "0" + result.toUpperCase();
			}else {
				result = result.toUpperCase();
			}
			sb.append(result);
		}
        return sb.toString();
    }
    /**
     * 数组转0X
     * */
    public static String showResult0xStr(byte data[])
    {
    	// Renders each byte as lowercase hex followed by one space, the last byte included; null
    	// gives an empty string.
    	if(data == null){
    		return "";
    	}
		StringBuilder sb = new StringBuilder();
        for(byte value :data) {
        	String result = Integer.toHexString(value);
        	int len = result.length();
        	// Negative bytes come back sign-extended from toHexString and are cut to their last
        	// two digits.
        	if(len > 2){
        		result = "" + result.substring(len-2);
        	}else{
        		result = (len == 1 ? "" : "")+result;
        	}
        	sb.append(result);
        	sb.append(" ");
        }
        return sb.toString();
    }
    /**
     * 字节数组指定区间转16进制
     * */
    public static String toHexCode(byte[] b, int begin, int end) {
	    // The loop runs from begin to begin + end, so end is a count, not an index. Example: begin
	    // 2 and end 3 read b[2], b[3] and b[4].
	    StringBuilder sb = new StringBuilder(b.length * 2);
	    for (int i = begin; i < begin + end; i++) {
	        sb.append(String.format("", b[i]).toUpperCase());
	    }
	    return sb.toString();
	}
}
