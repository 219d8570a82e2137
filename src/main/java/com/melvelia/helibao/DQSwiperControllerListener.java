/*
 * Callbacks that DQSwiperController delivers for connection, card reading, PIN, MAC, KSN, cancel
 * and IC second-verification results; some are posted to the main thread and others are called
 * directly.
 */
package com.melvelia.helibao;

public interface DQSwiperControllerListener {
    void onConnectSuccess();

    void onConnectTimeOut();

    void onDeviceDisconnect();

    void onError(int errorCode);

    void onGetKsn(String ksn);

    void onGetMacSuccess(String mac);

    void onReadCardSuccess(DQReadCard dqReadCard);

    void onReadCardTimeOut();

    void onInputPwdCompleted(String encPin);

    void onInputPwdTimeout();

    void onIcCardSecondedVerify(String result);

    void onDeviceCancel();

}
