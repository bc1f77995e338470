package com.melrafen.net.logcollectionlibrary.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melrafen.net.logcollectionlibrary.bean.Module;

import java.util.ArrayList;
import java.util.List;

/**
 * Log cache: module usage records not yet uploaded are kept in the local SQLite table module,
 * and are cleared once an upload succeeds
 */
public class DBUtils {
    private static final String DB_NAME = "log_collection.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_MODULE = "module";

    private static DBHelper sHelper;

    private DBUtils() {
    }

    private static synchronized DBHelper getHelper(Context context) {
        if (sHelper == null) {
            sHelper = new DBHelper(context.getApplicationContext());
        }
        return sHelper;
    }

    /**
     * Saves one module usage record
     */
    public static void insertNewData(Context context, Module module) {
        ContentValues values = new ContentValues();
        values.put("moduel_start_time", module.getModuel_start_time());
        values.put("module_element_id", module.getModule_element_id());
        values.put("module_level", module.getModule_level());
        values.put("module_name", module.getModule_name());
        values.put("module_response_time", module.getModule_response_time());
        values.put("module_time", module.getModule_time());
        values.put("module_top_id", module.getModule_top_id());
        values.put("module_top_name", module.getModule_top_name());
        getHelper(context).getWritableDatabase().insert(TABLE_MODULE, null, values);
    }

    /**
     * Queries module records with sql; each ? in sql takes the next value of selectionArgs in turn
     */
    public static List<Module> getDataList(Context context, String sql, String[] selectionArgs) {
        List<Module> list = new ArrayList<>();
        Cursor cursor = getHelper(context).getReadableDatabase().rawQuery(sql, selectionArgs);
        try {
            while (cursor.moveToNext()) {
                Module module = new Module();
                module.setModuel_start_time(cursor.getString(cursor.getColumnIndexOrThrow("moduel_start_time")));
                module.setModule_element_id(cursor.getString(cursor.getColumnIndexOrThrow("module_element_id")));
                module.setModule_level(cursor.getInt(cursor.getColumnIndexOrThrow("module_level")));
                module.setModule_name(cursor.getString(cursor.getColumnIndexOrThrow("module_name")));
                module.setModule_response_time(cursor.getString(cursor.getColumnIndexOrThrow("module_response_time")));
                module.setModule_time(cursor.getString(cursor.getColumnIndexOrThrow("module_time")));
                module.setModule_top_id(cursor.getString(cursor.getColumnIndexOrThrow("module_top_id")));
                module.setModule_top_name(cursor.getString(cursor.getColumnIndexOrThrow("module_top_name")));
                list.add(module);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Deletes all module records
     */
    public static void deleteAll(Context context) {
        getHelper(context).getWritableDatabase().delete(TABLE_MODULE, null, null);
    }

    /**
     * Deletes the rows that match where, its ? filled from whereArgs
     */
    public static void delete(Context context, String where, String[] whereArgs) {
        getHelper(context).getWritableDatabase().delete(TABLE_MODULE, where, whereArgs);
    }

    private static class DBHelper extends SQLiteOpenHelper {

        DBHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table if not exists " + TABLE_MODULE + " ("
                    + "id integer primary key autoincrement, "
                    + "moduel_start_time text, "
                    + "module_element_id text, "
                    + "module_level integer, "
                    + "module_name text, "
                    + "module_response_time text, "
                    + "module_time text, "
                    + "module_top_id text, "
                    + "module_top_name text)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
