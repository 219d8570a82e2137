/*
 * Wraps a list of MPSelectMccMerchantItem entries. The getter returns the stored list itself and
 * returns null if no list was set.
 */
package com.caldemex.mposlib.netservice.response;

import java.util.ArrayList;

public class MPSelectMccMerchantModel extends MPBaseModel {

	// 商户信息列表
	private ArrayList<MPSelectMccMerchantItem> merchantList;

	public ArrayList<MPSelectMccMerchantItem> getMerchantList() {
		return merchantList;
	}

	public void setMerchantList(
			ArrayList<MPSelectMccMerchantItem> merchantList) {
		this.merchantList = merchantList;
	}

}
