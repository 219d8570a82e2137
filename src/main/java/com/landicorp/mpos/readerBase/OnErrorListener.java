package com.landicorp.mpos.readerBase;

/**
 * Receives the error code and message of a failed reader command.
 */
public interface OnErrorListener {
    void onError(int errCode, String errMsg);
}
