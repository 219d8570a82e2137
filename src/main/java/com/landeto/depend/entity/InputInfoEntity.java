/*
 * Mutable holder for an input request: its input type, timeout and PAN, stored and returned
 * unchanged by the accessors.
 */
package com.landeto.depend.entity;

public class InputInfoEntity {
    private int inputType;//录入类型
    private int timeout;//录入超时
    /**
     * Stored as given; unlike the device KSN, no trimming or null-to-empty handling is done.
     */
    private String pan;

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }
}
