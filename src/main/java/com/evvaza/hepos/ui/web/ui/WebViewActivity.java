/*
 * Hosts a web page in a WebView and bridges it to native features. The launch URL comes from an
 * intent extra, is prefixed with the service host when it lacks "http", and, unless the "only"
 * extra is false, gets the user token and an isBack flag appended as query parameters. A
 * JavaScript bridge named "app" is given a Handler whose message codes trigger scanning,
 * screenshots, navigation, logout, photo upload and card OCR. Results go back to the page by
 * loading "javascript:" URLs, with the page's callback name kept in methodName between request and
 * reply.
 */
package com.evvaza.hepos.ui.web.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.ocr.sdk.common.ISDKKitResultListener;
import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.tencent.ocr.sdk.common.OcrType;
import com.evvaza.architecture.utils.GsonUtils;
import com.evvaza.architecture.utils.LogUtil;
import com.evvaza.architecture.utils.Utils;
import com.evvaza.architecture.utils.ValidateUtils;
import com.evvaza.hepos.R;
import com.evvaza.hepos.app.App;
import com.evvaza.hepos.bean.BankCardOcrAddResult;
import com.evvaza.hepos.bean.IdCardOcrAddResult;
import com.evvaza.hepos.help.DialogUtils;
import com.evvaza.hepos.help.ImageHelper;
import com.evvaza.hepos.help.PermissionHelper;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.proto.MemberOuterClass;
import com.evvaza.hepos.ui.LoginActivity;
import com.evvaza.hepos.ui.MainActivity;
import com.evvaza.hepos.ui.base.BaseActivity;
import com.evvaza.hepos.ui.utils.ImageUtil;
import com.evvaza.hepos.ui.utils.SaveViewToImageUtil;
import com.evvaza.hepos.ui.web.inteface.JavaScriptInterface;
import com.evvaza.hepos.ui.web.manager.MyChromeClient;
import com.evvaza.hepos.ui.web.manager.WebViewClientUtil;
import com.evvaza.hepos.ui.zxing.activity.CaptureBankActivity;

import org.json.JSONObject;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives page-load, progress and title callbacks from the web and chrome clients it installs on
 * its own WebView.
 */
public class WebViewActivity extends BaseActivity implements WebViewClientUtil.WebClientLoadListener, MyChromeClient.ProgressChangedListener, MyChromeClient.ReceivedTitleListener {

    WebView webView;
    private static final String KEY_WEBURL = "KEY_WEBURL";
    private String url;
    ProgressBar prograssBar;
    TextView titleTv;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request codes matched in onActivityResult; FILE_SCANNER is also the code the SCANNER message
     * starts the capture screen with.
     */
    public final static int FILE_CHOOSER_RESULT_CODE = 1;
    public final static int FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 = 2;
    public final static int FILE_SCANNER = 3;
    /**
     * Built in initWebView and handed to the JavaScript bridge, so page calls reach native code as
     * Handler messages.
     */
    private Handler jsInterfaceHandler;

    /**
     * Kept because onActivityResult reads and clears the pending file-chooser callbacks held by
     * this client.
     */
    private MyChromeClient myChromeClient;

    /**
     * Message codes dispatched by JsInterfaceHandler.handleMessage; they share one switch, so each
     * value must stay distinct.
     */
    public static final int SCANNER = 1534;
    public static final int BACK = 510;
    public static final int GOTOCAPTURE = 1022;
    public static final int GOTOMAIN = 1790;
    public static final int LOGINOUT = 766;
    public static final int LOGIN = 1278;
    public static final int TAKEPHOTO = 2302;
    public static final int AUTOBANK = 2046;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen; a null context makes
     * the call do nothing. With no "only" extra, initWebView treats it as true and appends the
     * token.
     */
    public static void startActivity(Context context, String url) {
        if (context == null) return;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_WEBURL, url);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as startActivity without starting it, leaving the launch to the
     * caller.
     */
    public static Intent startIntentActivity(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_WEBURL, url);
        return intent;
    }

    /**
     * Passing only as false makes initWebView load the URL unchanged, with no token or isBack
     * parameter.
     */
    public static void startActivity(Context context, String url, boolean only) {
        if (context == null) return;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_WEBURL, url);
        intent.putExtra("only", only);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be looked up before initWebView runs, since it configures webView and the
        // clients report into prograssBar and titleTv.
        setContentView(R.layout.activity_web_view);
        titleTv = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_View);
        prograssBar = findViewById(R.id.prograssBar);
        initWebView();
    }

    /**
     * Clears every stored cookie before setting a single "key=<token>" cookie for the given URL,
     * so no earlier cookie survives; any exception is only logged.
     */
    private void syncCookie(Context context, String url) {
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeAllCookie();
            String val = "key=" + UserHelper.getCurrentToken();
            cookieManager.setCookie(url, val);
            String newCookie = cookieManager.getCookie(url);
            if (newCookie != null) {
                LogUtil.d("Dev", "设置Cookie " + "url=" + url + " ;   cookie=" + newCookie);
            }
        } catch (Exception e) {
            LogUtil.e("Dev: webView.syncCookie failed", e.toString());
        }
    }

    private void initWebView() {
        // The handler is created before the bridge so JavaScriptInterface receives a live handler
        // when it is registered.
        jsInterfaceHandler = new JsInterfaceHandler(this, webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JavaScriptInterface(jsInterfaceHandler), "app");
        webView.setWebViewClient(new WebViewClientUtil(this, this));
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        // LOAD_NO_CACHE makes each load fetch from the network rather than reuse cached responses.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setLoadsImagesAutomatically(true);
        //调整图片至适合webview的大小
        webView.getSettings().setUseWideViewPort(true);

        webView.setWebChromeClient(myChromeClient = new MyChromeClient(this,
                this, this, webView, null));

        // Compatibility mode lets a secure page load some insecure subresources instead of
        // blocking them all.
        webView.getSettings().setMixedContentMode(
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        url = getIntent().getStringExtra(KEY_WEBURL);
        // The test looks for "http" anywhere in the string. With a valid host H, an extra of
        // "pages/a.html" becomes H + "pages/a.html"; otherwise the fixed default base is
        // prepended.
        if (!url.contains("http")) {
            if (ValidateUtils.isValidate(((App) Utils.getApp()).getServiceHost())) {
                url = ((App) Utils.getApp()).getServiceHost() + getIntent().getStringExtra(KEY_WEBURL);
            } else {
                url = "https://app.example/" + getIntent().getStringExtra(KEY_WEBURL);
            }
        }
        // Defaults to true, so launches through the two-argument startActivity get the token
        // parameters.
        boolean only = getIntent().getBooleanExtra("only", true);
        if (only) {
            loadUrl();
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * 加载网页
     */
    private void loadUrl() {
        // Example: url "x?a=1" with token T gives "x?a=1&key=T&isBack=1" when logged in, and
        // "x?a=1&isBack=true" when logged out. The "?" test picks the separator so existing query
        // strings are extended rather than broken.
        String finalUrl;
        if (UserHelper.isLogin()) {
            if (url.contains("?")) {
                finalUrl = url + "&key=" + UserHelper.getCurrentToken() + "&isBack=1";
            } else {
                finalUrl = url + "?key=" + UserHelper.getCurrentToken() + "&isBack=1";
            }
        } else {
            finalUrl = url + (url.contains("?") ? "&" : "?") + "isBack=true";
        }
        webView.loadUrl(finalUrl);
        LogUtil.e("dev", "网页请求地址：" + finalUrl);
    }

    /**
     * Called by WebViewClientUtil when a page finishes; nothing is done with the result here.
     */
    @Override
    public void loadFinished(String url, boolean isSuccess) {

    }

    /**
     * Name of the page's JavaScript function to receive an upload or OCR result. TAKEPHOTO and
     * AUTOBANK set it, and upLoadImage and the OCR callback read it, so a newer request replaces
     * the name an older one is still waiting on.
     */
    public String methodName = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Releases the WebView's native resources when the screen goes away.
            webView.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape switches the window to fullscreen and portrait restores the status bar; the
        // opposite flag is cleared first so the two never stay set together.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // result is null when the user cancelled or no data came back, so the chooser branches
        // below answer with "nothing selected".
        Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
        switch (requestCode) {
            case FILE_CHOOSER_RESULT_CODE:
                if (myChromeClient.getmUploadMessage() == null) return;

                myChromeClient.getmUploadMessage().onReceiveValue(result);
                // The callback is cleared after its single reply so a later result cannot be
                // delivered to it again.
                myChromeClient.setmUploadMessage(null);
                break;
            case FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5:
                if (myChromeClient.getmUploadMessageForAndroid5() == null) return;

                if (result != null) {
                    myChromeClient.getmUploadMessageForAndroid5().onReceiveValue(new Uri[]{result});
                } else {
                    // A cancelled pick is still answered, with an empty array, so the page's file
                    // input is released rather than left waiting.
                    myChromeClient.getmUploadMessageForAndroid5().onReceiveValue(new Uri[]{});
                }
                myChromeClient.setmUploadMessageForAndroid5(null);
                break;
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                    // Only a selection of exactly one image is uploaded, using its compressed file
                    // path; any other count is ignored.
                    if (selectList.size() == 1) {
                        LocalMedia localMedia = selectList.get(0);
                        upLoadImage(localMedia.getCompressPath());
                    }
                }
                break;
            //扫码回调
            case FILE_SCANNER:
                // String.valueOf turns a missing code into the text "null", and JSONObject.quote
                // escapes it into a JavaScript string literal, so code abc becomes
                // setScanCode("abc").
                if (intent == null) break;
                String value = intent.getStringExtra("code");
                webView.loadUrl("javascript:setScanCode(" + JSONObject.quote(String.valueOf(value)) + ")");
                break;
        }
    }

    /**
     * The upload callback delivers the server's bytes as comma-separated decimal numbers. They are
     * rebuilt into a byte array, parsed as an img_upload message, and its image field is passed to
     * the page function named by methodName. For example "10,200" gives bytes 10 and -56, since
     * the cast wraps values above 127.
     */
    private void upLoadImage(String path) {
        showProgress();
        ImageHelper.upLoadImage(path, new ImageHelper.OnUpLoadImageCallBack() {
            @Override
            public void onSuccess(String images) throws InvalidProtocolBufferException {
                String[] buffers = images.split(",");
                byte[] bufferImages = new byte[buffers.length];
                for (int j = 0; j < buffers.length; j++)
                    bufferImages[j] = (byte) Integer.parseInt(buffers[j]);
                hideProgress();
                webView.loadUrl("javascript:" + methodName + "(" + JSONObject.quote(MemberOuterClass.img_upload.parseFrom(bufferImages).getImg()) + ")");
            }

            @Override
            public void onFail(String msg) {
                hideProgress();
                showShortToast(msg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first, and only on the initial press, so holding the key
        // does not skip several pages.
        if (webView.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            webView.goBack();
            return true;
        }
        // This tests the launch URL kept in the url field, not the page currently shown. The
        // branch runs for any key that reaches it and always consumes the event.
        if (url.contains("Verification")) {
            DialogUtils.showDefaultDialog(this, "", "确定退出登录?", new DialogUtils.DialogImpl() {
                @Override
                public void onOk() {
                    // The logout request's reply is ignored, and the screen moves to login without
                    // waiting for it.
                    NetworkManager.INSTANCE.post("index.php/mobile/logout/index", new OnRequestCallBack() {
                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onOk(byte[] data) {
                        }
                    });
                    Intent in = new Intent(WebViewActivity.this, LoginActivity.class);
                    // The phone number is read before UserHelper.loginOut() runs, so the login
                    // screen receives it.
                    in.putExtra("phone", UserHelper.getUser().getMember_mobile());
                    UserHelper.loginOut();
                    startActivity(in);
                    finish();
                }
            });
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Built in onCreate with the no-argument Handler constructor, so it binds the main thread's
     * looper and every bridge request runs on the UI thread.
     */
    private static class JsInterfaceHandler extends android.os.Handler {
        private WeakReference<Activity> weakRefActivity;
        private WebViewActivity context;
        private WebView webView;

        public JsInterfaceHandler(WebViewActivity context, WebView webView) {
            this.context = context;
            this.webView = webView;
            weakRefActivity = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            Activity activity = weakRefActivity.get();
            // Messages that arrive after the activity has been collected are dropped.
            if (activity == null) return;
            switch (msg.what) {
                case SCANNER:
                    // Asks for the camera permission, then opens the capture screen; its result
                    // comes back through the FILE_SCANNER branch of onActivityResult as a
                    // setScanCode call.
                    List<String> list = new ArrayList<>();
                    list.add(Manifest.permission.CAMERA);
                    PermissionHelper.getInstance().getPermissionGroup(context, new PermissionHelper.PermissionCallBack() {
                        @Override
                        public void onSuccess() {
                            Intent intent = new Intent(context, CaptureBankActivity.class);
                            context.startActivityForResult(intent, WebViewActivity.FILE_SCANNER);
                        }

                        @Override
                        public void onFail() {
                            Toast.makeText(context, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }, list);
                    break;
                case BACK:
                    activity.finish();
                    break;
                case GOTOCAPTURE:
                    // Saves a screenshot of the WebView, after the storage permission is granted.
                    captureWebView1(context, webView);
                    break;
                case GOTOMAIN:
                    // Opens the main screen and closes this one.
                    Intent intent1 = new Intent(context, MainActivity.class);
                    context.startActivity(intent1);
                    activity.finish();
                    break;
                case LOGINOUT:
                    // After confirmation this logs out and closes the screen, without opening the
                    // login screen as onKeyDown does.
                    DialogUtils.showDefaultDialog(context, "", "确定退出登录?", new DialogUtils.DialogImpl() {
                        @Override
                        public void onOk() {
                            NetworkManager.INSTANCE.post("index.php/mobile/logout/index", new OnRequestCallBack() {
                                @Override
                                public void onError(int code, String msg) {

                                }

                                @Override
                                public void onOk(byte[] data) {
                                }
                            });
                            UserHelper.loginOut();
                            context.finish();
                        }
                    });
                    break;
                case TAKEPHOTO:
                    // msg.obj carries the page callback name that upLoadImage will call once the
                    // chosen image has been uploaded.
                    String method = (String) msg.obj;
                    context.methodName = method;
                    ImageHelper.showImageChoose(context);
                    break;
                case AUTOBANK:
                    // message format: "callbackName,type" where type 0 = ID card front, 1 = ID card back, 2 = bank card
                    String[] params = ((String) msg.obj).split(",");
                    // For "onCard,2" the callback becomes onCard and the type is "2"; any type
                    // other than "1" or "2" keeps the ID-card-front default.
                    context.methodName = params[0];
                    String type = params[1];
                    OcrType ocrType = OcrType.IDCardOCR_FRONT;
                    switch (type) {
                        case "1":
                            ocrType = OcrType.IDCardOCR_BACK;
                            break;
                        case "2":
                            ocrType = OcrType.BankCardOCR;
                            break;
                    }
                    // Runs the OCR SDK's capture and recognition, then uploads the captured image
                    // so its stored URL can be merged into the recognized fields.
                    OcrSDKKit.getInstance().startProcessOcr(context, ocrType, null, new ISDKKitResultListener() {
                        @Override
                        public void onProcessSucceed(String response, String srcBase64Image, String requestId) {
                            Log.e("识别", "IdCardOcrResult received");
                            context.showProgress();
                            ImageHelper.upLoadImageBase64(srcBase64Image, new ImageHelper.OnUpLoadImageCallBack() {
                                @Override
                                public void onSuccess(String images) throws InvalidProtocolBufferException {
                                    context.hideProgress();
                                    String[] buffers = images.split(",");
                                    String img;
                                    // A reply with fewer than ten comma-separated fields is
                                    // treated as no image, so "1,2,3" yields an empty image URL
                                    // while the recognized text is still sent.
                                    if (buffers != null && buffers.length >= 10) {
                                        byte[] bufferImages = new byte[buffers.length];
                                        for (int j = 0; j < buffers.length; j++)
                                            bufferImages[j] = (byte) Integer.parseInt(buffers[j]);
                                        img = MemberOuterClass.img_upload.parseFrom(bufferImages).getImg();
                                    } else {
                                        img = "";
                                    }
                                    // Type "2" parses the response as a bank card result and all
                                    // other types as an ID card result; either is reserialized
                                    // with the image URL and passed to the page as one quoted JSON
                                    // string.
                                    if (type.equals("2")) {
                                        BankCardOcrAddResult result = GsonUtils.deSerializedFromJson(response, BankCardOcrAddResult.class);
                                        result.setImageUrl(img);
                                        String json = GsonUtils.serializedToJson(result);
                                        context.webView.loadUrl("javascript:" + context.methodName + "(" + JSONObject.quote(json) + ")");
                                    } else {
                                        IdCardOcrAddResult result = GsonUtils.deSerializedFromJson(response, IdCardOcrAddResult.class);
                                        result.setImageUrl(img);
                                        String json = GsonUtils.serializedToJson(result);
                                        context.webView.loadUrl("javascript:" + context.methodName + "(" + JSONObject.quote(json) + ")");
                                    }
                                }

                                @Override
                                public void onFail(String msg) {
                                    context.hideProgress();
                                    context.showShortToast(msg);
                                }
                            });
                        }

                        @Override
                        public void onProcessFailed(String errorCode, String message, String requestId) {
                            // No progress indicator was shown at this stage, so there is nothing
                            // to hide before the toast.
                            context.showShortToast("识别失败，请重新识别");
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Needs the storage permission, then draws the view into a bitmap and saves it under a
     * screenshot folder at the external storage root, naming the file by the current time in
     * milliseconds plus ".jpg". The toast appears only when saving succeeds; a failed save is
     * silent.
     */
    public static void captureWebView1(Context context, View webView) {
        PermissionHelper.getInstance().getPermission((FragmentActivity) context, new PermissionHelper.PermissionCallBack() {
            @Override
            public void onSuccess() {
                Bitmap bitmap = SaveViewToImageUtil.getViewBitmap(webView);
                String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator
                        + "截图";
                String fileName = System.currentTimeMillis() + ".jpg";
                //保存bitmap图片至本地
                if (ImageUtil.saveImageToGallery(context, bitmap, filePath, fileName)) {
                    Toast.makeText(context, "截图保存成功，请在相册查看", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail() {
                Toast.makeText(context, "获取权限失败", Toast.LENGTH_SHORT).show();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

        // Once progress passes 80 the bar is set to GONE, and nothing here makes it visible again.
        // For example 50 moves the bar to 50, while 85 hides it.
        if (newProgress > 80) {
            prograssBar.setVisibility(View.GONE);
        } else {
            prograssBar.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (!title.contains("http") && !title.contains("网页无法打开") && !title.contains(".com")
                && title.contains(".cn")) {
        } else {
        }
    }
}
