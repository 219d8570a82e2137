// Stand-in server (see StubServer): one request of the app's protocol, with the fields "data" and
// "dtp" (protobuf messages as comma-separated signed bytes) and any uploaded files.
package com.evvaza.stubserver;

import com.evvaza.hepos.proto.PBPublicOuterClass;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public final class Call {
    /** The message "请登录" makes the app show its token-expiry dialog. */
    public static final String LOGIN_NEEDED = "请登录";

    private final StubServer server;
    private final Map<String, byte[]> fields;
    private final PBPublicOuterClass.PBPublic pub;

    Call(StubServer server, Map<String, byte[]> fields) throws InvalidProtocolBufferException {
        this.server = server;
        this.fields = fields;
        this.pub = PBPublicOuterClass.PBPublic.parseFrom(bytes("dtp"));
    }

    public State state() {
        return server.state();
    }

    public StubServer server() {
        return server;
    }

    /** The request message in "data" (the message's defaults when it is left out). */
    public <T> T data(Parser<T> parser) throws InvalidProtocolBufferException {
        return parser.parseFrom(bytes("data"));
    }

    /** The public part sent in "dtp": key, client, page, pagesize, form token. */
    public PBPublicOuterClass.PBPublic pub() {
        return pub;
    }

    /** The page of the list that "dtp" asks for (page from 1, pagesize); the whole list when no page is sent. */
    public <T> List<T> page(List<T> all) {
        int page = pub.getPage();
        int size = pub.getPagesize();
        if (page <= 0) {
            return all;
        }
        return all.subList(Math.min((page - 1) * size, all.size()), Math.min(page * size, all.size()));
    }

    /** A plain form field or an uploaded file's content, null when absent. */
    public byte[] field(String name) {
        return fields.get(name);
    }

    /** The member whose session key came in "dtp"; "请登录" when the key is missing or stale. */
    public Member member() {
        Member member = state().sessions.get(pub.getKey());
        if (member == null) {
            throw new Reply.Failure(Reply.error(401, LOGIN_NEEDED));
        }
        return member;
    }

    /** Uses up the form token sent in "dtp", which must have been issued for this action. */
    public void formToken(String action) {
        if (!action.equals(state().formTokens.remove(pub.getFormToken()))) {
            throw Reply.fail("表单已失效，请重新提交");
        }
    }

    /** True when the URL is one this server answered for an upload and still stores. */
    public boolean isStoredFile(String url) {
        String prefix = server.url() + State.FILES.substring(1);
        return url.startsWith(prefix) && state().files.containsKey(url.substring(prefix.length()));
    }

    private byte[] bytes(String name) {
        byte[] text = fields.get(name);
        if (text == null || text.length == 0) {
            return new byte[0];
        }
        String[] values = new String(text, StandardCharsets.UTF_8).split(",");
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) Integer.parseInt(values[i].trim());
        }
        return bytes;
    }
}
