/*
 * Stand-in of the school's server, for runs and tests (not part of the app): one answer, most
 * often the envelope {"state","msg","result"} (state 0 = success), else a raw body.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class Reply {

    /** Thrown by a handler (or by Store) to answer at once, e.g. with a business error. */
    static final class Failure extends RuntimeException {
        final Reply reply;

        Failure(Reply reply) {
            super(reply.msg);
            this.reply = reply;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    int status = 200;
    String contentType = "application/json; charset=utf-8";
    String etag;
    int state;
    String msg;
    JsonElement result;
    private byte[] raw;

    static Reply ok(JsonElement result) {
        return envelope(0, "成功", result);
    }

    static Reply ok(String msg, JsonElement result) {
        return envelope(0, msg, result);
    }

    /** A business error: state 1 and the message the app shows. */
    static Reply fail(String msg) {
        return envelope(1, msg, null);
    }

    static Reply envelope(int state, String msg, JsonElement result) {
        Reply reply = new Reply();
        reply.state = state;
        reply.msg = msg;
        reply.result = result == null ? JsonNull.INSTANCE : result;
        return reply;
    }

    static Reply raw(int status, String contentType, byte[] body) {
        Reply reply = new Reply();
        reply.status = status;
        reply.contentType = contentType;
        reply.raw = body;
        return reply;
    }

    byte[] bytes() {
        if (raw != null) {
            return raw;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("state", state);
        envelope.addProperty("msg", msg);
        envelope.add("result", result);
        return GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
    }
}
