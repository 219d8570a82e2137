package com.landicorp.mpos.readerBase;

/**
 * Reports progress as a percentage together with a text message.
 */
public interface OnProgressMsgListener {
    /**
     * 进度回调
     *
     * @param percent 进度
     * @param msg     提示信息
     */
    void onProgressMsg(int percent, String msg);
}
