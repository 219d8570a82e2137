/*
 * Mutable holder of integer key settings: index types for PIN, track, IC 55 and MAC data,
 * working-key parameters, master-key indexes and a load-key algorithm ID. Each field has a plain
 * getter and setter with no validation, so any int is stored as given and nothing checks ranges or
 * how fields relate.
 */
package com.melvelia.mposbasesdk.dq;

/***
 * 参数类
 */
public class ParamProperties {
    /**
     * Every index type starts at 0 and keeps that value until its setter is called.
     */
    private int pinIndexType = 0;
    private int trackIndexType = 0;
    private int ic55IndexType = 0;
    private int macIndexType = 0;
    /*工作密钥参数*/
    private int workKeyIndexType = 0;
    private int workKeyTMKIndex = 0;
    private int workKeyIndex = 0;

    /*主密钥参数*/
    private int trackKeyIndex;
    /**
     * Like trackKeyIndex above, these master-key indexes have no initializer and so start at the
     * Java default of 0.
     */
    private int pinTpkIndex;
    private int macTdkIndex;

    private int loadKeyAlgorithmID = 0;

    /**
     * Leaves every field at 0; callers fill values through the setters before reading them.
     */
    public ParamProperties() {
    }

    public int getPinIndexType() {
        return pinIndexType;
    }

    public void setPinIndexType(int pinIndexType) {
        this.pinIndexType = pinIndexType;
    }

    public int getTrackIndexType() {
        return trackIndexType;
    }

    public void setTrackIndexType(int trackIndexType) {
        this.trackIndexType = trackIndexType;
    }

    public int getIc55IndexType() {
        return ic55IndexType;
    }

    public void setIc55IndexType(int ic55IndexType) {
        this.ic55IndexType = ic55IndexType;
    }

    public int getMacIndexType() {
        return macIndexType;
    }

    public void setMacIndexType(int macIndexType) {
        this.macIndexType = macIndexType;
    }

    public int getWorkKeyIndexType() {
        return workKeyIndexType;
    }

    public void setWorkKeyIndexType(int workKeyIndexType) {
        this.workKeyIndexType = workKeyIndexType;
    }

    public int getWorkKeyTMKIndex() {
        return workKeyTMKIndex;
    }

    public void setWorkKeyTMKIndex(int workKeyTMKIndex) {
        this.workKeyTMKIndex = workKeyTMKIndex;
    }

    public int getWorkKeyIndex() {
        return workKeyIndex;
    }

    public void setWorkKeyIndex(int workKeyIndex) {
        this.workKeyIndex = workKeyIndex;
    }

    public int getTrackKeyIndex() {
        return trackKeyIndex;
    }

    public void setTrackKeyIndex(int trackKeyIndex) {
        this.trackKeyIndex = trackKeyIndex;
    }

    public int getPinTpkIndex() {
        return pinTpkIndex;
    }

    public void setPinTpkIndex(int pinTpkIndex) {
        this.pinTpkIndex = pinTpkIndex;
    }

    public int getMacTdkIndex() {
        return macTdkIndex;
    }

    public void setMacTdkIndex(int macTdkIndex) {
        this.macTdkIndex = macTdkIndex;
    }

    public void setLoadKeyAlgorithmID(int loadKeyAlgorithmID) {
        this.loadKeyAlgorithmID = loadKeyAlgorithmID;
    }

    public int getLoadKeyAlgorithmID() {
        return loadKeyAlgorithmID;
    }
}
