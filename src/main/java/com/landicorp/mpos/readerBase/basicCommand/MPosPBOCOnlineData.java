package com.landicorp.mpos.readerBase.basicCommand;

/**
 * Issuer reply data handed back to the card for the online part of a PBOC transaction. All fields
 * are raw bytes stored by reference, and null means absent.
 */
public class MPosPBOCOnlineData {

	private byte[] authorizationCode;
	private byte[] authorizationRespCode;
	private byte[] issuerAuthentication;
	/**
	 * The script71 and script72 fields hold the two issuer script groups, kept apart so each can
	 * be passed on on its own.
	 */
	private byte[] script71;
	private byte[] script72;

	/**
	 * @return authorizationCode 授权码
	 */
	public byte[] getAuthorizationCode() {
		return authorizationCode;
	}
	/**
	 * @param authorizationCode 授权码
	 */
	public void setAuthorizationCode(byte[] authorizationCode) {
		this.authorizationCode = authorizationCode;
	}

	
	
	/**
	 * @return authorizationRespCode 授权应答码
	 */
	public byte[] getAuthorizationRespCode() {
		return authorizationRespCode;
	}
	/**
	 * @param authorizationRespCode 授权应答码
	 */
	public void setAuthorizationRespCode(byte[] authorizationRespCode) {
		this.authorizationRespCode = authorizationRespCode;
	}


	/**
	 * @return issuerAuthentication 发卡行认证数据
	 */
	public byte[] getIssuerAuthentication() {
		return issuerAuthentication;
	}
	/**
	 * @param issuerAuthentication 发卡行认证数据
	 */
	public void setIssuerAuthentication(byte[] issuerAuthentication) {
		this.issuerAuthentication = issuerAuthentication;
	}


	/**
	 * @return script71 Script 脚本 1
	 */
	public byte[] getScript71() {
		return script71;
	}
	/**
	 * @param script71 Script 脚本 1
	 */
	public void setScript71(byte[] script71) {
		this.script71 = script71;
	}


	/**
	 * @return script72 Script 脚本 2
	 */
	public byte[] getScript72() {
		return script72;
	}
	/**
	 * @param script72 Script 脚本 2
	 */
	public void setScript72(byte[] script72) {
		this.script72 = script72;
	}


}
