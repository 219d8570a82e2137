package com.caldemex.mposlib.netservice.request;

/**
 * The photos of both sides of the merchant's ID card (encoded images in Base64), for the server to
 * store and read.
 */
public class MPUploadImageRequest extends MPBaseRequest {
    /**
     * Base64 text of the encoded photo of the card's front; backImage holds the back.
     */
    private final String frontImage;
    private final String backImage;

    public MPUploadImageRequest(String frontImage, String backImage) {
        this.frontImage = frontImage;
        this.backImage = backImage;
    }
}
