/*
 * Reads and writes a fixed-layout parameter block stored on the card terminal. The constructor
 * lays out a table that gives each DeviceParam a length, a byte offset and an encoding type.
 * Single-field calls read or write only that field's slice, using command 0x8003 to read and
 * 0x8002 to write. The bulk calls read the whole block once, then decode or patch fields at their
 * offsets. Values are carried as strings and encoded by type: 0 is text padded or cut to the field
 * length, 1 is one byte, 2 is a short, and 4 is a four-byte int. Names missing from the table go
 * through separate controller queries in getParameter.
 */
package com.mf.mpos.yeepay;

import com.pos.card.api.DeviceParam;
import com.mf.mpos.message.MessageComm;
import com.mf.mpos.message.MessageRecv;
import com.mf.mpos.message.MessageSend;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.result.GetDateTimeResult;
import com.mf.mpos.pub.result.GetDeviceParamsResult;
import com.mf.mpos.pub.result.ReadPosInfoResult;
import com.mf.mpos.pub.result.SetDeviceParamsResult;
import com.mf.mpos.util.Misc;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class DeviceParamterHelper {
private static String TAG = "DeviceParamterHelper";
	
	/**
	 * Maps each parameter to {length, offset, type}, and every entry holds all three values. The
	 * offsets must match the device's block layout.
	 */
	HashMap<DeviceParam, int[]> dinfo = new HashMap<DeviceParam, int[]>();
	/**
	 * Running offset used while the table is built. After the constructor it is 299, the sum of
	 * all field lengths.
	 */
	int index = 0;
	
	/**
	 * Order matters here: each field starts where the previous one ends. For example TrmnlNo
	 * covers 0-7, MerchNo 8-22 and BatchNo 23-28, so adding or moving an entry shifts every later
	 * offset.
	 */
	public DeviceParamterHelper(){
		
		putdinfo(DeviceParam.DeviceParamTrmnlNo, 8);
		putdinfo(DeviceParam.DeviceParamMerchNo, 15);
		putdinfo(DeviceParam.DeviceParamBatchNo, 6);
		putdinfo(DeviceParam.DeviceParamFlowNo, 6);
		putdinfo(DeviceParam.DeviceParamSignFlag, 1);
		putdinfo(DeviceParam.DeviceParamSettleFlag, 1);
		putdinfo(DeviceParam.DeviceParamParamterVersion, 16);
		putdinfo(DeviceParam.DeviceParamParamterTaskId, 8);
		putdinfo(DeviceParam.DeviceParamSoftVersion, 11);
		putdinfo(DeviceParam.DeviceParamSoftTaskId, 8);
		putdinfo(DeviceParam.DeviceParamMerchNm, 60);
		putdinfo(DeviceParam.DeviceParamDebitTotalAmount,4,4);
		putdinfo(DeviceParam.DeviceParamDebitTotalCount,4,4);
		putdinfo(DeviceParam.DeviceParamCreditTotalAmount,4,4);
		putdinfo(DeviceParam.DeviceParamCreditTotalCount,4,4);
		putdinfo(DeviceParam.DeviceParamSignedDate, 14);
		putdinfo(DeviceParam.DeviceParamLastOrderPrintStatus,1);
		putdinfo(DeviceParam.DeviceParamMerchCode, 11);
		putdinfo(DeviceParam.DeviceParamPosYear,4);
		putdinfo(DeviceParam.DeviceParamUpadteUrl, 64);
		putdinfo(DeviceParam.DeviceParamPosDate, 14);
		putdinfo(DeviceParam.DeviceParamUnconfirmRecord,4,4);
		putdinfo(DeviceParam.DeviceParamTmsFlag,1);
		putdinfo(DeviceParam.DeviceParamPosSN, 30);
		
	}
	
	void putdinfo(DeviceParam pd, int paramlen){
		putdinfo(pd, paramlen, 0);				
	}
	
	void putdinfo(DeviceParam pd, int paramlen, int paramtype){
		dinfo.put(pd, new int[]{paramlen, index, paramtype});
		index += paramlen;
	}
	
	
	/**
	 * Returns true only when the exchange succeeds and the device's first reply byte is 0. A
	 * communication error returns false.
	 */
	boolean SetDeviceParams(int paramposition, byte[] param){		
		MessageSend ms = new MessageSend(0x8002);
		ms.Add((byte)0x00); //type 
		// The parameter's absolute byte offset in the device block, sent as a short.
		ms.Add((short)paramposition);	//position		
		ms.AddLL(param);
		
		MessageRecv mr = MessageComm.blue_comm_prc(ms);
		
		SetDeviceParamsResult result = new SetDeviceParamsResult();
		result.commResult = mr.getCommRet();
		if(result.commResult == CommEnum.COMMRET.NOERROR){
			return mr.readByte() == 0x00;			
		}
		else{
			
			return false;				
		}
	}
	
	/**
	 * Returns null on a communication error. Otherwise it returns the reply data whatever the
	 * status byte says.
	 */
	byte[] GetDeviceParams(int paramposition, int paramlen){

		MessageSend ms = new MessageSend(0x8003);
		ms.Add((short)paramposition);	//position
		ms.Add((short)paramlen);
		
		MessageRecv mr = MessageComm.blue_comm_prc(ms);
		
		GetDeviceParamsResult result = new GetDeviceParamsResult();
		result.commResult = mr.getCommRet();
		if(result.commResult == CommEnum.COMMRET.NOERROR){
			result.bsucc = mr.readByte() == 0x00;
			byte[] retdata = mr.readLLByte();
			// A reply shorter than requested is zero-padded to paramlen, so callers can always
			// decode the full field width.
			if(retdata.length < paramlen){
				byte[] fullret = new byte[paramlen];
				System.arraycopy(retdata, 0, fullret, 0, retdata.length);
				return fullret;
			}
			else{
				return retdata;
			}
		}
		else{
			
			return null;				
		}	
	}
	
	/**
	 * Makes up to three read attempts and stops at the first non-null result. It returns null only
	 * if all three fail.
	 */
	byte[] GetDeviceParams2(int paramposition, int paramlen){
		byte[] data = null;
		for(int i = 3;i > 0 && data == null; --i){
			data = GetDeviceParams(paramposition, paramlen);
		}
		return data;		
	}
	
	
	/**
	 * Encodes val into buff at ipos using the field's type, and throws NullPointerException for a
	 * name missing from the table.
	 */
	void valtobuff(byte[] buff, int ipos, DeviceParam name, String val){
		int[] finfo = dinfo.get(name);
		int paramlen = finfo[0];
		int paramtype = 0;
		if(finfo.length > 2){
			paramtype = finfo[2];
		}	
		
		if(paramtype == 0){
			byte[] bytesval = Misc.StrToBytes(val);
			// When the string can't be converted, buff is left as it was.
			if(bytesval == null) return;
			byte[] ret = new byte[paramlen];
			// Text is cut to the field length or zero-padded. For example, "12345" in the 8-byte
			// TrmnlNo becomes 5 bytes followed by 3 zero bytes.
			System.arraycopy(bytesval, 0, ret, 0, Math.min(bytesval.length, paramlen));
			System.arraycopy(ret, 0, buff, ipos, paramlen);
		}
		else if(paramtype == 1){
			// A value that isn't a number in -128..127 throws NumberFormatException.
			buff[ipos] = Byte.parseByte(val);
		}
		else if(paramtype == 2){
			Misc.Int2ToByte(Short.parseShort(val), buff,ipos,2);
		}
		else if(paramtype == 4){
			Misc.Int2ToByte(Integer.parseInt(val), buff,ipos,4);
		}		
	}
	

	
	/**
	 * Writes at the field's absolute offset, so buff must be the whole block, as in addParameters.
	 */
	void savetobuff(byte[] buff, DeviceParam name, String val){
		int[] finfo = dinfo.get(name);
		int startpos = finfo[1];	
		
		valtobuff(buff, startpos, name, val); 	
		
	}
	
	/**
	 * Decodes the field at ipos back into a string. Unknown type codes give null.
	 */
	String bufftoval(byte[] buff, int ipos, DeviceParam name){
		int[] finfo = dinfo.get(name);
		int paramlen = finfo[0];
		int paramtype = 0;
		if(finfo.length > 2){
			paramtype = finfo[2];
		}
		if(paramtype == 0){
			return Misc.BytesToStrByJniGBK(buff,ipos,paramlen);			
		}
		else if(paramtype == 1){
			// Java bytes are signed, so a stored 0xFF reads back as "-1".
			return String.valueOf(buff[ipos]);			
		}
		else if(paramtype == 2){
			return String.valueOf(Misc.BytesToInt(buff, ipos, 2));
		}
		else if(paramtype == 4){
			return String.valueOf(Misc.BytesToInt(buff, ipos, 4));
		}
		return null;		
	}
	
	/**
	 * Reads at the field's absolute offset inside a full-block buffer.
	 */
	String loadfrombuff(byte[] buff, DeviceParam name){
		int[] finfo = dinfo.get(name);
		int startpos = finfo[1];	
		return bufftoval(buff, startpos, name);
	}
	
	
	/**
	 * Asks for index + 1 bytes from offset 0, which is 300 with this table, and retries like
	 * GetDeviceParams2. It returns null on failure.
	 */
	byte[] GetDeviceParamsall(){
		return GetDeviceParams2(0, index + 1);		
	}
	

	/**
	 * Returns false for names missing from the table, without any device call. Otherwise it
	 * encodes the value into a buffer the size of the field and writes only that slice. For
	 * example, BatchNo "000123" sends 6 bytes at offset 23.
	 */
	public boolean addParameter(DeviceParam name, String val){
		if(!dinfo.containsKey(name)){		
			new StringBuilder().append("addParameter ").append(name.name());

			return false;
		}
		else{
			
			int[] finfo = dinfo.get(name);
			int paramlen = finfo[0];
			int startpos = finfo[1];	
			
			byte[] buff = new byte[paramlen];			
			valtobuff(buff, 0, name, val);
			
			return SetDeviceParams(startpos, buff);		
		}
	}
	
	public String getParameter(DeviceParam name){
		if(!dinfo.containsKey(name)){			
			
			// The fallbacks below run only for names missing from the table. Each one returns null
			// on a communication error.
			if (name == DeviceParam.DeviceParamPosSN) {
				ReadPosInfoResult result = Controler.ReadPosInfo2();
				if (result.commResult == CommEnum.COMMRET.NOERROR) {	
					return result.sn;
				}
			}
			else if(name == DeviceParam.DeviceParamPosDate ){
				GetDateTimeResult dtr = Controler.GetDatetime();
				if(dtr.commResult == CommEnum.COMMRET.NOERROR){					
					return dtr.datetime;					
				}
			}
			else if(name == DeviceParam.DeviceParamPosYear ){
				GetDateTimeResult dtr = Controler.GetDatetime();
				if(dtr.commResult == CommEnum.COMMRET.NOERROR){					
					// The year is taken as the first four characters of the device datetime
					// string.
					return dtr.datetime.substring(0, 4);									
				}
			}
			
			
			new StringBuilder().append("getParameter error ").append(name.name());

			return null;
		}
		else{
			int[] finfo = dinfo.get(name);
			int paramlen = finfo[0];

			// Reads only this field's slice with retries, then decodes it from position 0 of the
			// returned slice.
			byte[] buff = GetDeviceParams2(finfo[1], paramlen);		
			return buff == null ? null : bufftoval(buff, 0, name);
		}
	}
	
	/**
	 * Reads the whole table, patches the given fields and writes it all back in one call, so
	 * fields not in the map keep their current values. Names missing from the table are skipped.
	 * Returns 0 once the device has taken the table, -1 when the read or the write fails.
	 */
	public int addParameters(Map<DeviceParam, String> nvs){
		// The buffer holds index + 1 bytes, so the write-back at offset 0 also sends the trailing
		// byte exactly as it was read.
		byte[] buff = GetDeviceParamsall();
		if(buff == null) return -1;
		Iterator<Entry<DeviceParam, String>> it_nv = nvs.entrySet().iterator();
        while(it_nv.hasNext()){
        	Map.Entry<DeviceParam, String> i_nv = it_nv.next();
            DeviceParam name = i_nv.getKey();
            String val = i_nv.getValue();  
            if(dinfo.containsKey(name)){
            	savetobuff(buff, name, val);
            }
        }
        
        return SetDeviceParams(0, buff) ? 0 : -1;
	}
	
	public Map<DeviceParam, String> getParameters(List<DeviceParam> names){
		Map<DeviceParam, String> nvs = new HashMap<DeviceParam, String>();
		// An empty list returns an empty map without talking to the device.
		if(names.size() == 0) return nvs;
		
		// One bulk read serves every table field. If it fails, those fields map to null, while
		// names outside the table still make their own device calls.
		byte[] buff = GetDeviceParamsall();
        for(DeviceParam name : names ){
            if(dinfo.containsKey(name)){
            	nvs.put(name, buff == null ? null : loadfrombuff(buff, name));
            }
            else{
                nvs.put(name, getParameter(name));
            	
            }
        }
		return nvs;		
	}
}
