/*
 * Parses a successful address-and-name reply: six address bytes rendered as a hex string, a
 * two-byte BCD name length, then ASCII name bytes. Replies shorter than eight bytes leave both
 * fields null.
 */
package com.melvelia.mposbasesdk.dqentity;

import com.melvelia.mposbasesdk.utils.ByteUtils;
import com.melvelia.mposbasesdk.utils.ParseRespondCode;

import java.io.Serializable;

/**
* 获取蓝牙地址
*/
public class BleAddressName implements Serializable {
	private String add;
	private String name;
	private int stateCommand;
	public BleAddressName(byte[] data, byte[] stateCommand) {
		this.stateCommand = ParseRespondCode.isRespondSuccess(stateCommand, data);
		if(this.stateCommand != 0){
			return;
		}
		
		if(data.length < 8){
			return;
		}
		byte[] addByte = new byte[6];
		System.arraycopy(data, 0, addByte, 0, 6);
		add = ByteUtils.binaryString2hexString(ByteUtils.hexByteArray2BinaryStr(addByte));
		int namelen = ByteUtils.bcdByteArray2Int(data[6],data[7]);
		// The name length is capped at 20 and at the bytes left after the header. A declared 30
		// with 12 trailing bytes reads 12, and a length of 0 leaves name null.
		if (namelen > 0) {
			if(namelen > 20){
				namelen = 20;
			}
			namelen = Math.min(namelen, data.length - 8);
			byte nameByte[] = new byte[namelen];
			System.arraycopy(data, 8, nameByte, 0, namelen);
			name = ByteUtils.asciiByteArray2String1(nameByte);
		}
	}

	public String getAddress() {
		return add;
	}
	
	public String getName(){
		return name;
	}
	
	public int getStateCommand(){
		return stateCommand;
	}
}
