/*
 * Holds one transaction image for upload, with the order ids it belongs to, its type and its
 * position in the sequence. Its @Check annotation is disabled. The image arrives as a String in
 * trxImage.
 */
package com.caldemex.mposlib.netservice.request;

import com.caldemex.mposlib.data.annotation.Check;

@Check(enabled = false)
public class MPUploadTrxImgRequest extends MPBaseRequest {

	/**
	 * These three constants are the values meant for imageType, but setImageType does not enforce
	 * them.
	 */
	public static final String IMAGETYPE_SIGNORDER = "signOrder"; // 签购单
	public static final String IMAGETYPE_BANKCARD = "bankCard"; // 银行卡照片
	public static final String IMAGETYPE_FACELIVE = "faceLive"; // 人脸照片
	
	private String trxImage; // 图片二进制字符
	private String orderId; // 订单号
	private String agentOrderId; // 这是agent订单号
	private String imageType; // 图片类型划分
	/**
	 * Holds the position of this image among the uploaded images, stored as a String rather than a
	 * number.
	 */
	private String count; // 上传的第几张图片

	public String getTrxImage() {
		return trxImage;
	}

	public void setTrxImage(String trxImage) {
		this.trxImage = trxImage;
	}

	public String getOrderId() {
		return orderId;
	}
	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public String getAgentOrderId() {
		return agentOrderId;
	}
	
	public void setAgentOrderId(String agentOrderId) {
		this.agentOrderId = agentOrderId;
	}
	
	public String getImageType() {
		return imageType;
	}

	public void setImageType(String imageType) {
		this.imageType = imageType;
	}
	
	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}
	
	
}
