/*
 * Runs one card payment. startSwipe checks the amount and the reader and asks the server for an
 * order bound to the reader. waitForCard then starts the reader under a 60-second timeout.
 * onCardRead cancels the timeout, caches the card fields and calls pay, which sends them with
 * order data from OrderSession and merchant data from AppConfig and MerchantInfo. ksn, transLogNo
 * and orderAmt are filled by startSwipe and its pre-order answer and are read later by pay, so
 * that answer must come first. Pre-order failures, the timeout and the return from a firmware
 * update all come back to resetSwipe.
 */
package com.caldemex.mposlib.funtion.swipe.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.api.ApiErrorHandler;
import com.caldemex.mposlib.api.MPApiErrorEnum;
import com.caldemex.mposlib.api.MPApiUtil;
import com.caldemex.mposlib.base.BaseFragment;
import com.caldemex.mposlib.base.MPBaseActivity;
import com.caldemex.mposlib.callback.ResponseCallback;
import com.caldemex.mposlib.callback.entity.ErrorResult;
import com.caldemex.mposlib.config.AppConfig;
import com.caldemex.mposlib.funtion.swipe.MPFirmwareUpdateActivity;
import com.caldemex.mposlib.funtion.swipe.MPSwipeBindCardActivity;
import com.caldemex.mposlib.funtion.swipe.MPSwipeResultActivity;
import com.caldemex.mposlib.funtion.swipe.MPVoucherActivity;
import com.caldemex.mposlib.info.MerchantInfo;
import com.caldemex.mposlib.netservice.NetService;
import com.caldemex.mposlib.netservice.ResponseCode;
import com.caldemex.mposlib.netservice.request.MPPayRequest;
import com.caldemex.mposlib.netservice.request.MPPreOrderAndTerminalBindRequest;
import com.caldemex.mposlib.netservice.response.MPPayModel;
import com.caldemex.mposlib.netservice.response.MPPreOrderAndTerminalBindModel;
import com.caldemex.mposlib.pos.PosManager;
import com.caldemex.mposlib.pos.common.constants.MPPayApiErrorEnum;
import com.caldemex.mposlib.pos.common.model.MPCardInfoModel;
import com.caldemex.mposlib.pos.common.model.MPOrderModel;
import com.caldemex.mposlib.pos.reader.CardReader;
import com.caldemex.mposlib.util.CommonUtil;
import com.caldemex.mposlib.util.JsonUtil;
import com.caldemex.mposlib.util.OrderSession;
import com.caldemex.mposlib.util.UiUtils;
import com.caldemex.mposlib.view.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The card swipe: the amount (the caller's, or typed here), the order the server makes for it and
 * the connected reader, the card the payer presents, and the payment. A paid order goes on to its
 * voucher, a card that has to be bound first to the bind-card screen, anything else to the result.
 */
public class CardSwipeFragment extends BaseFragment implements CardReader.CardListener {
    /**
     * Request code that lets onActivityResult recognise the return from the firmware update
     * screen.
     */
    private static final int REQUEST_FIRMWARE = 1;
    /**
     * In milliseconds: 60,000 ms gives the payer 60 seconds to present a card before the wait is
     * stopped.
     */
    private static final long SWIPE_TIMEOUT = 60_000;

    /** Whether the page is shown. */
    public boolean isActive = false;
    /** The card read for the order under way. */
    public final Map<String, String> cachedData = new HashMap<>();
    /** Ends the wait for a card when none comes in time. */
    public TimerTask swipeTask;
    /**
     * One timer thread serves every swipe timeout of this fragment. It is cancelled in onDestroy,
     * which also drops any timeout still pending.
     */
    private final Timer timer = new Timer();
    private EditText amountEdit;
    private TextView promptText;
    private Button swipeButton;
    /**
     * Taken from reader.getKsn() in startSwipe. It is sent as the pre-order's device id and as the
     * card model's snNo in pay.
     */
    private String ksn;
    /**
     * The order's log number from the pre-order answer, copied into the card model in pay.
     */
    private String transLogNo;
    /**
     * The amount the server confirmed in the pre-order answer. pay sends this value, not the text
     * typed in the field.
     */
    private String orderAmt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mp_fragment_card_swipe, container, false);
        amountEdit = view.findViewById(R.id.mp_swipe_amount_et);
        promptText = view.findViewById(R.id.mp_swipe_prompt_tv);
        swipeButton = view.findViewById(R.id.mp_swipe_start_btn);
        // A caller-supplied amount in OrderSession fills the field and locks it. An empty one
        // leaves the field editable for the payer.
        String amount = OrderSession.INSTANCE.getOrder().getAmount();
        if (!TextUtils.isEmpty(amount)) {
            amountEdit.setText(amount);
            amountEdit.setEnabled(false);
        }
        swipeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSwipe();
            }
        });
        isActive = true;
        return view;
    }

    @Override
    public void onDestroyView() {
        isActive = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stops the timer thread so a pending timeout cannot touch views after the fragment is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }

    /** Back to the start: the amount may be changed and the swipe started again. */
    public void resetSwipe() {
        // Re-enables the button that startSwipe disabled. The amount field keeps whatever enabled
        // state onCreateView gave it.
        swipeButton.setEnabled(true);
        promptText.setText("请连接刷卡器后点击开始刷卡");
    }

    private MPBaseActivity host() {
        return (MPBaseActivity) getActivity();
    }

    /** Checks the amount and the reader, then asks the server for the order. */
    private void startSwipe() {
        String amount = amountEdit.getText().toString();
        // Empty or illegal amounts stop here, before any reader or network work. Legality is
        // whatever MPApiUtil.isAmountInputLegal decides.
        if (TextUtils.isEmpty(amount) || !MPApiUtil.isAmountInputLegal(amount)) {
            ToastUtils.show("请输入正确的金额");
            return;
        }
        CardReader reader = PosManager.getInstance().getReader();
        // PosManager returns no reader when none is connected, so no order is requested.
        if (reader == null) {
            ToastUtils.show("请先连接刷卡器");
            return;
        }
        ksn = reader.getKsn();
        // Disabled so a second tap cannot send a second pre-order. The failure, timeout and
        // firmware paths call resetSwipe to enable it again.
        swipeButton.setEnabled(false);
        MPPreOrderAndTerminalBindRequest request = new MPPreOrderAndTerminalBindRequest();
        request.setDeviceId(ksn);
        request.setOrderAmt(amount);
        request.setAgentOrderId(OrderSession.INSTANCE.getOrder().getAgentOrderId());
        // The transaction date as 14 digits from year down to second in local time. Locale.ROOT
        // keeps the digits ASCII whatever the device language.
        request.setTransDate(new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()));
        // The reader's firmware version goes with the order. A non-empty file path in the answer
        // asks for an update.
        request.setPosFirmwareVersion(reader.firmwareVersion);
        host().showLoading();
        NetService.send(request, getActivity(), new ResponseCallback<MPPreOrderAndTerminalBindModel>() {
            @Override
            public void onSuccess(MPPreOrderAndTerminalBindModel model) {
                host().hideLoading();
                // In this case no order is saved and no card is awaited. The button stays disabled
                // until onActivityResult resets the page.
                if (!TextUtils.isEmpty(model.getFilePath())) {
                    // The reader's firmware is out of date: update it first, then swipe again.
                    getActivity().startActivityForResult(new Intent(getActivity(), MPFirmwareUpdateActivity.class)
                            .putExtra("FIRMARE_UPDATE_URL", model.getFilePath()), REQUEST_FIRMWARE);
                    return;
                }
                // The order id and an MPOrderModel are kept in OrderSession for the pay request
                // and the later screens.
                OrderSession.INSTANCE.setOrderId(model.getOrderId());
                OrderSession.INSTANCE.saveOrderModel(new MPOrderModel(model.getOrderId(), model.getOrderAmt()));
                transLogNo = model.getTransLogNo();
                orderAmt = model.getOrderAmt();
                // The reader is started with the server's amount.
                waitForCard(model.getOrderAmt());
            }

            @Override
            public void onFailure(ErrorResult result) {
                host().hideLoading();
                JsonUtil.handleError(result);
                // JsonUtil reports the error, then the page goes back to its start so the payer
                // can retry.
                resetSwipe();
            }
        });
    }

    private void waitForCard(String amount) {
        promptText.setText("请刷卡、插卡或挥卡，并在刷卡器上输入密码");
        // A fresh TimerTask is built for every wait, because a TimerTask can be scheduled only
        // once.
        swipeTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread, so stopping the reader, the toast and
                // the view reset are posted to the main thread.
                UiUtils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        PosManager.getInstance().stopSwipe();
                        ToastUtils.show(MPPayApiErrorEnum.READ_CARD_TIME_OUT.getDesc());
                        resetSwipe();
                    }
                });
            }
        };
        // The timeout is scheduled before the reader starts, so it covers the whole wait, PIN
        // entry included.
        timer.schedule(swipeTask, SWIPE_TIMEOUT);
        // This fragment is the reader's CardListener, so the card arrives in onCardRead.
        PosManager.getInstance().startSwipe(amount, this);
    }

    @Override
    public void onCardRead(final Map<String, String> card) {
        // The reader may call back from any thread. The work moves to the main thread, where pay
        // touches views.
        UiUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                // Cancelled first so the timeout cannot reset the page while the payment runs.
                // Cancelling a task that has already run has no effect.
                swipeTask.cancel();
                // Cleared before putAll so fields from an earlier card cannot leak into this
                // payment.
                cachedData.clear();
                cachedData.putAll(card);
                pay();
            }
        });
    }

    /** Pays the order with the card read; the card waits in the cache in case it has to be bound first. */
    private void pay() {
        final MPCardInfoModel cardInfo = new MPCardInfoModel();
        cardInfo.setSnNo(ksn);
        cardInfo.setTransLogNo(transLogNo);
        // Fields are read from the cache by key. A key the reader did not supply leaves that field
        // null.
        cardInfo.setCardNo(cachedData.get("cardNo"));
        cardInfo.setCardInfo(cachedData.get("track2"));
        cardInfo.setIcCardInfo(cachedData.get("icData"));
        cardInfo.setExpireDate(cachedData.get("expireDate"));
        cardInfo.setCardPassword(cachedData.get("pinBlock"));
        cardInfo.setSwingCardType(cachedData.get("swingCardType"));
        // The card model is stored in the session before the request is sent.
        OrderSession.INSTANCE.saveCardInfoModel(cardInfo);

        OrderSession.Order order = OrderSession.INSTANCE.getOrder();
        // The card's fields go over to the request under their names (snNo, cardInfo, cardPassword, ...).
        MPPayRequest request = JsonUtil.fromJson(JsonUtil.toJson(cardInfo), MPPayRequest.class);
        // The IC data is set explicitly from the card model instead of relying on the JSON copy
        // above.
        request.setICCardInfo(cardInfo.getIcCardInfo());
        request.setOrderId(OrderSession.INSTANCE.getOrderId());
        // The amount the server confirmed in the pre-order answer, not the text in the field.
        request.setOrderAmt(orderAmt);
        request.setTransTime(new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()));
        request.setLatitude(AppConfig.INSTANCE.latitude);
        request.setLongitude(AppConfig.INSTANCE.longitude);
        request.setCityName(AppConfig.INSTANCE.cityName);
        request.setConsumptionId(MerchantInfo.INSTANCE.getConsumptionId());
        request.setSubMerchantId(MerchantInfo.INSTANCE.getSubMerchantId());
        request.setAgentOrderId(order.getAgentOrderId());
        request.setSplitRule(order.getSplitRule());
        request.setTransferToQuick(order.getTransferToQuick());
        request.setFlashPay(order.getFlashPay());
        request.setDescription(order.getDescription());
        request.setVersion(CommonUtil.getVersion());
        promptText.setText("正在收款");
        host().showLoading();
        NetService.send(request, getActivity(), new ResponseCallback<MPPayModel>() {
            @Override
            public void onSuccess(MPPayModel model) {
                host().hideLoading();
                // The pay model and the result model built from it are stored, and the caller is
                // told of the success before the voucher screen replaces this one.
                OrderSession.INSTANCE.savePayModel(model);
                OrderSession.INSTANCE.savePosResultModel(model.toMPPosResultModel());
                ApiErrorHandler.INSTANCE.notifySuccess(OrderSession.INSTANCE.getPosResultModel());
                startActivity(new Intent(getActivity(), MPVoucherActivity.class));
                getActivity().finish();
            }

            @Override
            public void onFailure(ErrorResult error) {
                host().hideLoading();
                // The card has to be bound first. The bind-card screen opens with the card number
                // while this page stays behind and is reset, and cachedData still holds the card.
                if (ResponseCode.CARD_NO_BINDIND.code.equals(error.errorCode)) {
                    startActivity(new Intent(getActivity(), MPSwipeBindCardActivity.class)
                            .putExtra("INTENT_KEY_CARD_NO", cardInfo.getCardNo()));
                    resetSwipe();
                    return;
                }
                // TRX_DOING means the payment is still being processed. It is reported as
                // pay-doing and shown as DOING, and every other code is treated as a failure.
                boolean doing = ResponseCode.TRX_DOING.code.equals(error.errorCode);
                ApiErrorHandler.INSTANCE.handle(doing ? MPApiErrorEnum.ACCOUNT_PAY_DOING : MPApiErrorEnum.ACCOUNT_PAY_FAIL, error.errorInfo);
                startActivity(new Intent(getActivity(), MPSwipeResultActivity.class)
                        .putExtra("INTENT_KEY_RESULT", doing ? "DOING" : "FAILURE")
                        .putExtra("INTENT_KEY_DESC", error.errorInfo)
                        .putExtra("INTENT_KEY_ORDERNUM", OrderSession.INSTANCE.getOrderId()));
                getActivity().finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever result code the update screen returns, the page is reset so the payer can start
        // the swipe again.
        if (requestCode == REQUEST_FIRMWARE) {
            resetSwipe();
        }
    }
}
