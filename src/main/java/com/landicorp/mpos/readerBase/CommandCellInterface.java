package com.landicorp.mpos.readerBase;

/**
 * One reader command: how it is framed for sending, and how the reply, progress, timeout and
 * errors of the exchange are handed back to it.
 */
public interface CommandCellInterface {

    byte[] toBytes();

    void addDataCell(String key, String data);

    void setCommandTimeOut(int iSeconds);

    int getCommandTimeOut();

    void setReceiveData(byte[] data);

    void executeParseReceiveData();

    void processOnError(int errReason, String sMsg);

    void processOnProgress(byte[] progress);

    void processOnCancel();

    void processOnTimeOut();

    void processOnSendOk();

    void setOnErrorListener(OnErrorListener listener);

    void setOnProgressMsgListener(OnProgressMsgListener listener);
}
