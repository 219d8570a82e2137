package com.caldemex.mposlib.funtion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.a.UserInfo;
import com.caldemex.mposlib.api.ApiErrorHandler;
import com.caldemex.mposlib.api.MPApiError;
import com.caldemex.mposlib.api.MPIConsumeCallback;
import com.caldemex.mposlib.api.MPPosResultModel;
import com.caldemex.mposlib.common.AppContextHolder;
import com.caldemex.mposlib.funtion.authentication.MPAuthenticationActivity;
import com.caldemex.mposlib.funtion.authentication.MPMerchantAuthRefusedActivity;
import com.caldemex.mposlib.funtion.swipe.MPSwipeActivity;
import com.caldemex.mposlib.funtion.swipe.MPSwipeResultActivity;
import com.caldemex.mposlib.funtion.swipe.MPVoucherActivity;
import com.evvaza.stubserver.MposMerchant;
import com.evvaza.stubserver.MposlibApi;
import com.evvaza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The SDK's start screen routes by the merchant's status on the SDK's server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MPInitActivityTest {
    private StubServer server;
    private MposMerchant merchant;
    private final List<String> errors = new ArrayList<>();

    @Before
    public void startServerAndSetUser() throws Exception {
        server = new StubServer().start();
        System.setProperty("mposlib.hosts", "https://mpos.example/=" + server.url());
        AppContextHolder.INSTANCE.setContext(RuntimeEnvironment.getApplication());
        ApiErrorHandler.INSTANCE.setCallback(new MPIConsumeCallback() {
            public void onSuccess(MPPosResultModel result, Object... obj) {
            }

            public void onFailure(MPApiError error, Object... obj) {
                errors.add(error.getCode() + " " + error.getDesc());
            }
        });
        UserInfo.INSTANCE.agentNo = "AG8001";
        UserInfo.INSTANCE.userId = "U0001";
        merchant = MposlibApi.merchant(server.state(), "AG8001", "U0001");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("mposlib.hosts");
    }

    @Test
    public void routesByTheMerchantStatusTheServerHolds() throws Exception {
        assertEquals(MPSwipeActivity.class.getName(), route().getComponent().getClassName());
        merchant.orderId = "P20240001";
        Intent voucher = route();
        assertEquals(MPVoucherActivity.class.getName(), voucher.getComponent().getClassName());
        assertEquals("P20240001", voucher.getStringExtra("INTENT_KEY_REPEAT_ORDER_ID"));
        merchant.orderId = null;
        merchant.unCompleteOrderNo = "P20240002";
        Intent result = route();
        assertEquals(MPSwipeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("DOING", result.getStringExtra("INTENT_KEY_RESULT"));
        assertEquals("P20240002", result.getStringExtra("INTENT_KEY_ORDERNUM"));

        merchant.realNameStatus = "REGISTER";
        assertEquals(MPAuthenticationActivity.class.getName(), route().getComponent().getClassName());
        merchant.realNameStatus = "UNPASS";
        assertEquals(MPAuthenticationActivity.class.getName(), route().getComponent().getClassName());
        merchant.sdkIdentify = "0";
        assertNull(route());
        merchant.realNameStatus = "WAIT_AUTH";
        assertNull(route());

        merchant.realNameStatus = "REFUSED";
        Intent refused = route();
        assertEquals(MPMerchantAuthRefusedActivity.class.getName(), refused.getComponent().getClassName());
        TextView reason = Robolectric.buildActivity(MPMerchantAuthRefusedActivity.class, refused).setup().get()
                .findViewById(R.id.mp_merchant_authresult_tv);
        assertEquals("很抱歉，您提交的申请资料审核被拒绝了！", reason.getText().toString());

        merchant.memberStatus = "INACTIVE";
        assertNull(route());
        assertEquals(List.of("1011 商户还未认证，不能进行交易", "1002 账号结算卡待鉴权",
                "1010 很抱歉，您提交的申请资料审核被拒绝了！", "1001 账号被冻结"), errors);
    }

    @Test
    public void endsWithTheServersMessageForAnUnknownUser() throws Exception {
        UserInfo.INSTANCE.userId = "U9999";
        assertNull(route());
        assertEquals(List.of("001 商户不存在"), errors);
    }

    /** Starts the screen, waits until it closes, and returns the screen it opened (null for none). */
    private Intent route() throws InterruptedException {
        MPInitActivity screen = Robolectric.buildActivity(MPInitActivity.class).setup().get();
        long end = System.currentTimeMillis() + 10_000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(screen).getNextStartedActivity();
    }
}
