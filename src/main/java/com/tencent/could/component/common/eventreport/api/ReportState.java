/*
 * Single shared reporting state: the config, a weakly held Context, and the cached device token
 * and model.
 */
package com.tencent.could.component.common.eventreport.api;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ReportState {
    public ReportConfig config;
    public WeakReference<Context> contextRef;
    public String deviceToken = "";
    public String deviceModel = "";

    public static final class InstanceHolder {
        public static final ReportState instance = new ReportState();
    }
}
