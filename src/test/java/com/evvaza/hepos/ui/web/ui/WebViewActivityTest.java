/*
 * Drives the in-app web page activity under Robolectric against a stub server that supplies a
 * seeded merchant and the page and upload addresses. Before each test a session is opened for that
 * merchant and saved as the current user. Tests open the activity from an intent and call the
 * JavaScript bridge registered as "app" through the shadow WebView. They read the activity's
 * answer from the last loaded URL, which is a "javascript:callback(...)" call. Results of started
 * activities are fed back with receiveResult, and uploads are awaited with ServerRule.await until
 * the expected callback URL appears.
 */
package com.evvaza.hepos.ui.web.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.evvaza.hepos.R;
import com.evvaza.hepos.ServerRule;
import com.evvaza.hepos.bean.BankCardOcrAddResult;
import com.evvaza.hepos.bridge.data.bean.UserBean;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.ui.MainActivity;
import com.evvaza.hepos.ui.ScanActivityTest;
import com.evvaza.hepos.ui.web.inteface.JavaScriptInterface;
import com.evvaza.hepos.ui.zxing.activity.CaptureBankActivity;
import com.evvaza.stubserver.Member;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.ocr.sdk.common.OcrSDKKit;

import org.json.JSONTokener;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * The stub server. Its state supplies the member and session, and its url() is the base the
     * page and file addresses are checked against.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();
    /**
     * Session key opened in logIn. It is expected again in the query string of the page URL.
     */
    private String key;

    /** The approved merchant of the seed, logged in as the app saves a user, who has granted the
     * permissions the pages ask for (a request left open would hold back the next). */
    @Before
    public void logIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The phone number selects the approved merchant from the seeded server state.
        Member member = serverRule.server.state().memberByPhone("13800000001");
        UserBean user = new UserBean(member.toProto());
        // openSession registers the session on the server and returns its key. The key is set on
        // the bean before saving, so the saved current user carries it.
        key = serverRule.server.state().openSession(member);
        user.setKey(key);
        UserHelper.saveCurrentUserInfo(user);
    }

    private static WebViewActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so the page load has been
        // issued before a test reads the last URL.
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static WebViewActivity open(String url) {
        // startIntentActivity builds the intent for a page address relative to the service host,
        // such as "dist/index.html#/reported".
        return open(WebViewActivity.startIntentActivity(RuntimeEnvironment.getApplication(), url));
    }

    private static WebView webView(Activity web) {
        return web.findViewById(R.id.web_View);
    }

    /** Calls the bridge as the page does (window.app) and lets the main thread handle the call. */
    private static void page(Activity web, Consumer<JavaScriptInterface> call) {
        // The first idle runs work queued while the activity was set up, so the bridge is called
        // on a settled activity.
        shadowOf(Looper.getMainLooper()).idle();
        call.accept((JavaScriptInterface) shadowOf(webView(web)).getJavascriptInterface("app"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lastUrl(Activity web) {
        return shadowOf(webView(web)).getLastLoadedUrl();
    }

    /** The string argument of the last "javascript:<callback>(...)" the page was sent. */
    private static String callbackArgument(Activity web, String callback) throws Exception {
        String url = lastUrl(web);
        // The URL is the assertion message, so a failure shows what was actually loaded.
        assertTrue(url, url.startsWith("javascript:" + callback + "(") && url.endsWith(")"));
        // The offset 12 is "javascript:" (11 characters) plus "(". For example, with
        // "javascript:onPhoto(\"a\")" and callback onPhoto (7 characters), the substring runs from
        // index 19 to before the last ")", giving "\"a\"", which JSONTokener decodes to a. The
        // cast means the argument must be a JSON string literal.
        return (String) new JSONTokener(url.substring(callback.length() + 12, url.length() - 1)).nextValue();
    }

    @Test
    public void aHomeTileLoadsItsPageOnTheServiceHostWithTheSessionKey() {
        // Clicking the home tile starts the web activity. Its intent is taken from the shadow and
        // opened directly.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_code).performClick();
        WebViewActivity web = open(shadowOf(main).getNextStartedActivity());
        assertEquals(serverRule.server.url().replace("127.0.0.1", "localhost")
                + "dist/index.html#/home/CollectionCode?key=" + key + "&isBack=1", lastUrl(web));
    }

    @Test
    public void bridgeBackGoToMainAndLogoutDoWhatThePageAsks() {
        WebViewActivity web = open("dist/index.html#/reported");
        page(web, app -> app.back());
        assertTrue(web.isFinishing());

        // A fresh activity is opened for each call because the previous call finished it.
        web = open("dist/index.html#/reported");
        page(web, app -> app.goToMain());
        assertEquals(MainActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());

        web = open("dist/index.html#/reported");
        page(web, app -> app.loginOut());
        // loginOut only asks for confirmation, so the user is still logged in until the dialog's
        // positive button is clicked. The idle that follows runs the logout.
        assertTrue(UserHelper.isLogin());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserHelper.isLogin());
        assertTrue(web.isFinishing());
    }

    @Test
    public void aScannedCodeComesBackToThePageAsSetScanCode() throws Exception {
        WebViewActivity web = open("dist/index.html#/home/MerchantInformation");
        page(web, app -> app.scanner());
        // scanner() starts the bank scanner for a result. The test takes that pending intent and
        // runs the scanner itself.
        Intent scan = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(CaptureBankActivity.class.getName(), scan.getComponent().getClassName());

        CaptureBankActivity scanner = Robolectric.buildActivity(CaptureBankActivity.class, scan).setup().get();
        // The scanner's camera is read by reflection so that a preview frame can be pushed into
        // it.
        Camera camera = ReflectionHelpers.getField(scanner, "mCamera");
        // ScanActivityTest.frame builds a preview frame of the camera's preview size that carries
        // the given code.
        shadowOf(camera).invokePreviewCallback(ScanActivityTest.frame(camera.getParameters().getPreviewSize(), "6222020200112233"));
        // The scanner's result code and intent are handed back to the web activity, which forwards
        // the code to the page as setScanCode.
        shadowOf(web).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("6222020200112233", callbackArgument(web, "setScanCode"));

        // Backing out of the scanner leaves the page as it is.
        page(web, app -> app.scanner());
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // The last URL is still the earlier setScanCode call, which shows the cancelled result
        // sent nothing to the page.
        assertEquals("6222020200112233", callbackArgument(web, "setScanCode"));
    }

    @Test
    public void aPickedPhotoAndAReadCardAreUploadedAndTheirAddressesHandedToThePage() throws Exception {
        WebViewActivity web = open("dist/index.html#/home/MerchantInformation");
        // The argument is the name of the page callback that later receives the uploaded file's
        // address.
        page(web, app -> app.takePhoto("onPhoto"));
        Intent chooser = shadowOf(web).getNextStartedActivityForResult().intent;
        // A three-byte temporary file stands in as the picked image. It is set as the compress
        // path, which the activity uploads.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(photo.getPath());
        // PictureSelector.putIntentResult packs the picked media list into a result intent, as the
        // picker would return it.
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
        // The upload runs off the main thread, so the test waits until the callback URL has been
        // loaded.
        ServerRule.await(() -> lastUrl(web).startsWith("javascript:onPhoto("));
        assertTrue(callbackArgument(web, "onPhoto").startsWith(serverRule.server.url() + "files/"));

        // The bank card's code holds its printed fields; read as the ID card's front it is refused.
        String card = "CardNo=6222020200112233\nBankInfo=工商银行\nValidDate=12/30\nCardType=借记卡\nCardName=牡丹卡";
        page(web, app -> app.autoBank("onIdCard,0"));
        // The camera is read from the OCR SDK instance after the autoBank call, which is when the
        // test expects it to be open.
        Camera camera = ReflectionHelpers.getField(OcrSDKKit.getInstance(), "camera");
        shadowOf(camera).invokePreviewCallback(ScanActivityTest.frame(camera.getParameters().getPreviewSize(), card));
        assertEquals("识别失败，请重新识别", ShadowToast.getTextOfLatestToast());

        // The same card frame with type 2 is accepted as a bank card. It is uploaded, and the
        // result goes to onBankCard.
        page(web, app -> app.autoBank("onBankCard,2"));
        camera = ReflectionHelpers.getField(OcrSDKKit.getInstance(), "camera");
        shadowOf(camera).invokePreviewCallback(ScanActivityTest.frame(camera.getParameters().getPreviewSize(), card));
        ServerRule.await(() -> lastUrl(web).startsWith("javascript:onBankCard("));
        // The callback argument is a JSON string holding the result bean's own JSON, so it is
        // decoded twice: first by callbackArgument, then by Gson.
        BankCardOcrAddResult result = new Gson().fromJson(callbackArgument(web, "onBankCard"), BankCardOcrAddResult.class);
        assertEquals("6222020200112233", result.getCardNo());
        assertEquals("工商银行", result.getBankInfo());
        assertTrue(result.getImageUrl().startsWith(serverRule.server.url() + "files/"));
    }
}
