package com.caldemex.mposlib.pos.common.manager;

import com.caldemex.mposlib.api.ApiErrorHandler;
import com.caldemex.mposlib.api.MPApiErrorEnum;

/**
 * The payment at the card reader as the caller sees it.
 */
public enum PosCommonManager {
    INSTANCE;

    /** The payer left the card swipe: the caller hears that the payment was cancelled. */
    public void cancel() {
        // The caller hears this through the error path, as USER_CANCEL, like any other failed
        // payment.
        ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.USER_CANCEL);
    }
}
