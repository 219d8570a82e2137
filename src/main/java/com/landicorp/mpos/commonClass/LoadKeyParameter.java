/*
 * Bundles the master key index, key ID and encrypted key bytes for one key-loading request; the
 * Byte fields stay null until set, and getKey returns the same array passed to setKey.
 */
package com.landicorp.mpos.commonClass;

public class LoadKeyParameter {
	//密钥索引
	private Byte masterKeyIndex;
	//密钥ID
	private Byte keyID;
	//加密密钥
	private byte[] key;	
	public Byte getMasterKeyIndex() {
		return masterKeyIndex;
	}
	public void setMasterKeyIndex(Byte masterKeyIndex) {
		this.masterKeyIndex = masterKeyIndex;
	}
	public Byte getKeyID() {
		return keyID;
	}
	public void setKeyID(Byte keyID) {
		this.keyID = keyID;
	}
	public byte[] getKey() {
		return key;
	}
	public void setKey(byte[] key) {
		this.key = key;
	}
	
	
	
	
}
