// Stand-in for the product's server, which can't be had: an HTTP server on this machine that
// speaks the app's wire protocol and answers from the state it keeps in memory (seeded from
// seed.json). Each area of endpoints is its own Api class, registered in AREAS by one line.
package com.evvaza.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StubServer {
    /** The areas of endpoints, one line each. */
    private static final List<Api> AREAS = Arrays.asList(
            new IndexApi(),
            new LoginApi(),
            new ConnectApi(),
            new MemberApi(),
            new MposlibApi(),
            new StatisticsApi(),
            new MerchantserviceApi(),
            new BankApi(),
            new MineApi(),
            new SettleApi(),
            new UpdateApi(),
            new MemberBankApi(),
            new ScanApi());

    /** Answers one request of the app's protocol. */
    public interface Endpoint {
        Reply handle(Call call) throws Exception;
    }

    private final HttpServer http;
    private final State state = State.seeded();
    private final Map<String, Endpoint> routes = new HashMap<>();

    public StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::dispatch);
        http.createContext(State.FILES, this::serveFile);
        for (Api area : AREAS) {
            area.routes(this);
        }
    }

    public StubServer start() {
        http.start();
        log("listening on " + url());
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** "http://127.0.0.1:<port>/" */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public State state() {
        return state;
    }

    /** An endpoint of the app's protocol at the path the app posts to (case ignored). */
    public void route(String path, Endpoint endpoint) {
        routes.put(path.toLowerCase(Locale.ROOT), endpoint);
    }

    /** A plain HTTP handler, for clients that speak another protocol. */
    public void raw(String path, HttpHandler handler) {
        http.createContext(path, handler);
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Endpoint endpoint = routes.get(path.toLowerCase(Locale.ROOT));
        if (endpoint == null) {
            log("404 " + path);
            send(exchange, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Reply reply;
        try {
            reply = endpoint.handle(new Call(this, readBody(exchange)));
        } catch (Reply.Failure failure) {
            reply = failure.reply;
        } catch (Exception e) {
            reply = Reply.error(500, "服务器错误:" + e);
        }
        log(path + " -> " + reply.code + " " + reply.message);
        JsonObject json = new JsonObject();
        json.addProperty("code", reply.code);
        json.addProperty("message", reply.message);
        json.addProperty("result", reply.result);
        send(exchange, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        byte[] file = state.files.get(exchange.getRequestURI().getPath().substring(State.FILES.length()));
        if (file == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "application/octet-stream", file);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Form fields and uploaded files of a urlencoded or multipart body. */
    private static Map<String, byte[]> readBody(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, byte[]> fields = new HashMap<>();
        if (type.startsWith("multipart/form-data")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9), fields);
        } else if (body.length > 0) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], "UTF-8"),
                        URLDecoder.decode(kv.length > 1 ? kv[1] : "", "UTF-8").getBytes(StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** Each part goes in under its name; a file part's name also maps name + ".filename". */
    private static void readMultipart(byte[] body, String boundary, Map<String, byte[]> fields) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            fields.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            if (fileName != null) {
                fields.put(name + ".filename", fileName.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        String key = " " + name + "=\"";
        int start = headers.indexOf(key);
        return start < 0 ? null : headers.substring(start + key.length(), headers.indexOf('"', start + key.length()));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
