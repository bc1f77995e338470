/*
 * Wraps Gson to parse JSON text or a JsonElement into a given Type and to write objects as JSON;
 * each call builds a fresh Gson with default settings.
 */
package com.melrafen.net.student.smartclass.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class GsonUtils {

        /**
         *
         * @param json  转换的Json对象
         * @param clazz 转换的类型
         * @return 操作后的对象
         */
        public static  <T> T fromJson(String json, Type clazz) {
            // T comes from the caller's assignment, so a mismatched Type fails with
            // ClassCastException at the caller.
            T t = new Gson().fromJson(json, clazz);
            return t;
        }

        public static <T> T fromJson(JsonElement json, Type typeOfT) {
            // The element is turned back into text and parsed again.
            return fromJson(json.toString(), typeOfT);
        }

        /**
         * @param object 要转换的对象
         * @return 转换成的Json字符串
         */
        public static String getJson(Object object) {
            return new Gson().toJson(object);
        }


}
