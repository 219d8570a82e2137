package com.evvaza.hepos.net.interfaces;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 上传文件的回调
 */


public interface OnUpLoadCallBack {
    /**
     * 成功的返回
     *
     * @param result
     * @throws InvalidProtocolBufferException
     */
    void onOk(String result) throws InvalidProtocolBufferException;

    /**
     * 错误返回
     *
     * @param e
     * @param message
     */
    void onError(int e, String message);

    /**
     * 上传进度的回调
     *
     * @param progress
     */
    void upProgress(int progress);

}
