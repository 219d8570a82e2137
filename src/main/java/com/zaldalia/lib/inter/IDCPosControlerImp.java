/*
 * Implements IDCPosControler by forwarding each call to one DCSwiperCtrl made in the constructor,
 * and keeps itself as a lazily created shared instance. That controller is separate from the one
 * inside DCSwiperScan, since each constructor builds its own.
 */
package com.zaldalia.lib.inter;

import android.content.Context;

import com.zaldalia.lib.inter.listener.IDCPosControler;
import com.zaldalia.lib.inter.listener.IDCPosSwipeListener;

public class IDCPosControlerImp implements IDCPosControler {


    public DCSwiperCtrl controller;
    public static volatile IDCPosControler idcPosControler;

    public IDCPosControlerImp(Context context) {
        this.controller = new DCSwiperCtrl(context);
    }

    public static IDCPosControler getInstance(Context context) {
        if (idcPosControler == null) {
            // The lock is DCSwiperScan.class, the same lock DCSwiperScan.getInstance uses, so
            // first-time creation of either singleton waits for the other. Only the context from
            // the first call is used.
            synchronized (DCSwiperScan.class) {
                if (idcPosControler == null) {
                    idcPosControler = new IDCPosControlerImp(context);
                }
            }
        }
        return idcPosControler;
    }

    @Override
    public boolean isConnected() {
        return controller.isConnected();
    }

    @Override
    public void connect(int type, String params) {
        // Argument order flips here: connect(type, params) becomes connectDevice(params, type).
        this.controller.connectDevice(params, type);
    }

    @Override
    public void disconnect() {
        controller.disconnectDevice();
    }

    @Override
    public void startIcCardSecondedVerify() {

    }

    @Override
    public void startInputPwd(int timeout) {
        // The timeout is passed unchanged to getPinBlock.
        this.controller.getPinBlock(timeout);
    }

    @Override
    public void getKsn() {
        this.controller.getDeviceInfoKsn();
    }

    @Override
    public void getMac(String data) {
        this.controller.calcMac(data);
    }

    @Override
    public void getQRcode(String transferCode, int timeout) {

    }

    @Override
    public void updateFirmware(String params) {
        // The params string goes through the general sendData path rather than a dedicated update
        // call.
        this.controller.sendData(params);
    }

    @Override
    public void startReadCard(String transferCode, String amount, int cardType) {
        this.controller.startSwiper(transferCode, amount, cardType);
    }

    @Override
    public void stop() {
        // stop and cancelTrans both end in controller.cancelTrans, so they have the same effect
        // here.
        this.controller.cancelTrans();
    }

    @Override
    public void setM_swiperControllerListener(IDCPosSwipeListener dcSwiperScanListener) {
        this.controller.setPosSwiperListener(dcSwiperScanListener);
    }

    @Override
    public void setDebugMode(boolean flag) {
        this.controller.setDebugMode(flag);
    }

    @Override
    public void cancelTrans() {
        this.controller.cancelTrans();
    }

    @Override
    public String getFirmwareVersion() {
        return controller.getFirmwareVersion();
    }

    @Override
    public String getPosType() {
        return controller.getPosType();
    }
}
