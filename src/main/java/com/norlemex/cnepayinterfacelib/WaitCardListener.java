package com.norlemex.cnepayinterfacelib;

/**
 * Result of startWaitingCard. The reported type tells the caller which read path to take next.
 */
public interface WaitCardListener {
    /**
     *
     * @param deviceReportedType 1 磁条卡 2 射频卡 5 IC卡 4 分步交易-刷卡成功或上报批次信息
     */
    public void onSuccess(int deviceReportedType);

    public void onError(int nErrCode,String msg);
}
