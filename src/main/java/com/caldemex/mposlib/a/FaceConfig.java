package com.caldemex.mposlib.a;

/**
 * Whether the server has face recognition switched on for this merchant.
 */
public enum FaceConfig {
    INSTANCE;

    private String faceSwitch;

    public void setFaceSwitch(String faceSwitch) {
        this.faceSwitch = faceSwitch;
    }
}
