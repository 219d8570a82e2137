/*
 * Plain data holder with unchecked getters and setters for a validation step, a verification
 * method from MPosEMVProcessResult and an optional offline password. Nothing is set by default, so
 * every field starts null.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.commonClass.MPosEMVProcessResult;

public class MPosCardHolderValidResult {
	//卡片校验方式
	private CardHolderValidationStep step;
	//持卡人验证方式
	private MPosEMVProcessResult.CardHolderAuthentication way;
	//脱机密码，默认 NULL，如果验证方式为脱机密码，则为脱机密码值
	private String offlinePassword;
	
	public CardHolderValidationStep getStep() {
		return step;
	}
	public void setStep(CardHolderValidationStep step) {
		this.step = step;
	}
	public MPosEMVProcessResult.CardHolderAuthentication getWay() {
		return way;
	}
	public void setWay(MPosEMVProcessResult.CardHolderAuthentication way) {
		this.way = way;
	}
	public String getOfflinePassword() {
		return offlinePassword;
	}
	public void setOfflinePassword(String offlinePassword) {
		this.offlinePassword = offlinePassword;
	}
	
	
}
