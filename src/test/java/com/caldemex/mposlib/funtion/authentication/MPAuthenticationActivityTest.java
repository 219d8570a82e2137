/*
 * Drives real-name authentication page by page: two ID-card photos through the camera screen, then
 * name and ID number, phone, card, scope and region, an optional face check, and submission. The
 * tests then check the status text, the merchant's realNameStatus and the codes reported to the
 * caller. submitIdentity performs the whole walk. takePhoto and forResult handle each screen
 * started for a result: they open it, act on it, wait for it to finish and pass its result back to
 * the host. Each step waits for a view of the next page before using it.
 */
package com.caldemex.mposlib.funtion.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.caldemex.mposlib.MposlibTestBase;
import com.caldemex.mposlib.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Consumer;

/** Real-name authentication: the ID card photos, the merchant's data, and the server's status for them. */
@Config(shadows = CameraWithPicture.class)
public class MPAuthenticationActivityTest extends MposlibTestBase {

    /**
     * Every test starts from a merchant in REGISTER, which the start screen routes to
     * authentication. The device reports a camera and the camera permission is already granted, so
     * the camera screens can open.
     */
    @Before
    public void registeredMerchantWithACamera() {
        merchant.realNameStatus = "REGISTER";
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void submitsAnIdentityWithItsPhotosForTheStartScreenToRouteBy() {
        // Only this test sets faceSwitch to 1. submitIdentity runs the face check only when the
        // face link is visible.
        merchant.faceSwitch = "1";
        Activity status = submitIdentity("110101198802021238");
        assertEquals("您提交的申请已受理，等待人工审核。", text(status, R.id.mp_auth_status_tv));
        assertEquals("WAIT_CHECK", merchant.realNameStatus);
        // The accepted submission moves the merchant to WAIT_CHECK and reports 1003 to the caller.
        assertEquals(List.of("1003 账号待审核"), caller);

        // Starting again routes WAIT_CHECK to the refusal screen, which shows the waiting message
        // rather than a refusal.
        Activity next = start();
        assertTrue(next instanceof MPMerchantAuthRefusedActivity);
        assertEquals("您提交的申请已受理，等待人工审核。", text(next, R.id.mp_merchant_authresult_tv));
    }

    @Test
    public void showsTheRefusalOfAnIdentityTheServerRefuses() {
        // This test differs from the first only in the ID number and the default faceSwitch. The
        // server answers with REFUSED and code 1010.
        Activity status = submitIdentity("110105201506010032");
        assertEquals("很抱歉，您提交的申请资料审核被拒绝了！", text(status, R.id.mp_auth_status_tv));
        assertEquals("REFUSED", merchant.realNameStatus);
        assertEquals(List.of("1010 审核拒绝"), caller);
    }

    @Test
    public void refusesToGoOnWithoutAPhotoOfEachSide() {
        Activity auth = start();
        auth.findViewById(R.id.confirm_btn).performClick();
        // The first confirm leaves the intro page, and the front-photo view exists only after
        // that.
        waitFor(() -> auth.findViewById(R.id.mp_auth_front_iv) != null);
        takePhoto(auth, R.id.mp_auth_front_iv);
        auth.findViewById(R.id.mp_auth_back_iv).performClick();
        // On the back side, back_camera is pressed instead of confirm_camera, so only the front
        // photo exists when confirm is pressed.
        forResult(auth, scan -> scan.findViewById(R.id.back_camera).performClick());
        auth.findViewById(R.id.confirm_btn).performClick();
        assertEquals("请拍摄身份证正反面照片", ShadowToast.getTextOfLatestToast());
        // With a side missing, the toast appears and nothing is stored in identityImages.
        assertTrue(merchant.identityImages.isEmpty());
    }

    /** Goes through the authentication pages with this ID number and returns the screen with the status. */
    private Activity submitIdentity(String idCardNo) {
        Activity auth = start();
        assertTrue(auth instanceof MPAuthenticationActivity);
        // Each confirm here moves to the next page, and the waitFor after it holds until a view of
        // that page exists.
        auth.findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> auth.findViewById(R.id.mp_auth_front_iv) != null);
        takePhoto(auth, R.id.mp_auth_front_iv);
        takePhoto(auth, R.id.mp_auth_back_iv);
        auth.findViewById(R.id.confirm_btn).performClick();

        waitFor(() -> auth.findViewById(R.id.mp_auth_name_et) != null);
        // The name is only checked, never typed, because the page has already filled it in.
        assertEquals("王五", text(auth, R.id.mp_auth_name_et));
        ((TextView) auth.findViewById(R.id.mp_auth_idcard_et)).setText(idCardNo);
        auth.findViewById(R.id.confirm_btn).performClick();

        waitFor(() -> auth.findViewById(R.id.mp_auth_phone_et) != null);
        ((TextView) auth.findViewById(R.id.mp_auth_phone_et)).setText("13900000001");
        ((TextView) auth.findViewById(R.id.mp_auth_card_et)).setText("6217001234567890122");
        auth.findViewById(R.id.mp_auth_scope_tv).performClick();
        // The scope picker is a separate screen whose list is the first child of main_fragment.
        // Clicking position 0 sets the scope text shown on the host.
        forResult(auth, scopes -> {
            ListView list = (ListView) ((ViewGroup) scopes.findViewById(R.id.main_fragment)).getChildAt(0);
            waitFor(() -> list.getAdapter() != null);
            list.performItemClick(null, 0, 0);
        });
        assertEquals("零售", text(auth, R.id.mp_auth_scope_tv));
        auth.findViewById(R.id.mp_auth_region_tv).performClick();
        View screen = auth.getWindow().getDecorView();
        // The region picker opens on this same screen and is walked by row text, level by level:
        // province, city, then district.
        waitFor(() -> row(screen, "北京市") != null);
        row(screen, "北京市").performClick();
        // The province row and the city row carry the same text. Waiting for another province to
        // vanish makes sure the city list has replaced the provinces before the second click.
        waitFor(() -> row(screen, "广东省") == null && row(screen, "北京市") != null);
        row(screen, "北京市").performClick();
        waitFor(() -> row(screen, "朝阳区") != null);
        row(screen, "朝阳区").performClick();
        // The three chosen levels are joined with single spaces.
        assertEquals("北京市 北京市 朝阳区", text(auth, R.id.mp_auth_region_tv));
        auth.findViewById(R.id.confirm_btn).performClick();

        waitFor(() -> auth.findViewById(R.id.mp_auth_summary_tv) != null);
        // The face screen's surface and preview callbacks are called directly. It gets one zeroed
        // frame of 640×480×3/2 = 460800 bytes, the size of a 4:2:0 preview frame at that
        // resolution.
        if (auth.findViewById(R.id.mp_auth_face_tv).getVisibility() == View.VISIBLE) {
            auth.findViewById(R.id.mp_auth_face_tv).performClick();
            forResult(auth, face -> {
                ((SurfaceHolder.Callback) face).surfaceCreated(((SurfaceView) face.findViewById(R.id.surfaceViwe)).getHolder());
                ((Camera.PreviewCallback) face).onPreviewFrame(new byte[640 * 480 * 3 / 2], null);
            });
        }
        auth.findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> auth.findViewById(R.id.mp_auth_status_tv) != null);
        return auth;
    }

    /** Takes the photo of one side of the ID card with the ID-card camera. */
    private void takePhoto(Activity auth, int side) {
        // surfaceCreated is called by hand so the scan screen starts its camera. Then
        // confirm_camera takes the picture, whose bytes come from CameraWithPicture.
        auth.findViewById(side).performClick();
        forResult(auth, scan -> {
            SurfaceView preview = scan.findViewById(R.id.surfaceViwe);
            ((SurfaceHolder.Callback) scan).surfaceCreated(preview.getHolder());
            scan.findViewById(R.id.confirm_camera).performClick();
        });
    }

    /** Opens the screen the host started for a result, uses it, and hands its result back. */
    private void forResult(Activity host, Consumer<Activity> use) {
        // The start is recorded both for the host and on the application. Taking it from both
        // means a later read of the application's queue does not return this screen again.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        shadowOf(app).getNextStartedActivity();
        Activity screen = open(started.intent);
        use.accept(screen);
        // The result is read only after the screen finishes, then handed to the host as its
        // activity result.
        waitFor(screen::isFinishing);
        shadowOf(host).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The shown row of the region picker with this name, or null. */
    private static View row(View view, String name) {
        // Hidden subtrees are skipped, so rows of a level no longer shown are not matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the tv_address label and returns its parent, the row that takes the click. The
        // search is depth-first and the first match wins.
        if (view.getId() == R.id.tv_address && name.equals(((TextView) view).getText().toString())) {
            return (View) view.getParent();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = row(((ViewGroup) view).getChildAt(i), name);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
