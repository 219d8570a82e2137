package com.caldemex.mposlib.netservice.response;

/**
 * What the server read from the ID card photos it stored: the holder's name and ID number, and
 * the stored photos' ids.
 */
public class MPUploadImageModel extends MPBaseModel {
    private String payerName;
    private String idCardNo;
    private String frontImageId;
    private String backImageId;

    public String getPayerName() {
        return payerName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    /**
     * The stored photos' ids, which go to MPMemberIdentifyRequest.setImageIds in place of the
     * images.
     */
    public String getFrontImageId() {
        return frontImageId;
    }

    public String getBackImageId() {
        return backImageId;
    }
}
