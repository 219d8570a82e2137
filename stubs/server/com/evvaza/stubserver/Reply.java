// Stand-in server (see StubServer): the JSON reply {"code","message","result"} of the app's protocol.
package com.evvaza.stubserver;

import com.google.protobuf.MessageLite;

public final class Reply {
    final int code;
    final String message;
    final String result;

    private Reply(int code, String message, String result) {
        this.code = code;
        this.message = message;
        this.result = result;
    }

    /** Code 200 with the message's bytes as the result. */
    public static Reply ok(MessageLite result) {
        StringBuilder bytes = new StringBuilder();
        for (byte b : result.toByteArray()) {
            bytes.append(bytes.length() == 0 ? "" : ",").append(b);
        }
        return new Reply(200, "", bytes.toString());
    }

    /** Code 200 and no result: the app takes the message as success. */
    public static Reply msg(String message) {
        return new Reply(200, message, "");
    }

    public static Reply error(int code, String message) {
        return new Reply(code, message, "");
    }

    /** Thrown by a handler to answer with an error (code 400). */
    public static Failure fail(String message) {
        return new Failure(error(400, message));
    }

    /** An error reply thrown out of a handler. */
    public static final class Failure extends RuntimeException {
        final Reply reply;

        Failure(Reply reply) {
            super(reply.message);
            this.reply = reply;
        }
    }
}
