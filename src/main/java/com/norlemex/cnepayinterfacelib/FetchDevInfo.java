/*
 * Plain holder for six device-info strings passed to FetchDevInfoListener.onSuccess. The fields
 * are public, and any left unset stay null. toString prints such a field as null inside the
 * quotes, for example ksn='null'.
 */
package com.norlemex.cnepayinterfacelib;

public class FetchDevInfo {
    public String ksn;
    public String name;
    public String deviceType;
    public String deviceModel;
    public String hardwareVer;
    public String mac;

    @Override
    public String toString() {
        return "FetchDevInfo{" +
                "ksn='" + ksn + '\'' +
                ", name='" + name + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", hardwareVer='" + hardwareVer + '\'' +
                ", mac='" + mac + '\'' +
                '}';
    }
}
