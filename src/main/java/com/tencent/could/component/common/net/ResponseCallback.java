package com.tencent.could.component.common.net;

/**
 * The answer to one network request: the response body, or a description of the failure.
 */
public interface ResponseCallback {
    void onSuccess(String response);

    void onFailure(String error);
}
