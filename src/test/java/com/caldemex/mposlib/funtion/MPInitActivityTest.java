/*
 * Checks which screen the start screen opens for each merchant state, changing one field at a time
 * so each step builds on the state left by the one before. A null route means no next screen
 * opens, and the code and message strings collected in caller record each such end in order.
 */
package com.caldemex.mposlib.funtion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.caldemex.mposlib.MposlibTestBase;
import com.caldemex.mposlib.R;
import com.caldemex.mposlib.a.UserInfo;
import com.caldemex.mposlib.funtion.authentication.MPAuthenticationActivity;
import com.caldemex.mposlib.funtion.authentication.MPMerchantAuthRefusedActivity;
import com.caldemex.mposlib.funtion.swipe.MPSwipeActivity;
import com.caldemex.mposlib.funtion.swipe.MPSwipeResultActivity;
import com.caldemex.mposlib.funtion.swipe.MPVoucherActivity;
import com.caldemex.mposlib.info.MerchantInfo;
import com.caldemex.mposlib.util.OrderSession;

import org.junit.Test;

import java.util.List;

/** The SDK's start screen routes by the merchant's status on the SDK's server. */
public class MPInitActivityTest extends MposlibTestBase {

    @Test
    public void routesByTheMerchantStatusTheServerHolds() throws Exception {
        // With the base merchant the swipe screen opens. A pending orderId opens the voucher for
        // that order, and once that is cleared an unfinished order opens the result screen in the
        // DOING state.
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

        // REGISTER and UNPASS both open authentication. After sdkIdentify becomes 0, UNPASS ends
        // with no screen and adds 1011, and WAIT_AUTH then ends and adds 1002.
        merchant.realNameStatus = "REGISTER";
        assertEquals(MPAuthenticationActivity.class.getName(), route().getComponent().getClassName());
        merchant.realNameStatus = "UNPASS";
        assertEquals(MPAuthenticationActivity.class.getName(), route().getComponent().getClassName());
        merchant.sdkIdentify = "0";
        assertNull(route());
        merchant.realNameStatus = "WAIT_AUTH";
        assertNull(route());

        // REFUSED still opens a screen, the refusal page, yet also reports 1010. open builds that
        // page so its message text can be read.
        merchant.realNameStatus = "REFUSED";
        TextView reason = open(route()).findViewById(R.id.mp_merchant_authresult_tv);
        assertEquals("很抱歉，您提交的申请资料审核被拒绝了！", reason.getText().toString());

        // Layered on top of REFUSED, an inactive member ends with no screen and adds 1001, the
        // last entry.
        merchant.memberStatus = "INACTIVE";
        assertNull(route());
        assertEquals(List.of("1011 商户还未认证，不能进行交易", "1002 账号结算卡待鉴权",
                "1010 很抱歉，您提交的申请资料审核被拒绝了！", "1001 账号被冻结"), caller);
    }

    @Test
    public void endsWhenTheMerchantPickedACategoryButTheCallerGaveNoAmount() throws Exception {
        // With no amount and a category selected, the start ends with code 002 before any screen
        // opens.
        OrderSession.INSTANCE.getOrder().amount = null;
        MerchantInfo.INSTANCE.setSelectedMcc("5812");
        try {
            assertNull(route());
        } finally {
            // MerchantInfo is a shared singleton, so the selection is cleared even if the
            // assertion fails, and later tests never see it.
            MerchantInfo.INSTANCE.setSelectedMcc("");
        }
        assertEquals(List.of("002 自选商户，金额不能为空"), caller);
    }

    @Test
    public void endsWithTheServersMessageForAnUnknownUser() throws Exception {
        // For a user id the server has no merchant for, the start ends with the server's code 001.
        UserInfo.INSTANCE.userId = "U9999";
        assertNull(route());
        assertEquals(List.of("001 商户不存在"), caller);
    }
}
