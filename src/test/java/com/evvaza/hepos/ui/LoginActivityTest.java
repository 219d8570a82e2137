/*
 * Drives LoginActivity's navigation graph against the server rule. The tests cover field checks,
 * the two log-in outcomes, registration with an SMS code and a scanned serial, password reset, and
 * the back key. Each test starts from a fresh activity set up in open(). The static helpers are
 * shared with OnboardingTest: they fill fields by id, find views by content description, and tap
 * while catching the toast that follows. page(login) is read again for most steps because
 * navigation replaces the visible fragment.
 */
package com.evvaza.hepos.ui;

import static com.evvaza.hepos.MainScreens.nav;
import static com.evvaza.hepos.MainScreens.page;
import static com.evvaza.hepos.MainScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvaza.hepos.R;
import com.evvaza.hepos.ServerRule;
import com.evvaza.hepos.bridge.data.bean.UserBean;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.ui.view.InputItemView;
import com.evvaza.hepos.ui.web.ui.WebViewActivity;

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

import java.time.Duration;
import java.util.ArrayList;

/** Log in, register, forgot password and the back keys of the login graph, as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public ServerRule serverRule = new ServerRule();
    private LoginActivity login;

    @Before
    public void open() {
        // Runs before each test, and is also called from a test to reopen after the activity has
        // finished.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * InputItemView holds its EditText in et_input, so text goes there. Any other view must be a
     * TextView or the cast fails.
     */
    public static void type(View page, int id, String text) {
        View field = page.findViewById(id);
        (field instanceof InputItemView ? ((InputItemView) field).et_input : (TextView) field).setText(text);
    }

    /** The view the content description names (a control with no text of its own). */
    public static View described(View page, String description) {
        // findViewsWithText matches descriptions that contain the given text, ignoring case.
        // get(0) takes the first match and throws when there is none.
        ArrayList<View> found = new ArrayList<>();
        page.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /** Taps the view and waits for the toast the page then shows. */
    public static String tapForToast(View view) {
        // Both overloads differ only in how the tap is made; each goes through toastAfter.
        return toastAfter(view::performClick);
    }

    /** Taps the shown text (or hint) and waits for the toast the page then shows. */
    public static String tapForToast(View page, String text) {
        return toastAfter(() -> tap(page, text));
    }

    private static String toastAfter(Runnable tap) {
        // Clearing the last toast first means the await below can only succeed on a toast shown
        // after this tap; otherwise an older toast would end the wait at once.
        ShadowToast.reset();
        tap.run();
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        // The wait stops at the first toast seen, and the text read is the latest one.
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Saves a user that holds only a session key, which gives a logged-in state without a server
     * log-in. The key is used whether or not the server ever issued it.
     */
    private static void logInWithKey(String key) {
        UserBean user = new UserBean();
        user.setKey(key);
        UserHelper.login(user);
    }

    /**
     * Each lookup goes through page(login), which idles the main looper before finding the current
     * page.
     */
    private void logIn(String phone, String password) {
        type(page(login), R.id.et_login_phone, phone);
        type(page(login), R.id.et_login_password, password);
        page(login).findViewById(R.id.tv_login_login).performClick();
    }

    @Test
    public void theApprovedMerchantLogsInToTheMainScreenAfterEmptyFieldsAndAWrongPassword() {
        // With both fields empty the account toast comes first, so the account is checked before
        // the password.
        assertEquals("请输入账号", tapForToast(page(login).findViewById(R.id.tv_login_login)));
        type(page(login), R.id.et_login_phone, "13800000001");
        assertEquals("请输入密码", tapForToast(page(login).findViewById(R.id.tv_login_login)));
        type(page(login), R.id.et_login_password, "wrong-pass");
        // The check box shows or hides the password.
        TextView password = page(login).findViewById(R.id.et_login_password);
        // Records the current state instead of assuming one, so the assert only checks that the
        // check box flips it.
        boolean hidden = password.getTransformationMethod() instanceof PasswordTransformationMethod;
        page(login).findViewById(R.id.login_cb_password).performClick();
        assertEquals(!hidden, password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("密码错误", tapForToast(page(login).findViewById(R.id.tv_login_login)));

        logIn("13800000001", "pass1234");
        // A successful log-in finishes the activity, so waiting for that also waits for the reply.
        ServerRule.await(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserHelper.isLogin());
        // The push id comes from the server's member record and is saved with the user.
        assertEquals("push_1001", UserHelper.getUser().getPush_id());
    }

    @Test
    public void aMerchantNotYetApprovedGetsTheAccessWebPage() {
        logIn("13800000002", "pass5678");
        // peek leaves the intent in place for the get on the next line.
        ServerRule.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("dist/index.html#/merchantAccess", web.getStringExtra("KEY_WEBURL"));
        // Unlike the approved case, the login activity stays open under the web page.
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerWithTheSmsCodeAndAScannedSerialNumberThenLogIn() throws Exception {
        // The register page stays in place until registration succeeds, so it is read once into
        // register.
        tap(page(login), "注册");
        View register = page(login);
        type(register, R.id.input_phone, "13900000009");
        TextView getCode = register.findViewById(R.id.input_code).findViewById(R.id.tv_get_code);
        // The code button sits inside the input_code InputItemView.
        assertEquals("验证码已发送", tapForToast(getCode));
        // The code's countdown runs sixty seconds.
        assertFalse(getCode.isEnabled());
        // Advancing the looper clock by 61 s, one past the countdown, lets the re-enabling
        // callback run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getCode.isEnabled());

        // The serial number is scanned from the reader's QR code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        described(register, "扫一扫").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ScanActivity is built with the intent the tap started. A preview frame carrying the
        // serial is fed to its camera, read from the mCamera field. The scanner's result code and
        // intent are then handed back to login as the result for that same request.
        Intent scan = shadowOf(login).getNextStartedActivity();
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        Camera camera = ReflectionHelpers.getField(scanner, "mCamera");
        shadowOf(camera).invokePreviewCallback(ScanActivityTest.frame(camera.getParameters().getPreviewSize(), "SN10000002"));
        shadowOf(login).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SN10000002", ((InputItemView) register.findViewById(R.id.input_scan)).et_input.getText().toString());

        type(register, R.id.input_password, "secret9");
        type(register, R.id.input_comfit_password, "secret9");
        type(register, R.id.input_code, "000000");
        // With the code wrong and the agreement unchecked, the agreement toast wins, so the
        // agreement is checked before the code is verified.
        assertEquals("请先同意注册协议协议", tapForToast(register.findViewById(R.id.tv_forget_success)));
        tap(register, "《注册协议》");
        assertEquals("dist/index.html#/agreement?key=", shadowOf(login).getNextStartedActivity().getStringExtra("KEY_WEBURL"));
        register.findViewById(R.id.cb_check).performClick();
        assertEquals("验证码错误", tapForToast(register.findViewById(R.id.tv_forget_success)));
        // Types the code the server recorded for this phone under the key "1". After 000000 was
        // refused, only this value passes.
        type(register, R.id.input_code, serverRule.server.state().smsCode("13900000009", "1"));
        assertEquals("注册成功", tapForToast(register.findViewById(R.id.tv_forget_success)));
        // A successful registration goes back to the login page.
        assertEquals(R.id.loginFragment, nav(login).getCurrentDestination().getId());

        // Back on the login page, one log-in makes one request chain.
        ShadowToast.reset();
        // The new account goes to the web page. A further second of looper time must then start no
        // other activity and show no toast, so one tap fires a single request chain.
        logIn("13900000009", "secret9");
        ServerRule.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(WebViewActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        tap(page(login), "忘记密码");
        View forget = page(login);
        type(forget, R.id.input_phone, "13800000002");
        // The toast text is not checked here; the tap only has the server send a code.
        tapForToast(forget.findViewById(R.id.input_code).findViewById(R.id.tv_get_code));
        // The code is looked up under the key "3" for this phone.
        type(forget, R.id.input_code, serverRule.server.state().smsCode("13800000002", "3"));
        type(forget, R.id.input_password, "newpass1");
        type(forget, R.id.input_comfit_password, "newpass1");
        assertEquals("密码修改成功", tapForToast(forget.findViewById(R.id.tv_forget_success)));
        assertEquals(R.id.loginFragment, nav(login).getCurrentDestination().getId());
        // The server's member record holds the new password.
        assertEquals("newpass1", serverRule.server.state().memberByPhone("13800000002").password);
    }

    @Test
    public void backExitsTheLoginPageOnASecondPressAndAsksBeforeLoggingOutOfAnOnboardingStep() {
        // The first press only shows a toast and the activity stays. The second press finishes it.
        login.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        login.onBackPressed();
        assertTrue(login.isFinishing());

        // The activity finished above, so a fresh one is opened.
        open();
        nav(login).navigate(R.id.action_loginFragment_to_forgetPasswordFragment);
        // Back on the forgot-password page just pops to the login page.
        login.onBackPressed();
        assertEquals(R.id.loginFragment, nav(login).getCurrentDestination().getId());

        // Any saved key counts as logged in. Back on step six then asks first, and confirming
        // clears the user and returns to the login page.
        logInWithKey("a-session-key");
        nav(login).navigate(R.id.MENetworkSixFragment);
        login.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.loginFragment, nav(login).getCurrentDestination().getId());
        assertFalse(UserHelper.isLogin());
    }

    @Test
    public void aStaleSessionShowsTheTokenDialogOnTheStepAndLogsOut() {
        // The server rejects this key, so submitting the serial on step six is what logs the user
        // out. The await waits for that reply.
        logInWithKey("a-key-the-server-never-issued");
        nav(login).navigate(R.id.MENetworkSixFragment);
        type(page(login), R.id.et_name, "SN10000003");
        page(login).findViewById(R.id.tv_forget_success).performClick();
        ServerRule.await(() -> !UserHelper.isLogin());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您的登录凭证已失效，请重新登录！", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming starts a new LoginActivity and finishes this one.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
