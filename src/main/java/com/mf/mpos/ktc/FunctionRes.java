/*
 * Parses the reply to a KTC function call into a result map. The constructor sets respCode and
 * respDesc from the link status. On success it keeps the body as a list of TLV records, which get,
 * getint and sethex search by tag. Values copied out by setint or sethex collect in respdata, and
 * getRet attaches them under respData only when at least one is present.
 */
package com.mf.mpos.ktc;

import com.mf.mpos.message.MessageRecv;
import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.util.Misc;

import java.util.HashMap;
import java.util.Map;

/**
 * KTC 功能返回解析接口
 */
public class FunctionRes {
	Map<String, Object> ret = new HashMap<>();
	public Map<String, Object> getRet() {
		if (respdata.size() > 0 )
			ret.put("respData", respdata);
		return ret;
	}

	public static final String RESPCODE = "respCode";
	public static final String RESPDESC = "respDesc";
	public static final String RESPDATA = "respData";

	public static final String KC999999 = "999999";
	public static final String KC000000 = "000000";
	public static final String KC100001 = "100001";

	MessageRecv retMap;
	byte[] tlvdata;

	Map<String, String> respdata = new HashMap<>();

	public FunctionRes(MessageRecv retmsg) {
		retMap = retmsg;
		if (retMap.getCommRet() == CommEnum.COMMRET.NOERROR) {
			tlvdata = retMap.getBody();
			// Tag 0, when present, is read as a little-endian int and stored under the "return"
			// key.
			byte[] kc100001 = get(0);
			if (kc100001 != null) {
				returnint();
			}
			ret.put(RESPCODE, KC000000);
			ret.put(RESPDESC, "execute successful");
		} else {
			ret.put(RESPCODE, KC999999);
			ret.put(RESPDESC, retMap.getCommRet().name());
		}
	}

	// 小端4字节转int
	public int getint(int index) {
		byte[] buf = get(index);
		// Expects at least four bytes under the tag; for example 0x01 0x02 0x00 0x00 gives 0x0201
		// = 513.
		return (int) ((buf[3] & 0xff) << 24) | ((buf[2] & 0xff) << 16) | ((buf[1] & 0xff) << 8) | ((buf[0] & 0xff));
	}
	/**
	 * Reads len bytes big-endian, so {0x01, 0x02} gives 258; a null array gives 0.
	 */
	static int Bytes2Int(byte[] data, int start, int len) {
		int ret = 0;
		int vlen = len;
		int from = start;

		if (data != null) {
			int i = 0;
			while (i < vlen) {
				ret = ret * 256;
				ret += data[from + i] & 0xff;
				i++;
			}

		}
		return ret;
	}

	/**
	 * 按tag查找tlv数据(2字节tag, 2字节长度)
	 *
	 * @param index
	 *            tag
	 * @return 对应的值，找不到返回null
	 */
	public byte[] get(int index) {
		int i = 0;
		int tlvlen = 0;
		int tlvtag = 0;
		// Each record is a two-byte tag, a two-byte length, then the value; the loop stops at the
		// first match, and a length that runs past the end of the body ends the search with null.
		while (i + 4 <= tlvdata.length) {
			tlvtag = Bytes2Int(tlvdata, i, 2);
			i += 2;
			tlvlen = Bytes2Int(tlvdata, i, 2);
			i += 2;
			if (tlvlen > tlvdata.length - i) {
				return null;
			}
			if (tlvtag == index) {

				byte[] tlvval = new byte[tlvlen];
				Misc.memcpy(tlvval, 0, tlvdata, i, tlvlen);
				return tlvval;
			}
			i += tlvlen;
		}
		return null;
	}
	public void returnint() {
		setint(0, "return");
	}
	public void setint(int index, String key) {
		int value = getint(index);
		respdata.put(key, Integer.toString(value));
	}
	public void sethex(int index, String key) {
		byte[] val = get(index);
		String valhex =Misc.hex2asc(val);
		respdata.put(key, valhex);

	}
}
