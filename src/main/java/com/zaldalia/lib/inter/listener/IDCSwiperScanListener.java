package com.zaldalia.lib.inter.listener;

import com.zaldalia.lib.model.DcBlueDevice;

/**
 * 接口可以只Override其中某个方法，其他方法不用理会
 */
public class IDCSwiperScanListener {

    /**
     * 扫描到设备时回调每添加一个设备刷新一次查询结果
     */
    public void onDeviceListRefresh(DcBlueDevice device) {

    }

    /**
     * 开始搜索时回调
     */
    public void onDeviceScanning() {

    }

    /**
     * 停止搜索时回调
     */
    public void onDeviceScanStopped() {

    }
}
