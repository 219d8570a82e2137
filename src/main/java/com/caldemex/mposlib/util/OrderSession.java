package com.caldemex.mposlib.util;

import com.caldemex.mposlib.api.MPPosResultModel;
import com.caldemex.mposlib.common.AppContextHolder;
import com.caldemex.mposlib.netservice.response.MPPayModel;
import com.caldemex.mposlib.pos.common.model.MPCardInfoModel;
import com.caldemex.mposlib.pos.common.model.MPOrderModel;

/**
 * The payment in progress and the SDK's cache file, where the order and the card read for it
 * wait (encrypted with the user's secret key) until the payment is sent.
 */
public enum OrderSession {
    /**
     * The one session of the process. Its fields last as long as the process; only the order and
     * card models go to the cache file.
     */
    INSTANCE;

    public PreferencesUtil preferencesUtil;
    /** "WITH_AMOUNT": the caller gives the amount and the merchant, so the card is read at once. */
    public String swipeMode;
    /**
     * Final and never replaced: callers fill this one object's public fields for each payment, so
     * a value from an earlier order stays until it is overwritten.
     */
    private final Order order = new Order();
    private String orderId;
    private MPPayModel payModel;
    private MPPosResultModel posResultModel;
    private byte[] voucherImage;
    private byte[] captureImage;

    public Order getOrder() {
        return order;
    }

    public String getSwipeMode() {
        return swipeMode;
    }

    /** The server's number of the order being paid. */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /** The server's answer to the payment, with the rows of its voucher. */
    public MPPayModel getPayModel() {
        return payModel;
    }

    public void savePayModel(MPPayModel payModel) {
        this.payModel = payModel;
    }

    public MPPosResultModel getPosResultModel() {
        return posResultModel;
    }

    public void savePosResultModel(MPPosResultModel posResultModel) {
        this.posResultModel = posResultModel;
    }

    /** The signed voucher as the server stored it (encoded image). */
    public byte[] getVoucherImage() {
        return voucherImage;
    }

    public void setVoucherImage(byte[] voucherImage) {
        this.voucherImage = voucherImage;
    }

    /** The last photo taken with the ID-card camera (encoded image), or null. */
    public byte[] getCaptureImage() {
        return captureImage;
    }

    public void setCaptureImage(byte[] captureImage) {
        this.captureImage = captureImage;
    }

    public void saveOrderModel(MPOrderModel model) {
        cache("mpOrderModel", model);
    }

    public void saveCardInfoModel(MPCardInfoModel model) {
        cache("mpCardInfoModel", model);
    }

    /** Keeps the model in the cache file, or drops it for null. */
    private void cache(String key, Object model) {
        // Created on the first write, so the application context must be set by then. A
        // PreferencesUtil assigned before that is kept.
        if (preferencesUtil == null) {
            preferencesUtil = new PreferencesUtil(AppContextHolder.INSTANCE.getContext(), "MPCacheData");
        }
        // Writing null removes the key, so a later read gets the caller's default.
        preferencesUtil.putString(key, model == null ? null : CacheCodec.encrypt(JsonUtil.toJson(model)));
    }

    /** The order the caller pays. */
    public static class Order {
        /**
         * Public and mutable; the getters return whatever the caller last assigned, null when
         * never set.
         */
        public String amount;
        public String agentOrderId;
        public String splitRule;
        public String transferToQuick;
        public String flashPay;
        public String description;

        public String getAmount() {
            return amount;
        }

        public String getAgentOrderId() {
            return agentOrderId;
        }

        public String getSplitRule() {
            return splitRule;
        }

        public String getTransferToQuick() {
            return transferToQuick;
        }

        public String getFlashPay() {
            return flashPay;
        }

        public String getDescription() {
            return description;
        }
    }
}
