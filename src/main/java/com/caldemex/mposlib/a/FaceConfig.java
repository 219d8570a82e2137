package com.caldemex.mposlib.a;

/**
 * Whether the server has face recognition switched on for this merchant.
 */
public enum FaceConfig {
    INSTANCE;

    private String faceSwitch;

    /** Whether the merchant's face is checked when it authenticates. */
    public boolean isFaceRequired() {
        // Only the exact string "1" turns the check on; null or any other value means off.
        return "1".equals(faceSwitch);
    }

    public void setFaceSwitch(String faceSwitch) {
        this.faceSwitch = faceSwitch;
    }
}
