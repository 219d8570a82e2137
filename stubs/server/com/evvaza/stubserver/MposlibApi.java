// Stand-in server (see StubServer): the server of the card-payment SDK com.caldemex.mposlib
// (its NetService). JSON bodies posted under /mpos/, JSON answers with "retCode" ("0000" = done)
// and "retMsg". Apart from the key request, each request and answer is signed in the "sign"
// header with the digest of its body and the user's sign key.
package com.evvaza.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class MposlibApi implements Api {
    static final String PATH = "/mpos/";
    static final String SUCCESS = "0000";

    /** A signed request of one merchant; answers with the fields of the SDK's response model. */
    interface Endpoint {
        JsonObject answer(MposMerchant merchant, JsonObject request) throws Exception;
    }

    /** The signed requests, by path under /mpos/. */
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    public MposlibApi() {
        endpoints.put("member/query", (merchant, request) -> merchant.memberQuery());
    }

    @Override
    public void routes(StubServer server) {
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
                } else if (merchant.sign(body) == null || !merchant.sign(body).equals(exchange.getRequestHeaders().getFirst("sign"))) {
                    answer = answer("9002", "签名错误");
                } else {
                    answer = endpoint.answer(merchant, request);
                }
            } catch (Exception e) {
                answer = answer("9999", "服务器错误:" + e);
            }
            StubServer.log(PATH + path + " -> " + answer.get("retCode").getAsString() + " " + answer.get("retMsg").getAsString());
            byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
            if (merchant != null && merchant.sign(answer.toString()) != null) {
                exchange.getResponseHeaders().set("sign", merchant.sign(answer.toString()));
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        });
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
