/*
 * Sends every SDK request as a JSON POST through one shared OkHttp client and parses the answer
 * into a model class. send derives the path and the answer type from the request's class name, and
 * post builds and enqueues the call. Both outcomes reach the callback on the main thread through a
 * Handler. A call fails when the transport fails, the HTTP status is not successful, a checked
 * answer's sign header differs from the digest of its text, or retCode is not SUCCESS. Each
 * failure carries a code and a message in an ErrorResult.
 */
package com.caldemex.mposlib.netservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.caldemex.mposlib.a.KeyHolder;
import com.caldemex.mposlib.callback.ResponseCallback;
import com.caldemex.mposlib.callback.entity.ErrorResult;
import com.caldemex.mposlib.data.annotation.Check;
import com.caldemex.mposlib.netservice.request.MPBaseRequest;
import com.caldemex.mposlib.netservice.request.MPGetUserSecretKeyRequest;
import com.caldemex.mposlib.netservice.response.MPBaseModel;
import com.caldemex.mposlib.netservice.response.MPGetUserSecretKeyModel;
import com.caldemex.mposlib.netservice.response.MPMemberQueryModel;
import com.caldemex.mposlib.util.DigestUtil;
import com.caldemex.mposlib.util.JsonUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Requests to the SDK's server: the request model as a JSON body, the answer model as JSON back.
 * Unless its type turns {@link Check} off, a body is signed in the "sign" header with the
 * digest of the body and the user's sign key, and an answer's sign is checked the same way.
 */
public final class NetService {
    /** The SDK's server; the system property mposlib.hosts ("address=address here" pairs, comma-separated) moves it. */
    private static final String SERVER = "https://mpos.example/";
    /**
     * The content type for every request body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client shared by every call.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Posts callbacks to the main thread, because OkHttp calls back on its own threads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NetService() {
    }

    public static void queryUserSecretKey(Context context, ResponseCallback<MPGetUserSecretKeyModel> callback) {
        post("mpos/user/secretKey", new MPGetUserSecretKeyRequest(), MPGetUserSecretKeyModel.class, callback);
    }

    public static void queryMemberStatus(Context context, ResponseCallback<MPMemberQueryModel> callback) {
        post("mpos/member/query", new MPBaseRequest(), MPMemberQueryModel.class, callback);
    }

    /**
     * Sends the request to the path named after it (MPPayRequest: mpos/Pay); the answer is the
     * response model named after it (MPPayModel), or the base model where there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T extends MPBaseModel> void send(MPBaseRequest request, Context context, ResponseCallback<T> callback) {
        // For example, MPSelectMccCategoryRequest becomes SelectMccCategory. The answer class is
        // then MPSelectMccCategoryModel in the response package, and the path is
        // mpos/SelectMccCategory.
        String name = request.getClass().getSimpleName().replaceAll("^MP|Request$", "");
        Class<?> type;
        try {
            type = Class.forName(MPBaseModel.class.getPackage().getName() + ".MP" + name + "Model");
        } catch (ClassNotFoundException e) {
            // With no model class of that name, the answer is parsed as the base model.
            type = MPBaseModel.class;
        }
        post("mpos/" + name, request, (Class<T>) type, callback);
    }

    static <T extends MPBaseModel> void post(String path, MPBaseRequest request, final Class<T> type,
                                             final ResponseCallback<T> callback) {
        String body = JsonUtil.toJson(request);
        Request.Builder builder = new Request.Builder().url(url(path)).post(RequestBody.create(JSON, body));
        // The request is signed when its class has no @Check annotation or has one that is
        // enabled.
        if (checked(request.getClass())) {
            builder.header("sign", sign(body));
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any transport IOException becomes code NETWORK with a generic message.
                fail(callback, "NETWORK", "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check, so it is consumed on every answer.
                String text = response.body().string();
                if (!response.isSuccessful()) {
                    // The HTTP status becomes the error code, for example 500 gives "500".
                    fail(callback, String.valueOf(response.code()), "服务器繁忙，请重试");
                } else if (checked(type) && !sign(text).equals(response.header("sign"))) {
                    fail(callback, "SIGN", "数据校验失败");
                } else {
                    final T model = JsonUtil.fromJson(text, type);
                    // A parsed answer whose retCode is not SUCCESS fails with the server's own
                    // code and message.
                    if (!ResponseCode.SUCCESS.code.equals(model.getRetCode())) {
                        fail(callback, model.getRetCode(), model.getRetMsg());
                    } else {
                        // A success is delivered on the main thread, as failures are through fail.
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(model);
                            }
                        });
                    }
                }
            }
        });
    }

    private static void fail(final ResponseCallback<?> callback, String code, String message) {
        final ErrorResult result = new ErrorResult(code, message);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(result);
            }
        });
    }

    private static boolean checked(Class<?> type) {
        Check check = type.getAnnotation(Check.class);
        // A missing annotation counts as checked, so signing is on unless a type turns it off.
        return check == null || check.enabled();
    }

    private static String sign(String body) {
        // The user's sign key is appended to the text before digesting, and both directions use
        // it. The key must therefore be in KeyHolder before any checked call.
        return DigestUtil.digest(body + KeyHolder.INSTANCE.getSignKey());
    }

    private static String url(String path) {
        String server = SERVER;
        // With the property unset, the split gives one empty entry with no '=', so SERVER stays. A
        // pair whose trimmed left side equals SERVER replaces it with the trimmed right side, and
        // a later match overrides an earlier one. eq > 0 skips entries with an empty left side.
        for (String pair : System.getProperty("mposlib.hosts", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).trim().equals(SERVER)) {
                server = pair.substring(eq + 1).trim();
            }
        }
        return server + path;
    }
}
