/*
 * Runs the card-binding step of a swipe payment. The user enters a card number, name, ID number,
 * phone and SMS code, can request a code behind a 60-second countdown, and submits the bind. A
 * successful bind leads straight into a payment built from order and card data cached in
 * preferences. The countdown works through a Timer that posts message 0 to the Handler each
 * second, and the Handler alone updates the button. orderNum is shared between the code and bind
 * requests. A payment result opens either the voucher screen or the result screen, then finishes
 * any MPSwipeActivity in ActivityStack and this screen.
 */
package com.caldemex.mposlib.funtion.swipe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.api.ApiErrorHandler;
import com.caldemex.mposlib.api.MPApiErrorEnum;
import com.caldemex.mposlib.api.MPExpandFailResultModel;
import com.caldemex.mposlib.common.AppContextHolder;
import com.caldemex.mposlib.base.MPBaseActivity;
import com.caldemex.mposlib.callback.ResponseCallback;
import com.caldemex.mposlib.callback.entity.ErrorResult;
import com.caldemex.mposlib.config.AppConfig;
import com.caldemex.mposlib.funtion.common.MPPayAgreementActivity;
import com.caldemex.mposlib.info.MerchantInfo;
import com.caldemex.mposlib.netservice.NetService;
import com.caldemex.mposlib.netservice.ResponseCode;
import com.caldemex.mposlib.netservice.request.MPPayRequest;
import com.caldemex.mposlib.netservice.request.MPSdkBindCardRequest;
import com.caldemex.mposlib.netservice.request.MPSdkSendCodeRequest;
import com.caldemex.mposlib.netservice.response.MPPayModel;
import com.caldemex.mposlib.pos.common.model.MPCardInfoModel;
import com.caldemex.mposlib.pos.common.model.MPOrderModel;
import com.caldemex.mposlib.pos.common.model.enumm.MPSwingCardType;
import com.caldemex.mposlib.manager.ActivityStack;
import com.caldemex.mposlib.util.CacheCodec;
import com.caldemex.mposlib.util.CommonUtil;
import com.caldemex.mposlib.util.JsonUtil;
import com.caldemex.mposlib.util.OrderSession;
import com.caldemex.mposlib.util.PreferencesUtil;
import com.caldemex.mposlib.view.AlertDialog2;
import com.caldemex.mposlib.view.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A single onClick serves every view that initData registers, and it branches on the view id.
 */
public class MPSwipeBindCardActivity extends MPBaseActivity implements View.OnClickListener {

    private EditText cardNoEdit,nameEdit,idCardEdit,phoneEdit,authCodeEdit;
    /**
     * Set only from the INTENT_KEY_CARD_NO extra. When it is non-empty, initData shows it in a
     * locked, greyed field.
     */
    private String cardNo;//银行卡号
    private View creditCardLayout;
    TextView sendCodeButton;

    private TextView agreementChoice;
    /**
     * Created in initViews and replaced on each send-code request, so the bind request carries the
     * number from the latest code request, or the initial one if no code was asked for.
     */
    private String orderNum;

    @Override
    protected int getLayoutId() {
        return R.layout.mp_activity_swipe_bind_card;
    }

    @Override
    protected void initViews() {
        //拿到需要绑卡的卡号
        Intent intent = getIntent();
        // Without this extra cardNo stays null, and the card field remains empty and editable.
        if (intent.hasExtra("INTENT_KEY_CARD_NO"))
            cardNo = intent.getStringExtra("INTENT_KEY_CARD_NO");

        //判断是否是信用卡
        if (intent.hasExtra("INTENT_KEY_IS_CREDIT")) {
            boolean isCreditCard = intent.getStringExtra("INTENT_KEY_IS_CREDIT").equals("1");
        }

        //准备好订单号
        orderNum = CommonUtil.createOrderNum();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // Views are looked up here, and all six ids registered below route their clicks to
        // onClick.
        cardNoEdit = (EditText) findViewById(R.id.mp_bind_card_no_et);
        nameEdit = (EditText) findViewById(R.id.mp_bind_name_et);
        idCardEdit = (EditText) findViewById(R.id.mp_bind_idcard_et);
        phoneEdit = (EditText) findViewById(R.id.mp_bind_phone_et);
        creditCardLayout = findViewById(R.id.mp_bind_credit_ll);

        authCodeEdit = (EditText) findViewById(R.id.mp_bind_auth_et);

        agreementChoice = (TextView) findViewById(R.id.mp_choose_tv);
        sendCodeButton = (TextView) findViewById(R.id.mp_send_auth_tv);

        findViewById(R.id.confirm_btn).setOnClickListener(this);
        findViewById(R.id.pay_agreement_tv).setOnClickListener(this);
        findViewById(R.id.mp_choose_tv).setOnClickListener(this);
        findViewById(R.id.mp_send_auth_tv).setOnClickListener(this);
        findViewById(R.id.mp_bind_is_mine_card_tv).setOnClickListener(this);
        findViewById(R.id.mp_bind_validity_et).setOnClickListener(this);

        // The credit-card section is hidden in every case.
        creditCardLayout.setVisibility(View.GONE);

        Intent intent = getIntent();
        // The screen starts with an empty, editable card field and the agreement unticked. The
        // block below then locks the field when a card number came from the intent.
        cardNoEdit.setText("");
        cardNoEdit.setEnabled(true);
        agreementChoice.setSelected(false);
        cardNoEdit.setTextColor(ContextCompat.getColor(this, R.color.mp_text_input));

        if (!TextUtils.isEmpty(cardNo)) {
            cardNoEdit.setEnabled(false);
            cardNoEdit.setText(cardNo);
            cardNoEdit.setTextColor(ContextCompat.getColor(this, R.color.mp_text_99));
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The checks are chained with else-if, so only the first problem is toasted. The agreement
        // tick is checked before any field.
        if (id == R.id.confirm_btn) {//提交


                boolean isRightInput = true;

                if (!agreementChoice.isSelected()) {
                    ToastUtils.show("请同意协议");
                    isRightInput = false;
                } else if (TextUtils.isEmpty(cardNoEdit.getText())) {
                    ToastUtils.show("请填写银行卡号");
                    isRightInput = false;
                } else if (TextUtils.isEmpty(nameEdit.getText())) {
                    ToastUtils.show("请填写姓名");
                    isRightInput = false;
                } else if (TextUtils.isEmpty(idCardEdit.getText())) {
                    ToastUtils.show("请填写身份证");
                    isRightInput = false;
                } else if (TextUtils.isEmpty(phoneEdit.getText())) {
                    ToastUtils.show("请填写预留手机号");
                    isRightInput = false;
                } else if (TextUtils.isEmpty(authCodeEdit.getText())) {
                    ToastUtils.show("请填写验证码");
                    isRightInput = false;
                }
                // Field text is sent as typed, with no trimming or format checks, and registerFlag
                // is always "0".
                if (isRightInput) {
                    MPSdkBindCardRequest request = new MPSdkBindCardRequest();
                    request.setRegisterFlag("0");
                    request.setCardNo(cardNoEdit.getText().toString());
                    request.setPayerName(nameEdit.getText().toString());
                    request.setIdCardNo(idCardEdit.getText().toString());
                    request.setPhoneNo(phoneEdit.getText().toString());
                    request.setValidationCode(authCodeEdit.getText().toString());
                    request.setOrderNum(orderNum);

                    // The loading indicator is hidden in both callbacks, whichever way the request
                    // ends.
                    showLoading();

                    NetService.send(request, this, new ResponseCallback() {
                        @Override
                        public void onSuccess(Object successResult) {
                            hideLoading();
                            ToastUtils.show("绑卡成功");
                            // A successful bind moves on to the payment at once, using the cached
                            // order and card.
                            submitPay(true);
                        }

                        @Override
                        public void onError(ErrorResult errorResult) {
                            hideLoading();
                            // After a failed bind the screen stays open with its input, so the
                            // user can correct it and retry with the same orderNum.
                            AlertDialog2.showMessage(MPSwipeBindCardActivity.this, "绑卡失败：" + errorResult.errorInfo, null);
                        }
                    });
                }
        } else if (id == R.id.pay_agreement_tv) {
                openActivity(MPPayAgreementActivity.class);
        } else if (id == R.id.mp_choose_tv) {
                // The selected state of this view works as the agreement checkbox that the confirm
                // branch checks.
                agreementChoice.setSelected(!agreementChoice.isSelected());
        } else if (id == R.id.mp_send_auth_tv) { //验证码
                // Requesting a code needs only the card number and phone. Name, ID number and the
                // agreement are not checked here.
                boolean isRightCodeInput = true;

                if (TextUtils.isEmpty(cardNoEdit.getText())) {
                    ToastUtils.show("请填写银行卡号");
                    isRightCodeInput = false;
                } else if (TextUtils.isEmpty(phoneEdit.getText())) {
                    ToastUtils.show("请填写预留手机号");
                    isRightCodeInput = false;
                }

                if (isRightCodeInput) {
                    // The task runs on the Timer thread and only decrements countdown and posts
                    // message 0, leaving every view change to the handler on the main thread. With
                    // a delay of 0, the first tick shows 59, and after 60 ticks the handler sees 0
                    // and resets.
                    TimerTask timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            countdown--;
                            handler.sendEmptyMessage(0);
                        }
                    };
                    // The first tick is scheduled with no delay, and it disables the button until
                    // the countdown ends or is reset.
                    timer = new Timer();
                    timer.schedule(timerTask, 0, 1000);

                    authCodeEdit.setText("");

                    MPSdkSendCodeRequest request = new MPSdkSendCodeRequest();
                    // Each code request gets a fresh order number, which the later bind request
                    // reuses.
                    orderNum = CommonUtil.createOrderNum();
                    request.setOrderNum(orderNum);
                    request.setCardNo(cardNoEdit.getText().toString());
                    request.setPhoneNo(phoneEdit.getText().toString());

                    showLoading();

                    NetService.send(request, this, new ResponseCallback() {
                        @Override
                        public void onSuccess(Object successResult) {
                            hideLoading();
                            ToastUtils.show("短信验证码已发送，注意查收");
                        }

                        @Override
                        public void onError(ErrorResult errorResult) {
                            hideLoading();
                            // If sending fails, the countdown stops and the button is restored at
                            // once, so the user can request again without waiting.
                            runPendingTasks();
                            AlertDialog2.showMessage(MPSwipeBindCardActivity.this, "发送失败：" + errorResult.errorInfo, null);
                        }
                    });
                }
        }
    }

    /**
     * Non-null only while a countdown is running. runPendingTasks cancels it and sets it back to
     * null.
     */
    private Timer timer;

    @Override
    protected void onDestroy() {
        // Cancelling the timer here stops the task from posting countdown messages after the
        // screen is destroyed.
        runPendingTasks();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Going back never pays. submitPay(false) only sets RESULT_OK, and the screen then
        // finishes itself without calling the superclass.
        submitPay(false);
        finish();
    }

    /**
     * Seconds left on the send-code button. It is decremented on the Timer thread and reset to 60
     * by runPendingTasks.
     */
    int countdown = 60;
    /**
     * Created during field initialisation, so the no-argument Handler uses the Looper of the
     * thread that builds the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // When countdown reaches 0, the timer is cancelled and the button restored.
                // Otherwise the label is the send-code text followed by the seconds left, for
                // example 42, and the button stays disabled and grey.
                if (countdown == 0) {
                    runPendingTasks();
                } else {
                    sendCodeButton.setEnabled(false);
                    sendCodeButton.setText("发送验证码" + countdown);
                    sendCodeButton.setTextColor(getResources().getColor(R.color.mp_text_99));
                }
            }
        }
    };

    /**
     * Restores the send-code button, resets countdown to 60, and cancels the timer if one exists.
     * With no timer running, it only resets the button and counter.
     */
    protected void runPendingTasks() {
        sendCodeButton.setText("发送验证码");
        sendCodeButton.setTextColor(getResources().getColor(R.color.mp_mc_btn_confirm_end));
        sendCodeButton.setEnabled(true);
        countdown = 60;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void submitPay(boolean success) {

        if (success) {

            // The preferences helper on "MPCacheData" is created on first use and kept in the
            // OrderSession singleton.
            OrderSession orderCache = OrderSession.INSTANCE;
            if (orderCache.preferencesUtil == null) {
                orderCache.preferencesUtil = new PreferencesUtil(AppContextHolder.INSTANCE.getContext(), "MPCacheData");
            }
            // The order and card models are read from the "MPCacheData" preferences and passed
            // through CacheCodec.decrypt before JSON parsing. If either entry is absent or cannot
            // be parsed, the payment is not submitted.
            MPOrderModel orderModel = JsonUtil.fromJson(CacheCodec.decrypt(orderCache.preferencesUtil.getString("mpOrderModel", null)), MPOrderModel.class);
            // This is the same singleton as above, so the helper created for the order read is
            // reused here.
            OrderSession cardCache = OrderSession.INSTANCE;
            if (cardCache.preferencesUtil == null) {
                cardCache.preferencesUtil = new PreferencesUtil(AppContextHolder.INSTANCE.getContext(), "MPCacheData");
            }
            MPCardInfoModel cardInfo = JsonUtil.fromJson(CacheCodec.decrypt(cardCache.preferencesUtil.getString("mpCardInfoModel", null)), MPCardInfoModel.class);
            if (orderModel == null || cardInfo == null) {
                AlertDialog2.showMessage(MPSwipeBindCardActivity.this, "订单或卡信息缺失，无法支付", null);
                return;
            }
            // Both cached models are saved as null only after their values are held in local
            // variables and found non-null.
            OrderSession.INSTANCE.saveOrderModel(null);
            OrderSession.INSTANCE.saveCardInfoModel(null);

            MPPayRequest request = new MPPayRequest();
            // The pattern yields a 14-digit local timestamp running from year to seconds, taken
            // when the payment is built.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
            Date curDate = new Date(System.currentTimeMillis());
            String transTime = formatter.format(curDate);
            // The request combines the card data from the swipe, the cached order amount and id,
            // the location from AppConfig, and the merchant ids from MerchantInfo.
            request.setSnNo(cardInfo.getSnNo());
            request.setTransTime(transTime);
            request.setOrderAmt(orderModel.getOrderAmount());
            request.setLongitude(AppConfig.INSTANCE.longitude);
            request.setLatitude(AppConfig.INSTANCE.latitude);
            request.setOrderId(orderModel.getOrderId());
            request.setCardPassword(cardInfo.getCardPassword());
            request.setCityName(AppConfig.INSTANCE.cityName);
            request.setCardInfo(cardInfo.getCardInfo());
            request.setICCardInfo(cardInfo.getIcCardInfo());
            request.setTransLogNo(cardInfo.getTransLogNo());
            request.setExpireDate(cardInfo.getExpireDate());
            request.setSwingCardType(cardInfo.getSwingCardType());
            request.setConsumptionId(MerchantInfo.INSTANCE.getConsumptionId());
            request.setSubMerchantId(MerchantInfo.INSTANCE.getSubMerchantId());

            showLoading();

            //多级参数
            request.setAgentOrderId(OrderSession.INSTANCE.getOrder().getAgentOrderId());
            request.setSplitRule(OrderSession.INSTANCE.getOrder().getSplitRule());
            request.setTransferToQuick(OrderSession.INSTANCE.getOrder().getTransferToQuick());
            request.setFlashPay(OrderSession.INSTANCE.getOrder().getFlashPay());
            request.setDescription(OrderSession.INSTANCE.getOrder().getDescription());
            //版本号
            request.setVersion(CommonUtil.getVersion());


            NetService.send(request, this, new ResponseCallback() {
                @Override
                public void onSuccess(Object object) {
                    // The success object is cast to MPPayModel, saved, converted to a POS result,
                    // and reported through ApiErrorHandler before the voucher screen opens.
                    MPPayModel result = (MPPayModel) object;
                    hideLoading();
                    new StringBuilder().append("收款成功返回数据［").append(JsonUtil.toJson(result)).append("］");
                    OrderSession.INSTANCE.savePayModel(result);
                    OrderSession.INSTANCE.savePosResultModel(result.toMPPosResultModel());
                    ApiErrorHandler.INSTANCE.notifySuccess(OrderSession.INSTANCE.getPosResultModel());
                    // The voucher screen opens first. The earlier swipe screens are finished, then
                    // this one.
                    openActivity(MPVoucherActivity.class);
                    closeSwipeActivities();
                    finish();

                    if (!TextUtils.isEmpty(request.getSwingCardType())
                            && MPSwingCardType.IC_INPUT.getFlag().equalsIgnoreCase(request.getSwingCardType())) {

                    }
                }

                @Override
                public void onError(ErrorResult errorResult) {

                    if (!TextUtils.isEmpty(request.getSwingCardType())
                            && MPSwingCardType.IC_INPUT.getFlag().equalsIgnoreCase(request.getSwingCardType())) {

                    }

                    new StringBuilder().append("收款失败返回数据［").append(errorResult.errorInfo).append("］");

                    hideLoading();

                    // This model gathers masked card data and request ids, and it is passed on
                    // only for the card-not-bound error.
                    MPExpandFailResultModel expandFailResultModel = new MPExpandFailResultModel();
                    expandFailResultModel.setAgentNo(request.getAgentNo());
                    expandFailResultModel.setUserId(request.getUserId());
                    expandFailResultModel.setAgentOrderId(request.getAgentOrderId());
                    // cardInfo is non-null here because of the earlier return, so the card number
                    // is always masked through CommonUtil.maskCardNo.
                    expandFailResultModel.setCardNo(cardInfo == null ? null : CommonUtil.maskCardNo(cardInfo.getCardNo()));

                    Intent intent = new Intent(MPSwipeBindCardActivity.this, MPSwipeResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_KEY_DESC", errorResult.errorInfo);
                    // TRX_DOING passes "DOING" as the result. The card-not-bound code and every
                    // other code pass "FAILURE", each reported to ApiErrorHandler under its own
                    // enum value.
                    if (errorResult.errorCode.equals(ResponseCode.TRX_DOING.code)) {
                        ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.ACCOUNT_PAY_DOING, errorResult.errorInfo);
                        bundle.putString("INTENT_KEY_RESULT", "DOING");
                    } else if ((errorResult.errorCode.equals(ResponseCode.CARD_NO_BINDIND.code))) {
                        ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.ACCOUNT_PAY_FAIL_CARD_NO_BINDIND, errorResult.errorInfo, expandFailResultModel);
                        bundle.putString("INTENT_KEY_RESULT", "FAILURE");
                    } else {
                        ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.ACCOUNT_PAY_FAIL, errorResult.errorInfo);
                        bundle.putString("INTENT_KEY_RESULT", "FAILURE");
                    }
                    intent.putExtras(bundle);
                    // The result screen receives the error text and the result flag, then the
                    // swipe screens and this one are finished.
                    startActivity(intent);
                    closeSwipeActivities();
                    finish();
                }
            });
        } else {
            // Leaving without a bind does not send any payment and only sets RESULT_OK.
            setResult(RESULT_OK, new Intent());
        }
    }

    /**
     * Finishes each MPSwipeActivity in ActivityStack that is not already finishing, and does
     * nothing when the list is null or empty. Both payment callbacks call it.
     */
    static void closeSwipeActivities() {
        if (ActivityStack.getActivities() != null && ActivityStack.getActivities().size() > 0) {
            for (Activity activity : ActivityStack.getActivities()) {
                if (activity instanceof MPSwipeActivity && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
