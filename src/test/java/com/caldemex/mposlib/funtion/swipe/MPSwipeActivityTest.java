/*
 * Runs card payments through the swipe, bind-card, voucher, result, agreement and firmware-update
 * screens, with a reader that tests drive through presentCard. Each test begins with a connected
 * reader and a new agent order id, and sets the amount through swipeScreen. swipe carries a card
 * from the start button to the screen opened next. The assertions read the server's merchant
 * record for order status, unsigned order id, bound cards and stored images, alongside caller
 * events and shown texts.
 */
package com.caldemex.mposlib.funtion.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caldemex.mposlib.MposlibTestBase;
import com.caldemex.mposlib.R;
import com.caldemex.mposlib.info.MerchantInfo;
import com.caldemex.mposlib.pos.PosManager;
import com.caldemex.mposlib.pos.device.model.MPDeviceInfo;
import com.caldemex.mposlib.pos.reader.CardReader;
import com.caldemex.mposlib.util.OrderSession;
import com.evvaza.stubserver.MposOrder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Card payments from the swipe screen on, with the stand-in reader and server. */
public class MPSwipeActivityTest extends MposlibTestBase {
    /**
     * This card is accepted in the paying tests. The refusal test uses a number that differs only
     * in its last digit.
     */
    private static final String CARD = "6222020200112345679";
    /**
     * The reader switched on for each test; tests present cards through it and set its firmware
     * version.
     */
    private CardReader reader;

    /** The caller has a reader connected and orders a payment of an amount it gives. */
    @Before
    public void connectReader() {
        // The reader is switched on at the address the device then connects to.
        reader = CardReader.switchOn("00:11:22:33:44:55", "FFFF9876543210E00001");
        MPDeviceInfo device = new MPDeviceInfo();
        device.setIdentifier("00:11:22:33:44:55");
        PosManager.getInstance().connect(device, 10);
        OrderSession.INSTANCE.swipeMode = "WITH_AMOUNT";
        // A fresh id from nanoTime keeps this test's order apart from orders made earlier against
        // the same server.
        OrderSession.INSTANCE.getOrder().agentOrderId = "A" + System.nanoTime();
    }

    @After
    public void disconnectReader() {
        // The connection is held by PosManager's singleton, so it is closed after every test.
        PosManager.getInstance().disconnect();
    }

    @Test
    public void paysAValidAmountAndStoresTheSignedVoucher() throws Exception {
        // A 12.50 payment reaches the voucher. The order is SUCCESS, and its id stays as the
        // merchant's orderId until the voucher is signed.
        Activity voucher = swipe("12.50", CARD, "3012");
        assertTrue(voucher instanceof MPVoucherActivity);
        MposOrder order = merchant.orders.get(0);
        assertEquals("SUCCESS", order.status);
        assertEquals(order.orderId, merchant.orderId);
        assertEquals(List.of("paid 12.50"), caller);

        // The signature pad is the first child of the sign area, and one stroke is drawn on it
        // before confirming.
        sign(((ViewGroup) voucher.findViewById(R.id.mp_activity_voucher_sign_ll)).getChildAt(0));
        voucher.findViewById(R.id.confirm_btn).performClick();
        Activity result = openNext();
        waitFor(() -> ((ViewGroup) result.findViewById(R.id.mp_activity_swipe_result_orderinfo_ll)).getChildCount() > 0);
        assertEquals("收款成功", text(result, R.id.mp_activity_swipe_result_success_title));
        assertEquals(" ¥ 12.50", text(result, R.id.mp_activity_swipe_result_success_amount));
        assertTrue(texts(result.findViewById(R.id.mp_activity_swipe_result_orderinfo_ll)).contains(order.orderId));
        // Signing clears orderId. The signed image, stored under signOrder, is fetched from the
        // server's files path to compare with the one the voucher screen shows.
        assertNull("the voucher is signed", merchant.orderId);
        byte[] stored = new URL(server.url() + "files/" + order.images.get("signOrder")).openStream().readAllBytes();

        result.findViewById(R.id.mp_activity_swipe_result_success_voucher_ll).performClick();
        Activity eleVoucher = openNext();
        ImageView shown = eleVoucher.findViewById(R.id.mp_ele_voucher_iv);
        waitFor(() -> shown.getDrawable() != null);
        Bitmap storedImage = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        // The shown bitmap must have the stored image's width and height.
        assertEquals(storedImage.getWidth(), ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        assertEquals(storedImage.getHeight(), ((BitmapDrawable) shown.getDrawable()).getBitmap().getHeight());

        // Storage permissions are granted just before saving, and the save leaves exactly one file
        // in DCIM/Camera.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        eleVoucher.findViewById(R.id.mp_save_voucher_tv).performClick();
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").listFiles();
        assertEquals(1, saved.length);
    }

    @Test
    public void sendsOnlyAmountsTheSdkAndTheServerAccept() {
        // An amount with three decimal places is refused locally with a toast, and no order
        // reaches the server.
        Activity swipe = swipeScreen("12.345");
        swipe.findViewById(R.id.mp_swipe_start_btn).performClick();
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertTrue(merchant.orders.isEmpty());

        // For 60000 the limit toast arrives later, so the test waits for it. No order is kept, and
        // the start button is enabled again.
        swipe = swipeScreen("60000");
        swipe.findViewById(R.id.mp_swipe_start_btn).performClick();
        waitFor(() -> "超过单笔限额".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(merchant.orders.isEmpty());
        assertTrue(swipe.findViewById(R.id.mp_swipe_start_btn).isEnabled());
    }

    @Test
    public void endsARefusedPaymentOnTheFailureResult() {
        // The card one digit off is declined. The result screen shows the failure with its reason
        // and hides the success block, the order is FAILED, and the caller gets 1009.
        Activity result = swipe("88.00", "6222020200112345678", "3012");
        assertTrue(result instanceof MPSwipeResultActivity);
        waitFor(() -> ((ViewGroup) result.findViewById(R.id.mp_activity_swipe_result_orderinfo_ll)).getChildCount() > 0);
        assertEquals("收款失败", text(result, R.id.mp_activity_swipe_result_fail_title));
        assertEquals("无效卡号", text(result, R.id.mp_activity_swipe_result_fail_titledesc));
        assertEquals(View.GONE, result.findViewById(R.id.mp_activity_swipe_result_success_ll).getVisibility());
        assertEquals("FAILED", merchant.orders.get(0).status);
        assertEquals(List.of("1009 无效卡号"), caller);
    }

    @Test
    public void bindsACardThePayerMustBindFirstThenPays() {
        // With quickMode 1 the same card opens the bind screen with its number filled in. The
        // order exists but still has no status.
        merchant.quickMode = "1";
        Activity bind = swipe("20.00", CARD, "3012");
        assertTrue(bind instanceof MPSwipeBindCardActivity);
        assertEquals(CARD, text(bind, R.id.mp_bind_card_no_et));
        assertNull(merchant.orders.get(0).status);
        bind.findViewById(R.id.pay_agreement_tv).performClick();
        Activity agreement = openNext();
        assertTrue(texts(agreement.getWindow().getDecorView()).contains(agreement.getString(R.string.mp_pay_agreement)));

        ((TextView) bind.findViewById(R.id.mp_bind_name_et)).setText("王五");
        ((TextView) bind.findViewById(R.id.mp_bind_idcard_et)).setText("110101198802021238");
        ((TextView) bind.findViewById(R.id.mp_bind_phone_et)).setText("13900000001");
        // The SMS code is read from the server's state for this phone and purpose, so the test
        // waits until the send request has reached it.
        bind.findViewById(R.id.mp_send_auth_tv).performClick();
        waitFor(() -> server.state().smsCode("13900000001", "mposBindCard") != null);
        ((TextView) bind.findViewById(R.id.mp_bind_auth_et)).setText(server.state().smsCode("13900000001", "mposBindCard"));
        // mp_choose_tv is clicked before confirm. The bind then records the card and completes the
        // pending order as SUCCESS.
        bind.findViewById(R.id.mp_choose_tv).performClick();
        bind.findViewById(R.id.confirm_btn).performClick();
        assertTrue(openNext() instanceof MPVoucherActivity);
        assertEquals(List.of(CARD), merchant.boundCards);
        assertEquals("SUCCESS", merchant.orders.get(0).status);
    }

    @Test
    public void updatesAnOutdatedReaderBeforeItReadsCards() {
        // At firmware 1.0 the start button opens the update screen instead of reading cards. The
        // reader ends at 2.0 and no order is created.
        reader.firmwareVersion = "1.0";
        Activity swipe = swipeScreen("10.00");
        swipe.findViewById(R.id.mp_swipe_start_btn).performClick();
        // Write permission is granted after the click and before the update screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity update = openNext();
        assertTrue(update instanceof MPFirmwareUpdateActivity);
        waitFor(() -> shadowOf(update).getResultCode() == Activity.RESULT_OK);
        assertEquals("2.0", reader.firmwareVersion);
        assertTrue(merchant.orders.isEmpty());
    }

    @Test
    public void picksTheMerchantCategoryBeforeTheCardSwipe() {
        // Without a swipe mode the screen opens on the category page. Position 2 of the category
        // list brings up a merchant list on top of it.
        OrderSession.INSTANCE.swipeMode = null;
        Activity swipe = swipeScreen("30.00");
        ListView categories = listShown(swipe);
        categories.performItemClick(null, 2, 2);
        // The merchant list replaces the category list as the last child of mp_mcc_root, so the
        // wait compares against the old list reference.
        waitFor(() -> listShown(swipe) != null && listShown(swipe) != categories);
        ListView merchants = listShown(swipe);
        assertEquals("海淀家常菜馆", merchants.getItemAtPosition(0).toString());
        merchants.performItemClick(null, 0, 0);
        swipe.findViewById(R.id.confirm_btn).performClick();
        // Idling the main looper lets the page switch to the swipe screen before the start button
        // is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(swipe.findViewById(R.id.mp_swipe_start_btn));
        // The chosen category and sub-merchant are kept in MerchantInfo's singleton.
        assertEquals("5812", MerchantInfo.INSTANCE.getSelectedMcc());
        assertEquals("SM5812001", MerchantInfo.INSTANCE.getSubMerchantId());
    }

    @Test
    public void signsAResumedOrderOnTheLandscapeScreen() {
        // The payment is left unsigned, so starting again opens the voucher with that orderId in
        // its extra.
        swipe("5.00", CARD, "3012");
        String unsigned = merchant.orderId;
        Activity voucher = start();
        assertEquals(unsigned, voucher.getIntent().getStringExtra("INTENT_KEY_REPEAT_ORDER_ID"));
        waitFor(() -> texts(voucher.getWindow().getDecorView()).contains("¥5.00"));

        // Signing on the landscape screen also clears orderId and stores signOrder, then returns
        // to the swipe screen.
        voucher.findViewById(R.id.mp_ic_voucher_horizontal_screen_iv).performClick();
        Activity landscape = openNext();
        sign(((ViewGroup) landscape.findViewById(R.id.signature_layout)).getChildAt(0));
        landscape.findViewById(R.id.confirm_btn).performClick();
        assertTrue(openNext() instanceof MPSwipeActivity);
        assertNull(merchant.orderId);
        assertNotNull(merchant.orders.get(0).images.get("signOrder"));
    }

    /** The swipe screen for an order of this amount. */
    private Activity swipeScreen(String amount) {
        OrderSession.INSTANCE.getOrder().amount = amount;
        Activity swipe = start();
        // Depending on swipeMode, the page is ready once either the start button or the category
        // picker list appears.
        waitFor(() -> swipe.findViewById(R.id.mp_swipe_start_btn) != null || listShown(swipe) != null);
        return swipe;
    }

    /** Starts the swipe, presents the card with its PIN, and returns the screen that follows. */
    private Activity swipe(String amount, String cardNo, String expireDate) {
        Activity swipe = swipeScreen(amount);
        swipe.findViewById(R.id.mp_swipe_start_btn).performClick();
        // The card is presented only after the prompt starts with the swipe request, together with
        // the PIN and the other two values.
        waitFor(() -> text(swipe, R.id.mp_swipe_prompt_tv).startsWith("请刷卡"));
        reader.presentCard(cardNo, expireDate, "123456", "05");
        return openNext();
    }

    private static void sign(View pad) {
        // Draws one down, move and up gesture with all three events at the same time value. It
        // goes from (10,10) through (60,40) to (90,20) in the pad's coordinates.
        long time = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 90, 20, 0));
    }

    /** The picker list laid over the merchant-category page, or null. */
    private static ListView listShown(Activity swipe) {
        // Only the page's last child is checked. It must be a ListView for a picker to count, and
        // any other last child gives null.
        ViewGroup page = swipe.findViewById(R.id.mp_mcc_root);
        return page != null && page.getChildAt(page.getChildCount() - 1) instanceof ListView
                ? (ListView) page.getChildAt(page.getChildCount() - 1) : null;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Collects every TextView's text under the view, depth-first, hidden views included.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
