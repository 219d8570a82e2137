/*
 * Lazily built shared wrapper that forwards scan calls to a DCSwiperCtrl it creates in its
 * constructor. getInstance uses double-checked locking on the volatile dcSwiper field, so
 * concurrent first calls still build just one instance. The context passed on later calls is
 * ignored.
 */
package com.zaldalia.lib.inter;

import android.content.Context;

import com.zaldalia.lib.inter.listener.IDCSwiperScan;
import com.zaldalia.lib.inter.listener.IDCSwiperScanListener;

public class DCSwiperScan implements IDCSwiperScan {
    public DCSwiperCtrl controller;
    public static volatile IDCSwiperScan dcSwiper;

    public DCSwiperScan(Context context) {
        this.controller = new DCSwiperCtrl(context);
    }

    public static IDCSwiperScan getInstance(Context context) {
        if (dcSwiper == null) {
            synchronized (DCSwiperScan.class) {
                if (dcSwiper == null) {
                    dcSwiper = new DCSwiperScan(context);
                }
            }
        }
        return dcSwiper;
    }

    @Override
    public void setM_swiperControllerListener(IDCSwiperScanListener dcSwiperScanListener) {
        this.controller.setSwiperListener(dcSwiperScanListener);
    }

    @Override
    public void startScan(String[] devName, long timeout) {
        this.controller.startScan(devName, timeout);
    }

    @Override
    public void stopScan() {
        this.controller.stopScan();
    }

    @Override
    public void resetSwiperController() {
        // The controller is reset before the static field is cleared. The next getInstance then
        // builds a fresh DCSwiperScan with a new controller, while existing references to this
        // object keep the old one.
        this.controller.resetSwiperController();
        dcSwiper = null;
    }
}
