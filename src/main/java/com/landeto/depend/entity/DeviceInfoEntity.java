/*
 * Mutable holder for reported device details. Every setter stores its value unchanged, and only
 * the KSN getter changes what it returns.
 */
package com.landeto.depend.entity;

import android.text.TextUtils;

public class DeviceInfoEntity {
    private int deviceType;
    private String ksn;
    private float currentElePer;
    private String firmwareVer;

    /**
     * 设备类型
     */
    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getKsn() {
        // A null or empty KSN yields "" so the getter never returns null; otherwise surrounding
        // whitespace is removed, e.g. " 1234 " returns "1234".
        if (TextUtils.isEmpty(ksn)) {
            return "";
        }
        return ksn.trim();
    }

    public void setKsn(String ksn) {
        this.ksn = ksn;
    }

    public float getCurrentElePer() {
        return currentElePer;
    }

    public void setCurrentElePer(float currentElePer) {
        this.currentElePer = currentElePer;
    }

    public String getFirmwareVer() {
        return firmwareVer;
    }

    public void setFirmwareVer(String firmwareVer) {
        this.firmwareVer = firmwareVer;
    }
}
