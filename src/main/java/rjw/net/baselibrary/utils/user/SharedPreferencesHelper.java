/*
 * Thin wrapper over one private SharedPreferences file that reads and writes values according to
 * their runtime type. A single Editor is created in the constructor and reused, and every change
 * is written at once with the blocking commit call.
 */
package rjw.net.baselibrary.utils.user;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SharedPreferencesHelper {
    private SharedPreferences sharedPreferences;
    /**
     * Shared by put, remove and clear; each of them commits straight away, so no change waits for
     * a later call.
     */
    private SharedPreferences.Editor editor;

    public SharedPreferencesHelper(Context context, String fileName) {
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    //清空所有保存内容
    public void clear() {
        editor.clear();
        editor.commit();
    }

    //判断当前文件是否包含某键值
    public Boolean contain(String key) {
        boolean contain = sharedPreferences.contains(key);
        return contain;
    }

    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }

    public Object getSharedPreference(String key, Object defaultObject) {
        Object object;
        //Boolean、Float、Long、Integer、String
        if (defaultObject instanceof String) {
            object = sharedPreferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            object = sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            object = sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            object = sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            object = sharedPreferences.getLong(key, (Long) defaultObject);
        } else {
            // Any other default, including null, reads the key as a string with a null default.
            object = sharedPreferences.getString(key, null);
        }
        return object;
    }

    public void put(String key, Object object) {
        // Values of any other type, including null, are not written, but commit still runs.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        editor.commit();
    }

    //移除单个键值
    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }
}
