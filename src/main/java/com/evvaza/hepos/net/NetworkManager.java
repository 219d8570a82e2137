/*
 * Bridges business code to the network layer: each post variant ends in RequestModel.INSTANCE.post
 * with a form-parameter map, using the App's configured service host as the base URL and falling
 * back to a fixed default URL when that host is empty. The byte-array variants send the caller's
 * payload as "data" and a PBPublic envelope (login token, client name, optional paging or form
 * token) as "dtp", both encoded as comma-separated signed decimal bytes. The shorter overloads
 * forward to the four-argument post with a null payload or page 0. Uploads skip the host and
 * envelope here and go straight to RequestModel.
 */
package com.evvaza.hepos.net;

import android.app.Application;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.evvaza.architecture.utils.Utils;
import com.evvaza.architecture.utils.ValidateUtils;
import com.evvaza.hepos.app.App;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.net.interfaces.OnUpLoadCallBack;
import com.evvaza.hepos.net.request.RequestModel;
import com.evvaza.hepos.proto.PBPublicOuterClass;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 负责 业务层 和网络层 的接口对接工作
 */
public enum NetworkManager {

    /**
     * The single enum constant gives one shared instance; it holds no state.
     */
    INSTANCE;


    /**
     * Sets OkGo's retry count to 0 so a failed request reaches the callback once instead of being
     * retried; the app argument is not used.
     */
    public void init(Application app) {
        //初始化网络请求信息
        OkGo.getInstance()
                .setRetryCount(0);
    }


    public void post(String path, Map<String, String> params, OnRequestCallBack callBack) {
        String serverIp = ((App) Utils.getApp()).getServiceHost();
        //如果APP中有配置 serverUrl则使用；如果没有 serverUrl，就使用默认的，
        if (TextUtils.isEmpty(((App) Utils.getApp()).getServiceHost())) {
            RequestModel.INSTANCE.post("", "https://api.example/" + path, params, callBack);
        } else {
            RequestModel.INSTANCE.post("", serverIp + path, params, callBack);
        }
    }

    /**
     * Page 0 means unpaged; any other value, e.g. 3, sets page=3 with a fixed pagesize of 10. The
     * token goes into the envelope only while the user is logged in.
     */
    public void post(String path, byte[] requestParams, int page, OnRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        if (ValidateUtils.isValidate(requestParams)) {
            params.put("data", byteArrayToString(requestParams));
        }
        PBPublicOuterClass.PBPublic.Builder builder = PBPublicOuterClass.PBPublic.newBuilder();
        if (UserHelper.isLogin()) {
            builder.setKey(UserHelper.getCurrentToken());
        }
        builder.setClient("android");
        if (page != 0) {
            builder.setPage(page);
            builder.setPagesize(10);
        }
        // The envelope always carries at least the client name, so "dtp" is sent on every call
        // through this method.
        params.put("dtp", byteArrayToString(builder.build().toByteArray()));
        String serverIp = ((App) Utils.getApp()).getServiceHost();
        if (TextUtils.isEmpty(serverIp)) {
            RequestModel.INSTANCE.post("", "https://api.example/" + path, params, callBack);
        } else {
            RequestModel.INSTANCE.post("", serverIp + path, params, callBack);
        }
    }



    /**
     * Builds the same envelope as the paged post but sets the form token and never sets paging
     * fields.
     */
    public void postFormat(String path, byte[] requestParams, String formToken, OnRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        if (ValidateUtils.isValidate(requestParams)) {
            params.put("data", byteArrayToString(requestParams));
        }
        PBPublicOuterClass.PBPublic.Builder builder = PBPublicOuterClass.PBPublic.newBuilder();
        if (UserHelper.isLogin()) {
            builder.setKey(UserHelper.getCurrentToken());
        }
        builder.setClient("android");
        builder.setFormToken(formToken);
        params.put("dtp", byteArrayToString(builder.build().toByteArray()));
        String serverIp = ((App) Utils.getApp()).getServiceHost();
        if (TextUtils.isEmpty(serverIp)) {
            RequestModel.INSTANCE.post("", "https://api.example/" + path, params, callBack);
        } else {
            RequestModel.INSTANCE.post("", serverIp + path, params, callBack);
        }
    }

    public void post(String path, byte[] requestParams, OnRequestCallBack callBack) {
        this.post(path, requestParams, 0, callBack);
    }

    public void post(String path, OnRequestCallBack callBack) {
        // Envelope-only request with no payload and no paging.
        this.post(path, null, 0, callBack);
    }

    public void post(String path, int page, OnRequestCallBack callBack) {
        this.post(path, null, page, callBack);
    }

    public void upLoadFile(String path, String fileName, File file, OnUpLoadCallBack callBack) {
        // The path is used as the full URL here; unlike post, no service host is prepended.
        RequestModel.INSTANCE.upLoadFile(path, fileName, file, callBack);
    }

    //转换成以逗号分隔的string
    private String byteArrayToString(byte[] params) {
        // Writes each signed byte in decimal followed by a comma, then drops the trailing comma:
        // {8, -1, 10} becomes "8,-1,10". RequestModel.success parses this same format back into
        // bytes.
        StringBuilder result = new StringBuilder();
        for (byte b : params) {
            result.append(b);
            result.append(",");
        }
        result.deleteCharAt(result.length() - 1);
        return result.toString();
    }

}
