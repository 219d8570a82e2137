/*
 * Wraps OkGo for the business layer. post sends form parameters and passes the raw body to
 * success, which reads the JSON "code", "result" and "message" and turns them into
 * OnRequestCallBack.onOk or onError. Transport failures, and exceptions thrown inside success, go
 * through error, which maps the exception text to fixed negative codes. A result string of
 * comma-separated signed bytes is decoded back into a byte array before onOk. A "请登录" message
 * shows the token-invalid dialog on the top activity and logs the user out. upLoadFile sends a
 * multipart form with its own "dtp" envelope and reports progress as a percentage.
 */
package com.evvaza.hepos.net.request;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.evvaza.architecture.utils.GsonUtils;
import com.evvaza.architecture.utils.LogUtil;
import com.evvaza.architecture.utils.Utils;
import com.evvaza.architecture.utils.ValidateUtils;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.net.interfaces.OnUpLoadCallBack;
import com.evvaza.hepos.proto.PBPublicOuterClass;
import com.evvaza.hepos.ui.base.BaseActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 基于 okgo 的网络层级封装,仅提供 业务层 服务,不负责请求或者消息的业务逻辑
 */

public enum RequestModel {

    /**
     * Single stateless constant shared by all callers.
     */
    INSTANCE;

    /**
     * @param mTag      请求绑定的tag
     * @param api       url地址
     * @param params    请求的参数
     * @param callBack  回调事件
     */

    public void post(Object mTag, final String api, final Map<String, String> params, final OnRequestCallBack callBack) {
        // The tag lets OkGo group requests by tag; NetworkManager passes an empty string.
        OkGo.<String>post(api)//
                .tag(mTag)//
                .params(params)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Any exception thrown by success or by the callback's onOk is caught
                            // here and reported through error. This includes
                            // InvalidProtocolBufferException and a NumberFormatException from a
                            // malformed result.
                            success(response.body(), api, callBack, params, "post");
                        } catch (Exception e) {
                            e.printStackTrace();
                            error(e.toString(), api, params, callBack, "post");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport-level failures reach the caller only through error's code
                        // mapping, using the exception's text.
                        error(response.getException().toString(), api, params, callBack, "post");
                    }
                });
    }

    /**
     * 根据异常信息返回对应的错误码
     * @param log      异常信息
     * @param httpUrl  请求地址
     * @param params   请求参数
     * @param callback 回调事件
     * @param method   请求方式
     */
    private void error(String log, String httpUrl, Map<String, String> params, OnRequestCallBack callback, String method) {
        // The checks run in order and the first substring match wins. For example,
        // "java.net.UnknownHostException: Unable to resolve host ..." yields -999, and text
        // containing both "failed to connect" and "timeout" yields -998. Anything unmatched
        // becomes -996.
        if (log.contains("Unable to resolve host")) {
            callback.onError(-999, "网络连接失败，请检查您的网络");
        } else if (log.contains("Failed to connect") || log.contains("failed to connect")) {
            callback.onError(-998, "服务器连接失败，请稍后再试或联系客服");
        } else if (log.contains("timed out") || log.contains("timeout")) {
            callback.onError(-997, "请求超时,请重试");
        } else {
            callback.onError(-996, "服务器连接失败，请稍后再试或联系客服");
        }

        // Logging runs after the callback; method is only used in these log lines.
        LogUtil.e("okhttp:", "*---------------------------------------------------------------------------*");
        LogUtil.e("okhttp:", "requestUrl(" + method + "-mode1)= " + httpUrl);
        LogUtil.e("okhttp:", "isSuccess = " + "请求错误" + log);
        LogUtil.e("okhttp:", "requestParams： " + GsonUtils.serializedToJson(params));
        LogUtil.e("okhttp:", "response= " + log);
        LogUtil.e("okhttp:", "*                                                                      *");
    }

    private void success(String result, String httpUrl, OnRequestCallBack callback, Map<String, String> params, String method) throws InvalidProtocolBufferException {

        LogUtil.e("okhttp:", "*---------------------------------------------------------------------------*");
        LogUtil.e("okhttp:", "requestUrl(" + method + "-mode1)= " + httpUrl);
        // A null body is reported as -1000 without any JSON parsing.
        if (result == null) {
            LogUtil.e("okhttp:", "isSuccess = " + "true 数据返回失败");
            print(result, params);
            callback.onError(-1000, "数据返回空");
            return;
        }
        print(result, params);
        int code = GsonUtils.getIntFromJSON(result, "code");
        if (code == 200) {
            LogUtil.e("okhttp:", "isSuccess = " + "true 数据返回正常");
            final String resultResult = GsonUtils.getStringFromJSON(result, "result");
            //如果没有返回result,把message交给回调
            if (TextUtils.isEmpty(resultResult)) {
                callback.onError(200, GsonUtils.getStringFromJSON(result, "message"));
                return;
            }
            //result 是以逗号分隔的byte,需要转换成byte数组
            String[] entriesArray = resultResult.split(",");
            byte resultByets[] = new byte[entriesArray.length];
            for (int i = 0; i < entriesArray.length; i++) {
                resultByets[i] = (byte) Integer.parseInt(entriesArray[i]);
            }
            callback.onOk(resultByets);

        } else {
            String errorMessage = GsonUtils.getStringFromJSON(result, "message");
            // On an exact "请登录" match, the top activity (cast to BaseActivity) shows the dialog
            // and the callback gets the server code. The user info is cleared only afterwards, so
            // the callback still runs while the user counts as logged in.
            if ("请登录".equals(errorMessage)) {
                ((BaseActivity) Utils.getTopActivity()).showTokenInvalidHintDialog();
                callback.onError(code, "请登录");
                //清掉当前用户信息
                UserHelper.loginOut();
                return;
            }
            // Messages accepted by isValidate are passed through as they are; others are prefixed
            // with "数据返回异常:".
            if (ValidateUtils.isValidate(errorMessage)) {
                LogUtil.e("okhttp:", "isSuccess = " + "true 数据返回失败:" + errorMessage);
                callback.onError(code, errorMessage);
                return;
            }
            callback.onError(code, "数据返回异常:" + errorMessage);

        }
    }

    /**
     * Logs params and body and closes the log block begun in success or in the upload handlers.
     */
    private void print(String result, Map<String, String> params) {
        LogUtil.e("okhttp:", "requestParams： " + GsonUtils.serializedToJson(params));
        LogUtil.e("okhttp:", "response= " + result);
        LogUtil.e("okhttp:", "*----------------------------------------------------------------------------*");
    }

    /**
     * 以multipart方式上传单个文件
     */
    public void upLoadFile(String path, final String fileName, File file, final OnUpLoadCallBack callBack) {
        // Builds the same envelope as an unpaged NetworkManager.post: the token when logged in and
        // the client name, encoded as comma-separated decimals into "dtp". No "data" payload is
        // added.
        Map<String, String> params = new HashMap<>();
        PBPublicOuterClass.PBPublic.Builder builder = PBPublicOuterClass.PBPublic.newBuilder();
        if (UserHelper.isLogin()) {
            builder.setKey(UserHelper.getCurrentToken());
        }
        builder.setClient("android");
        byte[] requestParams = builder.build().toByteArray();
        StringBuilder builderMessage = new StringBuilder();
        for (int i = 0; i < requestParams.length; i++) {
            builderMessage.append(requestParams[i]);
            builderMessage.append(",");
        }
        builderMessage.deleteCharAt(builderMessage.length() - 1);
        params.put("dtp", builderMessage.toString());
        // The file goes as one multipart part named by fileName, alongside "dtp"; path is used as
        // the full URL.
        OkGo.<String>post(path)//
                .isMultipart(true)
                .params(params)
                .params(fileName, file)
                .execute(new StringCallback() {
                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        LogUtil.e("Wang", "progress=" + progress.toString());
                        // The 0..1 fraction is scaled and truncated, so 0.456 becomes 45.
                        callBack.upProgress((int) (progress.fraction * 100));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        // Unlike post, the "result" string is handed to onOk as it is, with no
                        // null check and no byte decoding.
                        int code = GsonUtils.getIntFromJSON(result, "code");
                        if (code == 200) {
                            LogUtil.e("okhttp:", "isSuccess = " + "请求成功 数据返回正常");
                            print(result, params);
                            try {
                                callBack.onOk(GsonUtils.getStringFromJSON(result, "result"));
                            } catch (InvalidProtocolBufferException e) {
                                e.printStackTrace();
                                // A protocol error thrown by onOk is reported as -1.
                                callBack.onError(-1, e.toString());
                            }
                        } else {
                            LogUtil.e("okhttp:", "isSuccess = " + "请求成功 数据返回失败");
                            print(result, params);
                            callBack.onError(code, GsonUtils.getStringFromJSON(result, "message"));
                        }
                    }

                    @Override
                    public void onError(Response<String> upError) {
                        super.onError(upError);
                        LogUtil.e("Wang", "onUpError=" + upError.body());
                        // Every transport failure reports -1 with the response body as the
                        // message, rather than the mapped codes that post uses.
                        callBack.onError(-1, upError.body());
                    }
                });
    }
}
