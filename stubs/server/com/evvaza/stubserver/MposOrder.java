// Stand-in server (see StubServer): an order of the card-payment SDK (MposlibApi), from its making
// for a reader and an amount to its payment and its signed voucher.
package com.evvaza.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

public class MposOrder {
    public String orderId;
    public String agentOrderId;
    public BigDecimal amount;
    /** The KSN of the reader the order was made on. */
    public String ksn;
    public String transLogNo;
    /** null until paid, then SUCCESS or FAILED. */
    public String status;
    public String failMsg;
    public String cardNo;
    public String refNo;
    public String dateTime;
    /** Stored images (State.files names) by type, such as "signOrder". */
    public final Map<String, String> images = new HashMap<>();

    /** The order as the SDK's pay and sign-info answers carry it (MPPayModel). */
    JsonObject payAnswer(MposMerchant merchant) {
        String masked = cardNo.substring(0, 6) + "******" + cardNo.substring(cardNo.length() - 4);
        JsonObject answer = MposlibApi.answer(MposlibApi.SUCCESS, "交易成功");
        answer.addProperty("agentNo", merchant.agentNo);
        answer.addProperty("userId", merchant.userId);
        answer.addProperty("dateTime", dateTime);
        answer.addProperty("terminalNo", ksn);
        answer.addProperty("agentOrderId", agentOrderId);
        answer.addProperty("consumerType", "消费");
        answer.addProperty("merchantNo", merchant.agentNo + merchant.userId);
        answer.addProperty("transFee", amount.multiply(new BigDecimal("0.006")).setScale(2, RoundingMode.HALF_UP).toPlainString());
        answer.addProperty("bankName", "银联");
        JsonObject print = new JsonObject();
        print.addProperty("cardNo", masked);
        print.addProperty("referNo", refNo);
        print.addProperty("amount", amount.toPlainString());
        print.addProperty("moneryType", "CNY");
        print.addProperty("retMsg", "交易成功");
        answer.add("printModelReponse", print);
        JsonArray rows = rows("商户名称", merchant.payerName, "卡号", masked, "交易类型", "消费", "金额", "¥" + amount.toPlainString(),
                "终端编号", ksn, "交易时间", dateTime, "参考号", refNo, "订单号", orderId);
        answer.add("signOrderViewList", rows);
        answer.add("acrossSignOrderViewList", rows);
        return answer;
    }

    /** The order as the SDK's order-detail answer carries it (MPQueryOrderDetailModel). */
    JsonObject detailAnswer() {
        JsonObject answer = MposlibApi.answer(MposlibApi.SUCCESS, "成功");
        answer.addProperty("orderStatus", status == null ? "DOING" : status);
        answer.addProperty("orderAmount", amount.toPlainString());
        answer.addProperty("titleDesc", status == null ? "订单待支付" : null);
        answer.addProperty("failMsg", failMsg);
        answer.add("orderViewList", rows("订单号", orderId, "金额", "¥" + amount.toPlainString(), "交易时间", dateTime, "参考号", refNo));
        return answer;
    }

    /** Title and contents rows from pairs; a pair without contents is left out. */
    private static JsonArray rows(String... pairs) {
        JsonArray rows = new JsonArray();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                JsonObject row = new JsonObject();
                row.addProperty("title", pairs[i]);
                row.addProperty("contents", pairs[i + 1]);
                rows.add(row);
            }
        }
        return rows;
    }
}
