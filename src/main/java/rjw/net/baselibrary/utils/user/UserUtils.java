/*
 * Keeps the logged-in user's Register as JSON in the user_info column of a content provider under
 * the APP_USER_INFO authority. When the resolver is null or a provider call throws, it falls back
 * to the user key in the SharedPreferences file named user. mUser caches the last Register parsed
 * from either source. refreshUserInfo writes the record, getUser and isLogin read it, and
 * clearLoginState deletes it, all through the one instance from getInstance.
 */
package rjw.net.baselibrary.utils.user;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.utils.GsonUtils;

public class UserUtils {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile UserUtils mUserUtils;
    private Register mUser;
    private static SharedPreferencesHelper shared;

    private UserUtils() {
        // shared is static and built from BaseApplication.applicationContext, so that context has
        // to be set before the first getInstance call.
        if (shared == null) {
            shared = new SharedPreferencesHelper(BaseApplication.applicationContext, "user");
        }
    }

    public static UserUtils getInstance() {
        if (mUserUtils == null) {
            synchronized (UserUtils.class) {
                if (mUserUtils == null) {
                    mUserUtils = new UserUtils();
                }
            }
        }
        return mUserUtils;
    }

    /**
     * 清空本地数据库的user表
     */
    public void clearLoginState(Context context) {
        try {
            ContentResolver contentResolver;
            Uri uri = Uri.parse("content://APP_USER_INFO" + "/user_info");
            contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                // On this path only the provider rows are removed and the preferences copy is
                // kept; the preferences are cleared only when the resolver is null or the delete
                // throws.
                contentResolver.delete(uri, null, null);
                mUser = null;
            }else {
                mUser = null;
                shared.clear();
            }
        } catch (Exception e) {
            mUser = null;
            shared.clear();
        }
    }


    /** 获取登录用户数据 */
    public Register getUser(Context context) {
        try {

            Cursor cursor = context.getContentResolver().query(
                    Uri.parse("content://APP_USER_INFO" + "/user_info"),
                    null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Each row overwrites mUser, so the last row wins; with no rows or a null
                    // cursor, the previously cached mUser is returned unchanged.
                    mUser = (Register) GsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("user_info")), Register.class);
                }
                cursor.close();
            }
        } catch (Exception e) {

            // The preferences fallback is read only after an exception and only when nothing is
            // cached yet.
            if (mUser == null) {
                String sharedPreference = shared.getSharedPreference("user", "").toString();
                if (!TextUtils.isEmpty(sharedPreference)) {
                    mUser = GsonUtils.fromJson(sharedPreference, Register.class);
                }
            }
            return mUser;
        }
        return mUser;
    }


    /** Gets the logged-in user's data (using the application Context) */
    public Register getUser() {
        return getUser(BaseApplication.applicationContext);
    }

    public boolean isLogin(Context context) {
        boolean isLoginSuucess = false;
        try {
            Cursor cursor = context.getContentResolver().query(
                    Uri.parse("content://APP_USER_INFO" + "/user_info"),
                    null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String user_info_json = cursor.getString(cursor.getColumnIndex("user_info"));
                    // A row with empty JSON ends the scan as logged out; a row whose JSON parses
                    // to null is skipped and the next row is tried.
                    if (TextUtils.isEmpty(user_info_json)) {
                        isLoginSuucess = false;
                        break;
                    } else {
                        Register user = (Register) GsonUtils.fromJson(user_info_json, Register.class);
                        if (user == null) {
                            isLoginSuucess = false;
                        } else {
                            // Unlike the fallbacks below, this path leaves mUser untouched.
                            isLoginSuucess = true;
                            break;
                        }
                    }

                }
                cursor.close();
            } else {
                // Without a provider, any non-empty stored JSON counts as logged in and is parsed
                // into mUser.
                String sharedPreference = shared.getSharedPreference("user", "").toString();
                if (!TextUtils.isEmpty(sharedPreference)) {
                    mUser = GsonUtils.fromJson(sharedPreference, Register.class);
                    return true;
                } else {

                    mUser = null;
                    return false;
                }
            }
        } catch (Exception e) {
            String sharedPreference = shared.getSharedPreference("user", "").toString();
            if (!TextUtils.isEmpty(sharedPreference)) {
                mUser = GsonUtils.fromJson(sharedPreference, Register.class);
                return true;
            } else {

                mUser = null;
                return false;
            }
        }
        return isLoginSuucess;
    }

    /**
     * 保存登录信息
     */
    public void refreshUserInfo(Context context, String user_info) {
        try {
            ContentResolver contentResolver;
            Uri uri = Uri.parse("content://APP_USER_INFO" + "/user_info");
            contentResolver = context.getContentResolver();
            if (contentResolver != null) {

                // Deleting before inserting leaves a single user_info row for getUser and isLogin
                // to read.
                contentResolver.delete(uri, null, null);

                ContentValues uservalues = new ContentValues();
                uservalues.put("user_info", user_info);
                contentResolver.insert(uri, uservalues);
                // Observers of the uri are told of the change; mUser is not updated here, so
                // getUser reads the new record from the provider.
                context.getContentResolver().notifyChange(uri, null);
                contentResolver.notifyChange(uri, null);
            }else {
                shared.put("user",user_info);
                mUser = GsonUtils.fromJson(user_info, Register.class);
            }
        } catch (Exception e) {
            shared.put("user",user_info);
            mUser = GsonUtils.fromJson(user_info, Register.class);
        }
    }
}
