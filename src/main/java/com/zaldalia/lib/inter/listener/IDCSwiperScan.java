package com.zaldalia.lib.inter.listener;

/**
 * 蓝牙搜索功能
 */
public interface IDCSwiperScan {

    /**
     * 设置搜索状态监听器
     */
    void setM_swiperControllerListener(IDCSwiperScanListener iDcSwiperController);

    /**
     * 搜索
     *
     * @param deviceNames 设备名称
     * @param scanSeconds 超时时间
     */
    public void startScan(String[] deviceNames, long scanSeconds);

    /**
     * 停止搜索
     */
    public void stopScan();

    /**
     * 释放
     */
    public void resetSwiperController();

}
