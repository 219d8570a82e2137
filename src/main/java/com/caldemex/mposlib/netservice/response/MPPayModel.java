/*
 * Holds a payment response and converts it into the MPPosResultModel returned to callers.
 * toMPPosResultModel copies the top-level fields directly and takes card number, reference number,
 * amount, currency type and message from the nested printModelReponse. Each read from the nested
 * object is guarded by a null check. The two order view lists hold MPOrderViewListItem title and
 * contents pairs.
 */
package com.caldemex.mposlib.netservice.response;

import com.caldemex.mposlib.api.MPPosResultModel;
import com.caldemex.mposlib.util.SystemUtil;

import java.util.List;

public class MPPayModel extends MPBaseModel {

	private String dateTime;
	private String terminalNo;
	private String agentOrderId;
	private String consumerType;
	private PrintModelReponse printModelReponse;
	private String merchantNo;
	private String transFee;
	private String bankName;
	private List<MPOrderViewListItem> signOrderViewList;
	private List<MPOrderViewListItem> acrossSignOrderViewList;
	
	/**
	 * These constants are not used in this class. They name a key and the value it takes for a
	 * credit card.
	 */
	public static final String KEY_ONLINECARDTYPE = "onlineCardType";
	public static final String CARDTYPE_CREDIT = "credit"; // 银行卡类型为信用卡时

	public String getDateTime() {
		return dateTime;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public String getTerminalNo() {
		return terminalNo;
	}

	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}

	public String getAgentOrderId() {
		return agentOrderId;
	}
	
	public void setAgentOrderId(String agentOrderId) {
		this.agentOrderId = agentOrderId;
	}

	public String getConsumerType() {
		return consumerType;
	}

	public void setConsumerType(String consumerType) {
		this.consumerType = consumerType;
	}

	public PrintModelReponse getPrintModelReponse() {
		return printModelReponse;
	}

	public void setPrintModelReponse(PrintModelReponse printModelReponse) {
		this.printModelReponse = printModelReponse;
	}

	public String getMerchantNo() {
		return merchantNo;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public String getTransFee() {
		return transFee;
	}

	public void setTransFee(String transFee) {
		this.transFee = transFee;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public List<MPOrderViewListItem> getSignOrderViewList() {
		return signOrderViewList;
	}

	public void setSignOrderViewList(List<MPOrderViewListItem> signOrderViewList) {
		this.signOrderViewList = signOrderViewList;
	}

	public List<MPOrderViewListItem> getAcrossSignOrderViewList() {
		return acrossSignOrderViewList;
	}

	public void setAcrossSignOrderViewList(
			List<MPOrderViewListItem> acrossSignOrderViewList) {
		this.acrossSignOrderViewList = acrossSignOrderViewList;
	}
	
	
	/**
	 * Builds a new MPPosResultModel each time it is called. If printModelReponse is null, card
	 * number, reference number, amount, currency type and message come out null, while the other
	 * fields are still copied. For example, a response with merchantNo set and no print model
	 * yields a result that has merchantNo but a null refNo. userId, agentNo and retCode are fields
	 * inherited from MPBaseModel.
	 */
	public MPPosResultModel toMPPosResultModel() {
		MPPosResultModel mp = new MPPosResultModel();
		mp.setMerchantNo(merchantNo);
		mp.setTransFee(transFee);
		mp.setTerminalNo(terminalNo);
		mp.setBankName(bankName);
		// The card number goes through SystemUtil.formatCardNo, and it is passed null when there
		// is no print model.
		mp.setCardNo(SystemUtil.formatCardNo(printModelReponse == null ? null : printModelReponse.getCardNo()));
		mp.setConsumerType(consumerType);
		mp.setRefNo(printModelReponse == null ? null : printModelReponse.getReferNo());
		mp.setDateTime(dateTime);
		mp.setOrderAmount(printModelReponse == null ? null : printModelReponse.getAmount());
		mp.setMoneryType(printModelReponse == null ? null : printModelReponse.getMoneryType());
		mp.setAgentOrderId(agentOrderId);
		mp.setUserId(userId);
		mp.setAgentNo(agentNo);
		mp.setRetCode(retCode);
		// The message is taken from printModelReponse, not from this model, so it is null whenever
		// the print model is missing.
		mp.setRetMsg(printModelReponse == null ? null : printModelReponse.getRetMsg());
		
		return mp;
	}
	
	/**
	 * This is an inner class, not a static nested one, so every item holds a reference to an
	 * enclosing MPPayModel and can only be created through one.
	 */
	public class MPOrderViewListItem {

		private String title;
		private String contents;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getContents() {
			return contents;
		}

		public void setContents(String contents) {
			this.contents = contents;
		}

	}

	
}
