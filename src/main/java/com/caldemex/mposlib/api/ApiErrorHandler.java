package com.caldemex.mposlib.api;

import android.text.TextUtils;

/**
 * Hands the SDK's payment results and errors to the caller's callback.
 */
public enum ApiErrorHandler {
    INSTANCE;

    private MPIConsumeCallback callback;

    /** The caller's callback, set when it starts the SDK. */
    public void setCallback(MPIConsumeCallback callback) {
        this.callback = callback;
    }

    public void notifySuccess(MPPosResultModel result) {
        // A result that comes while no callback is set is dropped without notice.
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public void handle(MPApiErrorEnum error) {
        handle(error, null);
    }

    /**
     * Reports the error with the given message, or the error's own one when there is none, and
     * any data that goes with it.
     */
    public void handle(MPApiErrorEnum error, String message, Object... obj) {
        if (callback != null) {
            // An empty message, not only a null one, falls back to the error's own description.
            callback.onFailure(new MPApiError(error.getCode(), TextUtils.isEmpty(message) ? error.getDesc() : message), obj);
        }
    }
}
