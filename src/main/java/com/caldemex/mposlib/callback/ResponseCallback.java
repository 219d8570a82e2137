package com.caldemex.mposlib.callback;

import com.caldemex.mposlib.callback.entity.ErrorResult;

/**
 * The answer to one request to the SDK's server, delivered on the main thread.
 */
public interface ResponseCallback<T> {
    void onSuccess(T model);

    /**
     * A failure goes to onError, which does nothing by default, so override one of them or
     * failures pass silently.
     */
    default void onFailure(ErrorResult result) {
        onError(result);
    }

    default void onError(ErrorResult result) {
    }
}
