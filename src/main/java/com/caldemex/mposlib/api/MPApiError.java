package com.caldemex.mposlib.api;

/**
 * An error handed to the caller's {@link MPIConsumeCallback}: the code of its
 * {@link MPApiErrorEnum} and the message to show.
 */
public class MPApiError implements IProguardControl {
    /**
     * Both fields are fixed at construction, so an error cannot change after it is handed out.
     */
    private final String code;
    private final String desc;

    public MPApiError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
