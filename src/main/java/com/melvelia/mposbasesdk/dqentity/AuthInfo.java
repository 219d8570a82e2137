/*
 * Wraps an authentication reply, setting Status to OK when the first byte is 0 and to ERROR
 * otherwise; an empty array throws.
 */
package com.melvelia.mposbasesdk.dqentity;

import java.io.Serializable;

/**
* 认证信息返回
*/
public class AuthInfo extends Status implements Serializable{
	private byte[] authdata;
	private byte[] macdata;

	public AuthInfo(byte[] data) {
		super(Status.OK);
		setStatus(data[0] == 0x00 ? Status.OK : Status.ERROR);
	}

	

	public byte[] getAuthdata() {
		return authdata;
	}

	public byte[] getMacdata() {
		return macdata;
	}

	
}
