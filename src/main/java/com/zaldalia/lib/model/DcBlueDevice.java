/*
 * Holds one Bluetooth device's name, address, signal strength kept as a string, and raw scan
 * record, with public fields and matching getters and setters.
 */
package com.zaldalia.lib.model;

import java.io.Serializable;

/**
 * 封装的蓝牙设备对象
 */

public class DcBlueDevice implements Serializable{

    /**
     * A fixed value keeps instances serialized earlier readable after compatible changes to the
     * class.
     */
    public static final long serialVersionUID = -8395384722813322207L;

    public String deviceName;

    public String address;

    public String mRssi;

    public byte[] scanRecord;

    public DcBlueDevice(){}

    public DcBlueDevice(String deviceName, String address, String mRssi, byte[] scanRecord) {
        super();
        this.deviceName = deviceName;
        this.address = address;
        this.mRssi = mRssi;
        // The array reference itself is stored, so later changes to the caller's array show
        // through getScanRecord.
        this.scanRecord = scanRecord;
    }

    public String getAddress() {
        return address;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public String getmRssi() {
        return mRssi;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }

    public void setmRssi(String mRssi) {
        this.mRssi = mRssi;
    }

}
