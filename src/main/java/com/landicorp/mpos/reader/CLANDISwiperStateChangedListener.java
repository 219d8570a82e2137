/*
 * Callbacks through which the swiper controller reports connection, card detection, cancellation,
 * timeout, error and serial-number events.
 */
package com.landicorp.mpos.reader;

public interface CLANDISwiperStateChangedListener {
    void onBluetoothBounding();//开始连接蓝牙
    void onBluetoothBounded();//蓝牙连接成功
    void onConnectTimeOut();//连接设备失败
    void onInterrupted();
    void onDetectIC();//当前为IC卡
    void onDetectTrack();//检测到磁条卡
    void onSwipeCardTimeOut();//刷卡超时
    void onTradeCancel();
    /**
     * Receives reader error codes as given, or -1 for checks the controller makes itself; the
     * message may be null.
     */
    void onError(int code, String s);
    void onGetKsnCompleteted(String ksn);
    void onDecodeCompleted(String pan, String track1, String track2, int track1Length, int track2Length, int track3Length, String track3, String cardExpireDate, String serviceCode, String randomNumber, String iccCardData, String panEncryptData, String ksn, Boolean isIc, String isAuth, String msg);//读卡成功
    void onICResponse(int commandID, byte[] theICResponseCommand, byte[] commandContent);
    void onWaitingForCardSwipe();//正在等待刷卡
}
