/*
 * Runs this screen's startup as two chained network requests and routes the user on the result.
 * The user secret-key query comes first; its response is decrypted into KeyHolder. Only then is
 * the member-status query sent, and its response fills the shared singletons UserInfo, AuthInfo,
 * FaceConfig, MerchantInfo, SdkConfig and the OrderSession preferences store. The member and
 * real-name status codes then choose the next screen or an error. Every branch ends either by
 * reporting through ApiErrorHandler and closing this activity, or all activities, or by opening
 * the next activity and calling finish().
 */
package com.caldemex.mposlib.funtion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.a.AuthInfo;
import com.caldemex.mposlib.a.FaceConfig;
import com.caldemex.mposlib.a.KeyHolder;
import com.caldemex.mposlib.info.MerchantInfo;
import com.caldemex.mposlib.a.SdkConfig;
import com.caldemex.mposlib.a.UserInfo;
import com.caldemex.mposlib.api.ApiErrorHandler;
import com.caldemex.mposlib.api.MPApiErrorEnum;
import com.caldemex.mposlib.common.AppContextHolder;
import com.caldemex.mposlib.base.ActivityContext;
import com.caldemex.mposlib.base.MPBaseActivity;
import com.caldemex.mposlib.manager.ActivityStack;
import com.caldemex.mposlib.callback.ResponseCallback;
import com.caldemex.mposlib.callback.entity.ErrorResult;
import com.caldemex.mposlib.funtion.authentication.MPAuthenticationActivity;
import com.caldemex.mposlib.funtion.authentication.MPMerchantAuthRefusedActivity;
import com.caldemex.mposlib.funtion.swipe.MPSwipeActivity;
import com.caldemex.mposlib.funtion.swipe.MPSwipeResultActivity;
import com.caldemex.mposlib.funtion.swipe.MPVoucherActivity;
import com.caldemex.mposlib.netservice.NetService;
import com.caldemex.mposlib.netservice.enums.AuthStatus;
import com.caldemex.mposlib.netservice.a.MemberStatus;
import com.caldemex.mposlib.netservice.response.MPGetUserSecretKeyModel;
import com.caldemex.mposlib.netservice.response.MPMemberQueryModel;
import com.caldemex.mposlib.util.CacheCodec;
import com.caldemex.mposlib.util.DigestUtil;
import com.caldemex.mposlib.util.JsonUtil;
import com.caldemex.mposlib.util.OrderSession;
import com.caldemex.mposlib.util.PreferencesUtil;
import com.caldemex.mposlib.view.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Has no views or state of its own; the whole flow lives in the callbacks set up by initListeners.
 */
public class MPInitActivity extends MPBaseActivity {
    @Override
    protected final int getLayoutId() {
        return R.layout.mp_activity_init;
    }

    /**
     * Left empty because the screen shows only its layout while the requests run.
     */
    @Override
    protected final void initViews() {
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void initListeners() {
        // Sent as soon as initListeners runs, with no user action; both ways this request can fail
        // end with a SIGN error and close this activity.
        NetService.queryUserSecretKey(this, new ResponseCallback<MPGetUserSecretKeyModel>() {
            @Override
            public final void onSuccess(MPGetUserSecretKeyModel model) {
                // A null model counts as a failure and goes to the else branch, which reports a
                // SIGN error with a retry message.
                if (model != null) {
                    // 16-character key derived from the user's identity, used to decrypt the issued keys
                    String userId = CacheCodec.nullToEmpty(UserInfo.INSTANCE.agentNo) + CacheCodec.nullToEmpty(UserInfo.INSTANCE.userId) + "KEY_SALT_PLACEHOLDER";
                    // Digests the concatenation of agentNo, userId and a fixed suffix, then keeps
                    // the first 16 characters, so DigestUtil.digest must return at least 16
                    // characters or substring throws. For example, agentNo "A1" and userId "U9"
                    // digest "A1U9" plus the suffix.
                    String passwordSecretKey = DigestUtil.digest(userId).substring(0, 16);
                    // The secret key and the sign key are both decrypted with the same derived key
                    // and stored in the shared KeyHolder before the member query is sent.
                    KeyHolder.INSTANCE.setSecretKey(CacheCodec.decrypt(model.getSecretKey(), passwordSecretKey));
                    KeyHolder.INSTANCE.setSignKey(CacheCodec.decrypt(model.getSignKey(), passwordSecretKey));

                    new StringBuilder("查询商户状态开始时间［")
                            .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").format(new Date(System.currentTimeMillis())))
                            .append("］");

                    // Nested inside the key callback, so it starts only after both keys are set.
                    NetService.queryMemberStatus(MPInitActivity.this, new ResponseCallback<MPMemberQueryModel>() {
                        @Override
                        public final void onSuccess(MPMemberQueryModel model) {
                            new StringBuilder("查询商户状态成功时间［")
                                    .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").format(new Date(System.currentTimeMillis())))
                                    .append("］");
                            // Creates the preferences store named "MPCacheData" on the shared
                            // OrderSession only the first time it is needed and reuses it after
                            // that.
                            OrderSession orderSession = OrderSession.INSTANCE;
                            List<String> deviceIds = model.getDeviceIds();
                            if (orderSession.preferencesUtil == null) {
                                orderSession.preferencesUtil = new PreferencesUtil(AppContextHolder.INSTANCE.getContext(), "MPCacheData");
                            }
                            // Saves the bound device list as JSON encrypted by CacheCodec under
                            // "bindDeviceKsn". This runs before the status fields are checked, so
                            // it happens even when the call later ends in ACCOUNT_ERROR_STATUS.
                            orderSession.preferencesUtil.putString("bindDeviceKsn", CacheCodec.encrypt(JsonUtil.toJson(deviceIds)));
                            // Set before validation, so AuthInfo.authStatus can hold an empty
                            // status even on the error path.
                            AuthInfo.INSTANCE.authStatus = model.getRealNameStatus();
                            // Both memberStatus and realNameStatus must be non-empty; if either is
                            // empty, the whole block is skipped and the ACCOUNT_ERROR_STATUS
                            // fallback at the end runs.
                            if (model != null && !TextUtils.isEmpty(model.getMemberStatus()) && !TextUtils.isEmpty(model.getRealNameStatus())) {
                                UserInfo.INSTANCE.setPhoneNo(model.getPhoneNo());
                                UserInfo.INSTANCE.setIdCardNo(model.getIdCardNo());
                                UserInfo.INSTANCE.setPayerName(model.getPayerName());
                                UserInfo.INSTANCE.setQuickMode(model.getQuickMode());
                                FaceConfig.INSTANCE.setFaceSwitch(model.getFaceSwitch());
                                MerchantInfo.INSTANCE.setAgentMccType(model.getAgentMccType());
                                SdkConfig.INSTANCE.sdkIdentify = model.getSdkIdentify();
                                SdkConfig.INSTANCE.sdkMccSelect = model.getSdkMccSelect();
                                // If this is not a custom merchant and a selected MCC exists while
                                // the order amount is empty, a PARAM error is raised and every
                                // activity closes. A custom merchant instead has its selected MCC
                                // and name cleared.
                                if (!SdkConfig.INSTANCE.isCustomMerchant()) {
                                    if (!TextUtils.isEmpty(MerchantInfo.INSTANCE.getSelectedMcc())
                                            && TextUtils.isEmpty(OrderSession.INSTANCE.getOrder().getAmount())) {
                                        ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.PARAM, "自选商户，金额不能为空");
                                        // Unlike the other error paths, this closes the whole
                                        // activity stack rather than only this screen.
                                        ActivityStack.finishAll();
                                        return;
                                    }
                                } else {
                                    MerchantInfo.INSTANCE.setSelectedMcc("");
                                    MerchantInfo.INSTANCE.setSelectedName("");
                                }
                                // An inactive member stops here, before any real-name status is
                                // checked.
                                if (model.getMemberStatus().equals(MemberStatus.INACTIVE.code)) {
                                    ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.ACCOUNT_INACTIVE);
                                    ActivityStack.finishActivity((ActivityContext) MPInitActivity.this);
                                    return;
                                }
                                // REGISTER and AUTH_FAIL both lead to authentication, but only
                                // when SdkConfig allows it; otherwise they end with
                                // ACCOUNT_AUTH_NOT_YET.
                                if (model.getRealNameStatus().equals(AuthStatus.REGISTER.code)
                                        || model.getRealNameStatus().equals(AuthStatus.AUTH_FAIL.code)) {
                                    if (!SdkConfig.INSTANCE.isAuthAvailable()) {
                                        ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.ACCOUNT_AUTH_NOT_YET);
                                        ActivityStack.finishActivity((ActivityContext) MPInitActivity.this);
                                        return;
                                    }
                                    // Opening the next screen and then calling finish() replaces
                                    // this screen, so Back does not return to it.
                                    MPInitActivity.this.openActivity(MPAuthenticationActivity.class);
                                    finish();
                                    return;
                                }
                                // Every status except UNPASS is handled in this branch; UNPASS
                                // goes to the else-if at the bottom.
                                if (!model.getRealNameStatus().equals(AuthStatus.UNPASS.code)) {
                                    if (model.getRealNameStatus().equals(AuthStatus.ACTIVE.code)) {
                                        // For ACTIVE, order IDs are checked in priority: orderId
                                        // opens the voucher screen, else unCompleteOrderNo opens
                                        // the swipe result with "DOING", else a new swipe starts.
                                        // If orderId is "X" and unCompleteOrderNo is "Y", only the
                                        // voucher for "X" opens and "Y" is ignored.
                                        if (!TextUtils.isEmpty(model.getOrderId())) {
                                            Intent intent = new Intent(MPInitActivity.this, MPVoucherActivity.class);
                                            intent.putExtra("INTENT_KEY_REPEAT_ORDER_ID", model.getOrderId());
                                            startActivity(intent);
                                            finish();
                                            return;
                                        } else if (!TextUtils.isEmpty(model.getUnCompleteOrderNo())) {
                                            Intent intent = new Intent(MPInitActivity.this, MPSwipeResultActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("INTENT_KEY_ORDERNUM", model.getUnCompleteOrderNo());
                                            bundle.putString("INTENT_KEY_RESULT", "DOING");
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            finish();
                                            return;
                                        } else {
                                            MPInitActivity.this.openActivity(MPSwipeActivity.class);
                                            finish();
                                            return;
                                        }
                                    } else if (model.getRealNameStatus().equals(AuthStatus.WAIT_AUTH.code)) {
                                        ToastUtils.show("结算卡正在进行鉴权,请稍后交易。");
                                        ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.ACCOUNT_WAIT_AUTH);
                                        ActivityStack.finishActivity((ActivityContext) MPInitActivity.this);
                                        return;
                                    } else if (model.getRealNameStatus().equals(AuthStatus.WAIT_CHECK.code)) {
                                        ToastUtils.show("您提交的申请已受理，等待人工审核。");
                                        ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.ACCOUNT_WAIT_CHECK);
                                        Intent intent = new Intent(MPInitActivity.this, MPMerchantAuthRefusedActivity.class);
                                        intent.putExtra("INTENT_KEY_REALNAMESTATUS", model.getRealNameStatus());
                                        startActivity(intent);
                                        finish();
                                        return;
                                    } else if (model.getRealNameStatus().equals(AuthStatus.REFUSED.code)) {
                                        ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.ACCOUNT_AUTH_REFUSED, "很抱歉，您提交的申请资料审核被拒绝了！");
                                        Intent intent = new Intent(MPInitActivity.this, MPMerchantAuthRefusedActivity.class);
                                        intent.putExtra("INTENT_KEY_REALNAMESTATUS", model.getRealNameStatus());
                                        startActivity(intent);
                                        finish();
                                        return;
                                    } else {
                                        ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.ACCOUNT_ERROR_STATUS);
                                        ActivityStack.finishActivity((ActivityContext) MPInitActivity.this);
                                        return;
                                    }
                                } else if (SdkConfig.INSTANCE.isAuthAvailable()) {
                                    AuthInfo.INSTANCE.authUnpasscheckMsg = model.getCheckMsg();
                                    MPInitActivity.this.openActivity(MPAuthenticationActivity.class);
                                    finish();
                                    return;
                                } else {
                                    ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.ACCOUNT_AUTH_NOT_YET);
                                    ActivityStack.finishActivity((ActivityContext) MPInitActivity.this);
                                    return;
                                }
                            }
                            // Reached only when the status check at the top of this block fails,
                            // because every branch inside it returns.
                            ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.ACCOUNT_ERROR_STATUS);
                            ActivityStack.finishActivity((ActivityContext) MPInitActivity.this);
                        }

                        @Override
                        public final void onFailure(ErrorResult result) {
                            new StringBuilder("查询商户状态失败时间［")
                                    .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").format(new Date(System.currentTimeMillis())))
                                    .append("］");
                            // The member query failing reports ACCOUNT_ERROR_STATUS with the
                            // server's errorInfo, even though the keys were already stored.
                            ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.ACCOUNT_ERROR_STATUS, result.errorInfo);
                            ActivityStack.finishActivity((ActivityContext) MPInitActivity.this);
                        }
                    });
                } else {
                    ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.SIGN, "数据获取失败，请重试");
                    ActivityStack.finishActivity((ActivityContext) MPInitActivity.this);
                }
            }

            @Override
            public final void onFailure(ErrorResult result) {
                // A key query failure passes the server's errorInfo through with the SIGN error
                // type.
                ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.SIGN, result.errorInfo);
                ActivityStack.finishActivity((ActivityContext) MPInitActivity.this);
            }
        });
    }
}
