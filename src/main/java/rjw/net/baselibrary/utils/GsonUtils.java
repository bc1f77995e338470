package rjw.net.baselibrary.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Gson helper: object to json, json to object
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    private GsonUtils() {
    }

    /**
     * Object to json string
     */
    public static String getJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * For a generic type, e.g. new TypeToken&lt;List&lt;X&gt;&gt;(){}.getType()
     */
    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(JsonElement json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJson(JsonElement json, Type type) {
        return gson.fromJson(json, type);
    }
}
