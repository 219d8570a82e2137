/*
 * Walks one not-yet-approved merchant through the six onboarding pages of LoginActivity. The
 * server rule holds the member record, so each submit is checked by reading that record back.
 * Setup logs the member in, grants storage, adds a back and a front camera2 camera, and opens step
 * one from the graph. Camera pages get their surface by hand before the shutter is tapped. Gallery
 * picks come back as a PictureSelector result, and list pickers are waited on row by row.
 */
package com.evvaza.hepos.ui;

import static com.evvaza.hepos.MainScreens.nav;
import static com.evvaza.hepos.MainScreens.page;
import static com.evvaza.hepos.MainScreens.tap;
import static com.evvaza.hepos.MainScreens.texts;
import static com.evvaza.hepos.ui.LoginActivityTest.described;
import static com.evvaza.hepos.ui.LoginActivityTest.tapForToast;
import static com.evvaza.hepos.ui.LoginActivityTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evvaza.hepos.MainScreens;
import com.evvaza.hepos.R;
import com.evvaza.hepos.ServerRule;
import com.evvaza.hepos.bridge.state.login.MENetworkFiveViewModel;
import com.evvaza.hepos.bridge.state.login.MENetworkFourViewModel;
import com.evvaza.stubserver.Member;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Merchant onboarding, steps one to six, as a merchant not yet approved goes through them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OnboardingTest.PlatformCameraSession.class)
public class OnboardingTest {
    /** Robolectric's camera posts a session's callback to the handler given; the platform takes null as this thread's looper. */
    @Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl", isInAndroidSdk = false)
    public static class PlatformCameraSession extends ShadowCameraDeviceImpl {
        @Implementation
        @Override
        protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler) throws CameraAccessException {
            // A null handler is replaced by one on the looper of the thread that creates the
            // session, so the main-looper idling in this test runs the callback. A given handler
            // is passed on unchanged.
            super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
        }
    }

    @Rule
    public ServerRule serverRule = new ServerRule();
    /**
     * Read after each submit to check what the server recorded.
     */
    private Member member;
    private LoginActivity login;
    /**
     * The data item of the last row tapped, null before the first pick. The next pick waits until
     * row 0 holds a different item, so it cannot tap the old list again.
     */
    private Object picked;

    @Before
    public void openStepOne() {
        // logIn saves the session and grants location and camera. Storage is granted on top of
        // that here.
        member = serverRule.server.state().memberByPhone("13800000002");
        serverRule.logIn(member);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Camera "0" faces back and "1" faces front. Each has the single 1920x1080 output size set
        // in camera().
        shadowOf(cameras).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK));
        shadowOf(cameras).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT));
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Nothing in this version navigates to step one: it is opened from the graph.
        nav(login).navigate(R.id.MENetworkOneFragment);
    }

    /**
     * Only the facing and the stream configuration map are set; no other key has a value.
     */
    private static CameraCharacteristics camera(int facing) {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(camera);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(1920, 1080)).build());
        return camera;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** The texture's surface comes up (Robolectric draws no TextureView), the preview starts, and the shutter is pressed. */
    private void takePhotoOnThisPage(String shutter) {
        TextureView texture = page(login).findViewById(R.id.texture);
        // The listener the page registered is called directly, with the view's current width and
        // height.
        SurfaceTexture surface = new SurfaceTexture(0);
        texture.setSurfaceTexture(surface);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, texture.getWidth(), texture.getHeight());
        // Idling lets the camera open and the session and preview callbacks posted to the main
        // looper run before the shutter is tapped.
        idle();
        tap(page(login), shutter);
    }

    /** A photo of a card from the card-photo page, back to the step that opened it. */
    private void cardPhoto(int slot) {
        page(login).findViewById(slot).performClick();
        idle();
        // Confirms the slot tap led to the card-photo page before the shutter is pressed.
        assertEquals(R.id.takeCardPhotoFragment, nav(login).getCurrentDestination().getId());
        takePhotoOnThisPage("拍照");
        // One second of looper time runs the delayed work that follows the shutter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A picture picked in the gallery (PictureSelector) for the hand-held photo. */
    private byte[] galleryPhoto(String description) throws Exception {
        described(page(login), description).performClick();
        idle();
        Intent gallery = shadowOf(login).getNextStartedActivity();
        // Six fixed bytes are written to a temp file. The same array is returned so the uploaded
        // copy can be compared byte for byte.
        File file = File.createTempFile("held", ".jpg", login.getCacheDir());
        byte[] image = {(byte) 0xff, (byte) 0xd8, 7, 7, 7, (byte) 0xd9};
        Files.write(file.toPath(), image);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The picked file goes back to the request intent as a RESULT_OK result built by
        // PictureSelector.
        shadowOf(login).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        idle();
        return image;
    }

    private void submitAndAwait(int step) {
        page(login).findViewById(R.id.tv_forget_success).performClick();
        // Waits until the graph reaches the given step, which follows the server's reply to the
        // submit.
        ServerRule.await(() -> nav(login).getCurrentDestination().getId() == step);
    }

    /** Taps the first row of the page's list once the list shows it (a new list after each tap). */
    private void pickFirstRow(String text) {
        RecyclerView list = page(login).findViewById(R.id.rv_mcc_name);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        ServerRule.await(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            TextView name = row == null ? null : row.itemView.findViewById(R.id.tv_name);
            // Both tests are needed. The name alone is not enough, because two picks in a row can
            // show the same name, as the first two region levels below do.
            return name != null && rows.get(0) != picked && text.equals(name.getText().toString());
        });
        picked = rows.get(0);
        // Tapping the row selects it, and idling lets the next list load.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }

    @Test
    public void eachStepSubmitsToTheServerAndMovesOnUntilTheMerchantIsApproved() throws Exception {
        // Step one: name, ID number, two card photos and a hand-held photo.
        assertEquals("李四", ((TextView) page(login).findViewById(R.id.et_name)).getText().toString());
        type(page(login), R.id.et_shen_fen_zheng, "110101199003071234");
        // With no photos yet the photo toast appears, even though the number is later refused, so
        // photos are checked before the number's format.
        assertEquals("请先拍摄或选择图片", tapForToast(page(login).findViewById(R.id.tv_forget_success)));
        cardPhoto(R.id.iv_qr_home);
        cardPhoto(R.id.iv_qr_back);
        byte[] held = galleryPhoto("手持身份证照片");
        // Now that the photos are in, the format check is reached. The number accepted next
        // differs only in its last digit.
        assertEquals("身份证号码格式不正确", tapForToast(page(login).findViewById(R.id.tv_forget_success)));
        type(page(login), R.id.et_shen_fen_zheng, "110101199003071233");
        submitAndAwait(R.id.MENetworkTwoFragment);
        assertEquals("110101199003071233", member.id_card);
        // The hand-held photo URL stored for the member serves exactly the bytes picked in the
        // gallery.
        try (InputStream in = new URL(member.person_id_card).openStream()) {
            assertArrayEquals(held, in.readAllBytes());
        }

        // Step two: the face from the front camera.
        takePhotoOnThisPage("拍照并识别");
        // Step two has no submit button; the shutter alone moves the graph on to step three.
        ServerRule.await(() -> nav(login).getCurrentDestination().getId() == R.id.MENetworkThreeFragment);
        // The face photo is stored under the server's own address.
        assertTrue(member.face.startsWith(serverRule.server.url()));

        // Step three: category searched by name, region picked in three levels, address.
        page(login).findViewById(R.id.tv_mcc_name).performClick();
        idle();
        // The search text is typed first, and pickFirstRow then waits for a result row with the
        // expected name.
        type(page(login), R.id.et_mcc_name, "超市");
        pickFirstRow("大型超市");
        page(login).findViewById(R.id.tv_local).performClick();
        idle();
        // The region picker loads each level after the tap on the one above, so each pick waits
        // for its own new list.
        pickFirstRow("北京市");
        pickFirstRow("北京市");
        pickFirstRow("东城区");
        assertEquals("北京市 北京市 东城区", ((TextView) page(login).findViewById(R.id.tv_local)).getText().toString());
        // The category code is filled in from the category picked.
        assertEquals("5411", ((TextView) page(login).findViewById(R.id.tv_mcd_code)).getText().toString());
        MainScreens.type(page(login), "请填写详细地址", "东直门大街1号");
        submitAndAwait(R.id.MENetworkFourFragment);
        // The area code recorded is the one for the district picked.
        assertEquals("110101", member.area_code);

        // Step four: the banks supported, the settlement card with its photos and the SMS code sent for it.
        MENetworkFourViewModel settle = ViewModelProviders.of(FragmentManager.findFragment(page(login))).get(MENetworkFourViewModel.class);
        // Waits until the view model has the bank list, so the dialog opened next has entries to
        // show.
        ServerRule.await(() -> !settle.banks.isEmpty());
        tap(page(login), "查看支持银行");
        // texts() collects the visible text of the dialog's whole window.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("中国工商银行"));
        ShadowDialog.getLatestDialog().dismiss();
        // The card number goes into the field with the same id as step one's ID number, reused on
        // this page.
        type(page(login), R.id.et_shen_fen_zheng, "6222020200112233");
        type(page(login), R.id.et_phone, "13800000002");
        assertEquals("验证码已发送", tapForToast(page(login), "获取验证码"));
        cardPhoto(R.id.iv_qr_home);
        cardPhoto(R.id.iv_qr_back);
        galleryPhoto("手持银行卡照片");
        MainScreens.type(page(login), "请输入手机验证码", "000000");
        assertEquals("验证码错误", tapForToast(page(login).findViewById(R.id.tv_forget_success)));
        // The code is looked up under "card " followed by the card number.
        MainScreens.type(page(login), "请输入手机验证码", serverRule.server.state().smsCode("13800000002", "card 6222020200112233"));
        submitAndAwait(R.id.MENetworkFiveFragment);
        // The bank name is set on the server from the card number.
        assertEquals("中国工商银行", member.settle_card.bank_name);

        // Step five: a credit card, its expiry month from the month dialog, checked by SMS code.
        type(page(login), R.id.et_shen_fen_zheng, "4367420011223344");
        tap(page(login), "请选择该卡有效期年月");
        // The dialog's confirm button is pressed without changing anything, so the month it first
        // shows is taken.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        idle();
        MainScreens.type(page(login), "请输入该卡安全码", "123");
        type(page(login), R.id.et_phone, "13800000002");
        tap(page(login), "获取验证码");
        MENetworkFiveViewModel check = ViewModelProviders.of(FragmentManager.findFragment(page(login))).get(MENetworkFiveViewModel.class);
        // orderId is set once the code request's reply arrives, and the server keys this step's
        // SMS code by it.
        ServerRule.await(() -> check.orderId != null);
        MainScreens.type(page(login), "请输入手机验证码", serverRule.server.state().smsCode("13800000002", check.orderId));
        submitAndAwait(R.id.MENetworkSixFragment);
        // Exactly one credit card is on the member after step five.
        assertEquals(1, member.credit_cards.size());

        // Step six: the card reader's serial number; with every step in, the merchant is approved.
        type(page(login), R.id.et_name, "SN10000003");
        assertEquals("绑定成功，商户已开通", tapForToast(page(login).findViewById(R.id.tv_forget_success)));
        // The server sets merchant_status to "2" and records the serial once the last step is in.
        assertEquals("2", member.merchant_status);
        assertEquals("SN10000003", member.sn);
    }
}
