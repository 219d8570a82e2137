// Stand-in server (see StubServer): the server of the card-payment SDK com.caldemex.mposlib
// (its NetService). JSON bodies posted under /mpos/, JSON answers with "retCode" ("0000" = done)
// and "retMsg". Apart from the key request and the image upload, each request and answer is
// signed in the "sign" header with the digest of its body and the user's sign key. It makes
// orders for a reader and an amount, takes their payment by card (refusing what its rules
// refuse), binds cards, stores signed vouchers and serves the readers' firmware.
package com.evvaza.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class MposlibApi implements Api {
    static final String PATH = "/mpos/";
    static final String SUCCESS = "0000";
    /** The readers' latest firmware; a reader on an older one is updated before it pays. */
    static final String FIRMWARE_VERSION = "2.0";
    static final String FIRMWARE_FILE = "mpos/firmware-" + FIRMWARE_VERSION + ".bin";
    /** The most one payment may be. */
    static final BigDecimal SINGLE_LIMIT = new BigDecimal("50000");
    /** Requests the SDK sends unsigned (@Check off). */
    private static final Set<String> UNSIGNED = Set.of("user/secretKey", "UploadTrxImg");
    private final AtomicInteger serial = new AtomicInteger(1000);

    /** A signed request of one merchant; answers with the fields of the SDK's response model. */
    interface Endpoint {
        JsonObject answer(MposMerchant merchant, JsonObject request) throws Exception;
    }

    /** The signed requests, by path under /mpos/. */
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    @Override
    public void routes(StubServer server) {
        State state = server.state();
        endpoints.put("member/query", (merchant, request) -> merchant.memberQuery());
        endpoints.put("PreOrderAndTerminalBind", (merchant, request) -> preOrder(server, merchant, request));
        endpoints.put("Pay", this::pay);
        endpoints.put("SdkSendCode", (merchant, request) -> sendCode(state, request));
        endpoints.put("SdkBindCard", (merchant, request) -> bindCard(state, merchant, request));
        endpoints.put("SignInfoQuery", (merchant, request) -> paidOrder(merchant, text(request, "orderNum")));
        endpoints.put("UploadTrxImg", (merchant, request) -> upload(state, merchant, request));
        endpoints.put("QueryOrderDetail", (merchant, request) -> orderDetail(merchant, text(request, "orderNum")));
        endpoints.put("SelectMccCategory", (merchant, request) -> mccCategories(state));
        endpoints.put("SelectMccMerchant", (merchant, request) -> list("merchantList", state.mposMccMerchants, "mcc", text(request, "mcc")));
        endpoints.put("UploadImage", (merchant, request) -> idCardImages(state, merchant, request));
        endpoints.put("MemberIdentify", (merchant, request) -> identify(state, merchant, request));
        endpoints.put("CategoryList", (merchant, request) -> list("valueList", state.mposBusinessScopes, null, null));
        endpoints.put("RegionList", (merchant, request) -> regions(state, text(request, "parentId")));
        server.raw(PATH, exchange -> {
            String path = exchange.getRequestURI().getPath().substring(PATH.length());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            MposMerchant merchant = merchant(server.state(), text(request, "agentNo"), text(request, "userId"));
            Endpoint endpoint = endpoints.get(path);
            JsonObject answer;
            try {
                if (merchant == null) {
                    answer = answer("9001", "商户不存在");
                } else if (path.equals("user/secretKey")) {
                    answer = merchant.keys();
                } else if (endpoint == null) {
                    answer = answer("9004", "不支持的请求");
                } else if (!UNSIGNED.contains(path) && (merchant.sign(body) == null
                        || !merchant.sign(body).equals(exchange.getRequestHeaders().getFirst("sign")))) {
                    answer = answer("9002", "签名错误");
                } else {
                    answer = endpoint.answer(merchant, request);
                }
            } catch (Exception e) {
                answer = answer("9999", "服务器错误:" + e);
            }
            StubServer.log(PATH + path + " -> " + answer.get("retCode").getAsString() + " " + answer.get("retMsg").getAsString());
            byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
            String sign = merchant == null ? null : merchant.sign(answer.toString());
            if (sign != null) {
                exchange.getResponseHeaders().set("sign", sign);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        });
    }

    /** Makes an order for the amount on the reader, binding the reader to the merchant; or asks for its firmware update first. */
    private JsonObject preOrder(StubServer server, MposMerchant merchant, JsonObject request) {
        BigDecimal amount = amount(text(request, "orderAmt"));
        String ksn = text(request, "deviceId");
        if (amount == null) {
            return answer("9101", "金额错误");
        } else if (amount.compareTo(SINGLE_LIMIT) > 0) {
            return answer("9102", "超过单笔限额");
        } else if (ksn == null) {
            return answer("9103", "终端号为空");
        }
        for (MposMerchant other : server.state().mposMerchants) {
            if (other != merchant && other.deviceIds.contains(ksn)) {
                return answer("9104", "终端已绑定其他商户");
            }
        }
        JsonObject answer = answer(SUCCESS, "成功");
        String version = text(request, "posFirmwareVersion");
        if (version == null || version.compareTo(FIRMWARE_VERSION) < 0) {
            server.state().files.putIfAbsent(FIRMWARE_FILE, firmware());
            answer.addProperty("filePath", server.url() + State.FILES.substring(1) + FIRMWARE_FILE);
            return answer;
        }
        if (!merchant.deviceIds.contains(ksn)) {
            merchant.deviceIds.add(ksn);
        }
        MposOrder order = new MposOrder();
        order.orderId = "MP" + serial.incrementAndGet();
        order.agentOrderId = text(request, "agentOrderId");
        order.amount = amount;
        order.ksn = ksn;
        order.transLogNo = String.format("%06d", serial.incrementAndGet() % 1000000);
        merchant.orders.add(order);
        answer.addProperty("orderId", order.orderId);
        answer.addProperty("transLogNo", order.transLogNo);
        answer.addProperty("transDate", text(request, "transDate"));
        answer.addProperty("orderAmt", amount.toPlainString());
        answer.addProperty("realAmt", amount.toPlainString());
        return answer;
    }

    /** Pays an order with the card read on its reader; a refused card fails the order. */
    private JsonObject pay(MposMerchant merchant, JsonObject request) {
        MposOrder order = merchant.order(text(request, "orderId"));
        String track2 = text(request, "cardInfo");
        String pinBlock = text(request, "cardPassword");
        if (order == null) {
            return answer("9201", "订单不存在");
        } else if (order.status != null) {
            return answer("9202", "订单已支付");
        } else if (!order.ksn.equals(text(request, "snNo"))) {
            return answer("9203", "终端与订单不符");
        } else if (!order.amount.equals(amount(text(request, "orderAmt")))) {
            return answer("9204", "金额与订单不符");
        } else if (track2 == null || !track2.matches("\\d{13,19}=\\d{4}.*") || pinBlock == null || !pinBlock.matches("[0-9A-F]{16}")) {
            return answer("9205", "读卡数据无效，请重新刷卡");
        }
        String cardNo = track2.substring(0, track2.indexOf('='));
        String expiry = track2.substring(track2.indexOf('=') + 1, track2.indexOf('=') + 5);
        String refusal = !luhn(cardNo) ? "无效卡号"
                : expiry.compareTo(new SimpleDateFormat("yyMM").format(new Date())) < 0 ? "卡片已过期" : null;
        order.cardNo = cardNo;
        order.dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (refusal != null) {
            order.status = "FAILED";
            order.failMsg = refusal;
            return answer("9206", refusal);
        } else if ("1".equals(merchant.quickMode) && !merchant.boundCards.contains(cardNo)) {
            return answer("0201", "该卡暂未绑定，请先绑卡");
        }
        order.status = "SUCCESS";
        order.refNo = String.format("%012d", serial.incrementAndGet());
        merchant.orderId = order.orderId;
        return order.payAnswer(merchant);
    }

    private static JsonObject sendCode(State state, JsonObject request) {
        String phone = text(request, "phoneNo");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return answer("9301", "手机号格式错误");
        }
        state.sendSmsCode(phone, "mposBindCard");
        return answer(SUCCESS, "验证码已发送");
    }

    /** Binds a card of the merchant's own name and identity, with the code sent to the phone. */
    private static JsonObject bindCard(State state, MposMerchant merchant, JsonObject request) {
        String cardNo = text(request, "cardNo");
        if (!state.useSmsCode(text(request, "phoneNo"), "mposBindCard", text(request, "validationCode"))) {
            return answer("9302", "验证码错误");
        } else if (cardNo == null || !luhn(cardNo)) {
            return answer("9206", "无效卡号");
        } else if (!String.valueOf(merchant.payerName).equals(text(request, "payerName"))
                || !String.valueOf(merchant.idCardNo).equals(text(request, "idCardNo"))) {
            return answer("9303", "持卡人信息与实名信息不一致");
        }
        merchant.boundCards.add(cardNo);
        return answer(SUCCESS, "绑卡成功");
    }

    private static JsonObject paidOrder(MposMerchant merchant, String id) {
        MposOrder order = merchant.order(id);
        return order == null || !"SUCCESS".equals(order.status) ? answer("9201", "订单不存在") : order.payAnswer(merchant);
    }

    private static JsonObject orderDetail(MposMerchant merchant, String id) {
        MposOrder order = merchant.order(id);
        return order == null ? answer("9201", "订单不存在") : order.detailAnswer();
    }

    /**
     * Stores an image of an order (a PNG or JPEG); the signed voucher completes a paid order. A
     * live face photo (faceLive) is the merchant's own.
     */
    private static JsonObject upload(State state, MposMerchant merchant, JsonObject request) {
        String type = text(request, "imageType");
        boolean face = "faceLive".equals(type);
        MposOrder order = merchant.order(text(request, "orderId"));
        if (order == null) {
            order = merchant.order(text(request, "agentOrderId"));
        }
        if (!face && order == null) {
            return answer("9201", "订单不存在");
        }
        String name = store(state, "mpos/" + (face ? merchant.agentNo + merchant.userId : order.orderId) + "-" + type, text(request, "trxImage"));
        if (name == null) {
            return answer("9401", "图片无效");
        } else if (face) {
            merchant.identityImages.put(type, name);
        } else {
            order.images.put(type, name);
            if ("signOrder".equals(type) && order.orderId.equals(merchant.orderId)) {
                merchant.orderId = null;
            }
        }
        return answer(SUCCESS, "上传成功");
    }

    /** The server's merchant categories. */
    private static JsonObject mccCategories(State state) {
        List<Map<String, String>> items = new ArrayList<>();
        for (State.Mcc mcc : state.mccs) {
            items.add(Map.of("mcc", mcc.mcc, "name", mcc.mcc_name));
        }
        return list("categoryList", items, null, null);
    }

    /** The server's regions within a region ("0": the provinces). */
    private static JsonObject regions(State state, String parentId) {
        List<Map<String, String>> items = new ArrayList<>();
        for (State.Region region : state.regions) {
            items.add(Map.of("id", region.area_id, "areaName", region.area_name, "parentId", region.parent));
        }
        return list("regionList", items, "parentId", parentId);
    }

    /** The seed's items whose field has the value (all for a null field) under the name. */
    private static JsonObject list(String name, List<Map<String, String>> items, String field, String value) {
        JsonArray list = new JsonArray();
        for (Map<String, String> item : items) {
            if (field == null || String.valueOf(value).equals(item.get(field))) {
                list.add(new Gson().toJsonTree(item));
            }
        }
        JsonObject answer = answer(SUCCESS, "成功");
        answer.add(name, list);
        return answer;
    }

    /** Stores an image (Base64 of a PNG or JPEG) under the name and its type's extension; null for no image. */
    private static String store(State state, String name, String base64) {
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(String.valueOf(base64));
        } catch (IllegalArgumentException e) {
            return null;
        }
        boolean png = image.length > 4 && image[0] == (byte) 0x89 && image[1] == 'P';
        boolean jpeg = image.length > 4 && image[0] == (byte) 0xFF && image[1] == (byte) 0xD8;
        if (!png && !jpeg) {
            return null;
        }
        state.files.put(name + (png ? ".png" : ".jpg"), image);
        return name + (png ? ".png" : ".jpg");
    }

    /** Stores both sides of the ID card and reads them: the name and number the server knows the merchant by. */
    private static JsonObject idCardImages(State state, MposMerchant merchant, JsonObject request) {
        String owner = "mpos/" + merchant.agentNo + merchant.userId;
        String front = store(state, owner + "-idCardFront", text(request, "frontImage"));
        String back = store(state, owner + "-idCardBack", text(request, "backImage"));
        if (front == null || back == null) {
            return answer("9402", "请上传身份证正反面照片");
        }
        merchant.identityImages.put("idCardFront", front);
        merchant.identityImages.put("idCardBack", back);
        JsonObject answer = answer(SUCCESS, "上传成功");
        answer.addProperty("payerName", merchant.payerName);
        answer.addProperty("idCardNo", merchant.idCardNo);
        answer.addProperty("frontImageId", front);
        answer.addProperty("backImageId", back);
        return answer;
    }

    /**
     * Checks a submitted identity against its stored photos and keeps it: waiting for the manual
     * check, or refused for a holder under 18.
     */
    private static JsonObject identify(State state, MposMerchant merchant, JsonObject request) {
        String idCardNo = String.valueOf(text(request, "idCardNo"));
        String cardNo = text(request, "cardNo");
        String phone = text(request, "phoneNo");
        String front = text(request, "frontImageId");
        String back = text(request, "backImageId");
        if (front == null || back == null || !front.equals(merchant.identityImages.get("idCardFront"))
                || !back.equals(merchant.identityImages.get("idCardBack"))) {
            return answer("9402", "请上传身份证正反面照片");
        } else if ("1".equals(merchant.faceSwitch) && merchant.identityImages.get("faceLive") == null) {
            return answer("9502", "请先完成人脸识别");
        } else if (text(request, "payerName") == null || !MerchantserviceApi.validIdNumber(idCardNo)) {
            return answer("9501", "身份证信息无效");
        } else if (phone == null || !phone.matches("1\\d{10}") || cardNo == null || !luhn(cardNo)) {
            return answer("9503", "手机号或结算卡号无效");
        } else if (text(request, "businessScope") == null || text(request, "regionId") == null) {
            return answer("9504", "请选择经营范围和所在地区");
        }
        merchant.payerName = text(request, "payerName");
        merchant.idCardNo = idCardNo;
        merchant.phoneNo = phone;
        merchant.boundCards.add(cardNo);
        String birthday = idCardNo.substring(6, 14);
        String adult = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - 18L * 365 * 24 * 3600 * 1000));
        if (birthday.compareTo(adult) > 0) {
            merchant.realNameStatus = "REFUSED";
            merchant.checkMsg = "未满18周岁";
        } else {
            merchant.realNameStatus = "WAIT_CHECK";
            merchant.checkMsg = null;
        }
        JsonObject answer = answer(SUCCESS, "提交成功");
        answer.addProperty("bindId", "B" + cardNo.substring(cardNo.length() - 4));
        answer.addProperty("realNameStatus", merchant.realNameStatus);
        return answer;
    }

    /** An amount of money with at most two decimals, more than zero, or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(String.valueOf(text));
            return amount.signum() > 0 && amount.scale() <= 2 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The Luhn check digit test of card numbers. */
    static boolean luhn(String cardNo) {
        int sum = 0;
        for (int i = 0; i < cardNo.length(); i++) {
            int digit = cardNo.charAt(cardNo.length() - 1 - i) - '0';
            if (digit < 0 || digit > 9) {
                return false;
            }
            sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
        }
        return cardNo.length() >= 13 && sum % 10 == 0;
    }

    /** The latest firmware image: "MPOSFW" and its version in a 16-byte header, then the code. */
    private static byte[] firmware() {
        byte[] image = new byte[16 + 8192];
        byte[] header = String.format("%-16s", "MPOSFW" + FIRMWARE_VERSION).getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(header, 0, image, 0, 16);
        for (int i = 16; i < image.length; i++) {
            image[i] = (byte) (i * 31);
        }
        return image;
    }

    /** The merchant of this user, or null. */
    public static MposMerchant merchant(State state, String agentNo, String userId) {
        for (MposMerchant merchant : state.mposMerchants) {
            if (merchant.agentNo.equals(agentNo) && merchant.userId.equals(userId)) {
                return merchant;
            }
        }
        return null;
    }

    static JsonObject answer(String retCode, String retMsg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("retCode", retCode);
        answer.addProperty("retMsg", retMsg);
        return answer;
    }

    private static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
