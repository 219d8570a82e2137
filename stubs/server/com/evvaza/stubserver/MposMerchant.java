// Stand-in server (see StubServer): a merchant of the card-payment SDK (MposlibApi) as the seed
// file and the state hold it, with the keys the server issues to it.
package com.evvaza.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MposMerchant {
    /** What the SDK adds to the user's identity before digesting it into the key that hides the user's keys. */
    static final String KEY_SALT = "KEY_SALT_PLACEHOLDER";
    private static final SecureRandom RANDOM = new SecureRandom();

    public String agentNo;
    public String userId;
    /** "INACTIVE" when the account is frozen. */
    public String memberStatus = "ACTIVE";
    /** REGISTER, AUTH_FAIL, UNPASS, WAIT_CHECK, WAIT_AUTH, REFUSED or ACTIVE. */
    public String realNameStatus = "REGISTER";
    /** Why the identity did not pass (UNPASS). */
    public String checkMsg;
    public String phoneNo;
    public String payerName;
    public String idCardNo;
    public String quickMode = "0";
    public String faceSwitch = "0";
    public String agentMccType;
    /** KSNs of the card readers bound to the merchant. */
    public List<String> deviceIds = new ArrayList<>();
    /** A paid order still to be signed. */
    public String orderId;
    /** An order whose payment is still processing. */
    public String unCompleteOrderNo;
    /** "1": the SDK may authenticate the merchant itself. */
    public String sdkIdentify = "1";
    /** "1": the merchant category is chosen in the SDK. */
    public String sdkMccSelect = "0";
    /** The merchant's orders (not part of the member query). */
    public transient List<MposOrder> orders = new ArrayList<>();
    /** The merchant's ID card photos and live face photo, by type (State.files names). */
    public transient Map<String, String> identityImages = new HashMap<>();
    /** Card numbers bound to the payer; with quickMode "1" only these pay. */
    public transient List<String> boundCards = new ArrayList<>();
    private transient String secretKey;
    private transient String signKey;

    /** The user's keys (made at the first request), each encrypted with the key from the user's identity. */
    JsonObject keys() throws GeneralSecurityException {
        if (signKey == null) {
            secretKey = random16();
            signKey = random16();
        }
        String identityKey = digest(agentNo + userId + KEY_SALT).substring(0, 16);
        JsonObject answer = MposlibApi.answer(MposlibApi.SUCCESS, "成功");
        answer.addProperty("secretKey", encrypt(secretKey, identityKey));
        answer.addProperty("signKey", encrypt(signKey, identityKey));
        return answer;
    }

    /** The digest of the text and the user's sign key; null before the keys are issued. */
    String sign(String text) {
        return signKey == null ? null : digest(text + signKey);
    }

    /** The merchant as the SDK's member query reports it. */
    JsonObject memberQuery() {
        JsonObject answer = new Gson().toJsonTree(this).getAsJsonObject();
        answer.addProperty("retCode", MposlibApi.SUCCESS);
        answer.addProperty("retMsg", "成功");
        return answer;
    }

    /** The order with this number or the agent's order number, or null. */
    MposOrder order(String id) {
        for (MposOrder order : orders) {
            if (order.orderId.equals(id) || (id != null && id.equals(order.agentOrderId))) {
                return order;
            }
        }
        return null;
    }

    static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encrypt(String plain, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    private static String random16() {
        return String.format("%016x", RANDOM.nextLong());
    }
}
