/*
 * Stand-in of the school's server, for runs and tests (not part of the app): the data it keeps.
 * Loaded at start from the seed file (system property standin.seed, by default
 * stubs/standin/server/seed.json under the working directory), then changed by the calls; the log
 * uploads and uploaded files are kept here too.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonObject data;
    /** Log uploads, in arrival order: {path, app_id, record}. */
    private final List<JsonObject> mLogs = new ArrayList<>();
    /** Uploaded files by path. */
    final Map<String, byte[]> files = new HashMap<>();

    private Store(JsonObject data) {
        this.data = data;
        // each app of "versions" is served at its url: a small file that names the app and version
        for (Map.Entry<String, JsonElement> app : data.getAsJsonObject("versions").entrySet()) {
            JsonObject latest = app.getValue().getAsJsonObject();
            byte[] line = ("stand-in apk " + app.getKey() + " " + latest.get("version").getAsString() + "\n")
                    .getBytes(StandardCharsets.UTF_8);
            byte[] apk = new byte[64 * 1024];
            for (int i = 0; i < apk.length; i++) {
                apk[i] = line[i % line.length];
            }
            files.put(java.net.URI.create(latest.get("url").getAsString()).getPath(), apk);
        }
    }

    static Store load() throws IOException {
        String seed = System.getProperty("standin.seed", "stubs/standin/server/seed.json");
        try (Reader reader = Files.newBufferedReader(Paths.get(seed), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** The log uploads received so far (copies), oldest first. */
    public synchronized List<JsonObject> logs() {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject log : mLogs) {
            copies.add(log.deepCopy());
        }
        return copies;
    }

    synchronized void addLog(JsonObject log) {
        mLogs.add(log);
    }

    JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first record of the list whose field has the value (compared as text), or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The records of the list whose field has the value. */
    List<JsonObject> filter(String list, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || (o.has(field) && o.get(field).getAsString().equals(value))) {
                found.add(o);
            }
        }
        return found;
    }

    /** The record, or a business error with the message. */
    JsonObject get(String list, String field, String value, String missing) {
        JsonObject found = find(list, field, value);
        if (found == null) {
            throw new Reply.Failure(Reply.fail(missing));
        }
        return found;
    }

    int nextId(String list) {
        int max = 0;
        for (JsonElement e : list(list)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    /** The user that the request's token names; an unknown token is a business error. */
    JsonObject user(Request request) {
        return get("users", "token", request.need("token"), "登录已失效，请重新登录");
    }

    /** The user's token, made at the first login. */
    String token(JsonObject user) {
        if (!user.has("token")) {
            user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        }
        return user.get("token").getAsString();
    }

    static JsonArray array(JsonObject record, String name) {
        if (!record.has(name)) {
            record.add(name, new JsonArray());
        }
        return record.getAsJsonArray(name);
    }

    static boolean contains(JsonArray array, int value) {
        for (JsonElement e : array) {
            if (e.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    /** The page the request asks for (page from 1, page size in pageSizeParam, 10 if not sent). */
    static JsonArray page(List<? extends JsonElement> items, Request request, String pageSizeParam) {
        int page = Math.max(1, request.optInt("page", 1));
        int size = Math.max(1, request.optInt(pageSizeParam, 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    /** A copy of the record without the named fields. */
    static JsonObject copy(JsonObject record, String... without) {
        JsonObject copy = record.deepCopy();
        for (String name : without) {
            copy.remove(name);
        }
        return copy;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
