/*
 * Callback for report uploads that discards both the response and the error, so a failed upload is
 * neither retried nor surfaced.
 */
package com.tencent.could.component.common.eventreport.utils;

import com.tencent.could.component.common.net.ResponseCallback;

public class ReportCallback implements ResponseCallback {

    @Override
    public void onSuccess(String response) {
        // Ignore
    }

    @Override
    public void onFailure(String error) {
        // Ignore
    }
}
