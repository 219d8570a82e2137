/*
 * Builds and uploads one error report when run. It fills an error record from the constructor's
 * action, stack and token, and adds a JSON device description. It then stamps business, version
 * and origin from the shared config and POSTs the gzipped JSON to the config URL. Device model and
 * token are cached in the shared ReportState, so later runs can skip those lookups. A missing
 * config falls back to an all-empty one, and an empty URL means nothing is sent.
 */
package com.tencent.could.component.common.eventreport.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.could.component.common.eventreport.api.ReportConfig;
import com.tencent.could.component.common.eventreport.api.ReportState;
import com.tencent.could.component.common.eventreport.entry.DeviceInfoEntry;
import com.tencent.could.component.common.eventreport.entry.ErrorInfo;
import com.tencent.could.component.common.eventreport.entry.NetWorkParam;
import com.tencent.could.component.common.net.HttpMethod;
import com.tencent.could.component.common.utils.PermissionUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONException;

public class ErrorReportTask implements Runnable {


    public final String action;
    public final String stack;
    public final String token;


    public ErrorReportTask(String action, String stack, String token) {
        this.action = action;
        this.stack = stack;
        this.token = token;
    }


    @Override
    public void run() {

        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.setAction(action);
        errorInfo.setStack(stack);
        errorInfo.setToken(token);

        String errorInfoStr = "";
        String deviceInfoStr = "";
        // Device info
        DeviceInfoEntry deviceInfo = new DeviceInfoEntry();
        // SDK version
        ReportConfig reportConfig = ReportState.InstanceHolder.instance.config;
        // With no config set, an empty default keeps the version lookup from dereferencing null,
        // and the reported SDK version is then an empty string.
        if (reportConfig == null) {
            reportConfig = new ReportConfig(new ReportConfig.ReportConfigBuilder());
        }
        deviceInfo.setSdkVersion(reportConfig.version);
        // Device model
        String deviceModel = ReportState.InstanceHolder.instance.deviceModel;
        // Build.MODEL is read only when the cached model is empty, and the result is stored for
        // later tasks.
        if (TextUtils.isEmpty(deviceModel)) {
            deviceModel = Build.MODEL;
            ReportState.InstanceHolder.instance.deviceModel = deviceModel;
        }
        deviceInfo.setDeviceModel(deviceModel);
        // Android version
        deviceInfo.setOsVersion("android-" + Build.VERSION.SDK_INT);
        // Context
        WeakReference<Context> ctxRef = ReportState.InstanceHolder.instance.contextRef;
        Context ctx = ctxRef == null ? null : ctxRef.get();
        // Without a live Context, either never set or already collected, the package name and
        // device token are left out of the device JSON.
        if (ctx == null) {
            try {
                deviceInfoStr = deviceInfo.toJsonString();
            } catch (JSONException e) {
                // Ignore
            }
        } else {
            // Package name
            deviceInfo.setPackageName(ctx.getPackageName());
            // Device token
            String deviceToken = ReportState.InstanceHolder.instance.deviceToken;
            if (TextUtils.isEmpty(deviceToken)) {
                // The token starts empty. Without phone permission or a TelephonyManager it stays
                // empty, so the lookup runs again on the next report.
                deviceToken = "";
                if (PermissionUtils.hasPermission(ctx, ReportConstants.PHONE_PERMISSION)) {
                    TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                    if (tm != null) {
                        String deviceToken_T = "";
                        // Before Android O the token is the telephony device ID, and any exception
                        // while reading it leaves the token empty.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            try {
                                deviceToken_T = tm.getDeviceId();
                            } catch (Exception e) {
                                // Ignore
                            }
                            deviceToken = deviceToken_T;
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && TextUtils.isEmpty(deviceToken_T)) {
                            // Newer systems get a random id kept in shared preferences
                            SharedPreferences sp = ctx.getSharedPreferences("txy_comoon_share_data", Context.MODE_PRIVATE);
                            // On O and later, a random UUID is generated once and stored under
                            // deviceId so it survives restarts. Its 36-character text minus its
                            // four dashes leaves 32 characters.
                            deviceToken_T = sp.getString("deviceId", "");
                            if (TextUtils.isEmpty(deviceToken_T)) {
                                deviceToken_T = UUID.randomUUID().toString();
                                deviceToken_T = deviceToken_T.replace("-", "");
                                sp.edit().putString("deviceId", deviceToken_T).apply();
                            }
                            if (!TextUtils.isEmpty(deviceToken_T)) {
                                deviceToken = deviceToken_T;
                            }
                        }
                    }
                }
                // The token is cached even when empty, and an empty cache makes the next run try
                // again.
                ReportState.InstanceHolder.instance.deviceToken = deviceToken;
            }
            deviceInfo.setDeviceToken(deviceToken);

            try {
                deviceInfoStr = deviceInfo.toJsonString();
            } catch (JSONException e) {
                // Ignore
            }
        }
        errorInfo.setDeviceInfo(deviceInfoStr);

        // The config is re-read so the reported fields match the shared state at this point, again
        // defaulting to empty values when it is unset.
        reportConfig = ReportState.InstanceHolder.instance.config;
        if (reportConfig == null) {reportConfig = new ReportConfig(new ReportConfig.ReportConfigBuilder());}
        errorInfo.setBusiness(reportConfig.business);
        errorInfo.setVersion(reportConfig.version);
        errorInfo.setOrigin(reportConfig.origin);

        try {
            errorInfoStr = errorInfo.toJsonString();
        } catch (JSONException e) {
            // Without a serialized body there is nothing to send, so the task ends quietly.
            return;
        }
        String url = reportConfig.url;
        // An empty URL, as in the default config, disables sending. Otherwise the body goes out as
        // a gzipped POST and the reply is ignored.
        if (!TextUtils.isEmpty(url)) {
            NetWorkParam netWorkParam = NetWorkParam.NetWorkParamBuilder.newBuilder()
                    .setUrl(url)
                    .setGzip(true)
                    .setHttpMethod(HttpMethod.POST)
                    .setRequestData(errorInfoStr)
                    .createNetWorkParam();
            NetworkSender.sendRequest(netWorkParam, new ReportCallback());
        }
    }

}
