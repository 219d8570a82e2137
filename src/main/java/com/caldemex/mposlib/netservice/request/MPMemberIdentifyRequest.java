/*
 * Gathers the merchant's identity across the authentication pages before it is sent, and carries
 * the agent number and user id that MPBaseRequest takes from UserInfo when the object is built.
 * Each id is set together with its display name, so the code sent and the name shown cannot drift
 * apart.
 */
package com.caldemex.mposlib.netservice.request;

/**
 * The merchant's identity as the authentication pages collect it: the ID card's holder, number and
 * photos, the phone, the settlement card, the business scope and the region.
 */
public class MPMemberIdentifyRequest extends MPBaseRequest {
    private String payerName;
    private String idCardNo;
    private String frontImageId;
    private String backImageId;
    private String phoneNo;
    private String cardNo;
    private String businessScope;
    private String businessScopeName;
    private String regionId;
    private String regionName;

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    /**
     * Both photo ids are set in one call, so a later upload replaces the pair; neither id has a
     * getter here.
     */
    public void setImageIds(String frontImageId, String backImageId) {
        this.frontImageId = frontImageId;
        this.backImageId = backImageId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBusinessScopeName() {
        return businessScopeName;
    }

    /**
     * The scope code has no getter; only its name can be read back, so any check on it must go
     * through this setter.
     */
    public void setBusinessScope(String businessScope, String businessScopeName) {
        this.businessScope = businessScope;
        this.businessScopeName = businessScopeName;
    }

    public String getRegionName() {
        return regionName;
    }

    /**
     * The region id, like the scope code, can only be written; getRegionName gives the name set
     * with it.
     */
    public void setRegion(String regionId, String regionName) {
        this.regionId = regionId;
        this.regionName = regionName;
    }
}
