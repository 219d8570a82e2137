/*
 * Contract for a card-reader device. It covers SDK setup and teardown, connecting and closing,
 * waiting for and reading cards, PIN entry, online IC processing, key and AID/RID updates, display
 * and MAC. All methods return void. Those that take a listener report their outcome through it
 * rather than through a return value.
 */
package com.norlemex.cnepayinterfacelib;

import android.content.Context;

public interface IMposDevice {

    public void initSDK(Context context);

    public void destorySDK();

    public void setDebug(boolean isdebug);

    public void connectDevice(String devName, String macaddr, ConnectDeviceListener listener);

    public void closeDevice(CloseDeviceListener listener);

    public void startWaitingCard(SwipeCardBean cardBean, WaitCardListener listener);

    public void startPBOCReadCipherData(ReadCipherListener listener);

    /**
     * Takes no listener, so no completion or error is reported for the interruption.
     */
    public void interruptCMD();

    /*
    等待输入密码或者取消
     */
    public void inputPin(InputPinBean inputPinBean, final InputPinListener listener);

    /*
    读取IC卡数据
     */
    public void startPBOCReadICData(ReadICListener listener);

    public void getDeviceInfo(FetchDevInfoListener listener);

    /**
     * updateAid and updateRid share UpdateICPublicKeyListener, so one listener type serves both
     * updates.
     */
    public void updateAid(String[] aids, final UpdateICPublicKeyListener listener);

    public void updateRid(String[] rids, final UpdateICPublicKeyListener listener);

    public void onLineICProcess(CallbackPBOCData cbPBOCData, OnLineICProcessListener listener);

    public void pbocStop(PbocStopListener listener);

    /*
    界面显示
     */
    public void displayLines(DisplayLineBean lines, DisplayLinesListener listener);

    /*
    mac算法
     */
    public void calculateMac(String data, CalculateMacListener listener);

    /*
    更新工作秘钥
     */
    public void updateWorkingKey(WorkKeyData key, UpdateWorkingKeyListener listener);

    public void deviceStatusObserver(DeviceLoseListener listener);
}
