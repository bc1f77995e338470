/*
 * Keeps a history list in the history table of the shared database. Rows are added with a name, an
 * integer id and a time string, read back all at once, retimed by name, and deleted by exact time
 * or all together. One instance, made on the first getInstance call, owns a DBHelper, and each
 * method opens and closes the database around its single statement.
 */
package com.melrafen.net.student.utils.DB;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melrafen.net.student.bean.History;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.BaseApplication;

public class DBDao {


    public static final String TABLE_NAME = "history";
    private static final String ID = "id";
    private static final String NAME = "his_name";
    private static final String CSID = "his_csid";
    private static final String TIME = "his_time";
    /**
     * SCORE matches the column that DBHelper.upToDbVersion2 adds; SQL_CREATE_TABLE does not
     * declare it.
     */
    private static final String SCORE = "store";
    public static final String SQL_CREATE_TABLE =
            "create table " + TABLE_NAME + "(" +
                    ID + " integer primary key," +
                    NAME + " text," +
                    CSID + " integer," +
                    TIME + " varchar(20))";
    private DBHelper dbHelper;

    private DBDao() {
        dbHelper = new DBHelper(BaseApplication.getContextObject());
    }

    private static class InnerDB {
        private static DBDao instance = new DBDao();
    }

    public static DBDao getInstance() {
        return InnerDB.instance;
    }

    /**
     * Deletes rows whose his_time equals time exactly as text; SQL errors are printed and dropped.
     */
    public void clear(String time) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sqlStr = "delete from " + TABLE_NAME + " where his_time = ?";
        try {
            db.execSQL(sqlStr, new Object[]{time});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    public void clearAll() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            db.execSQL("delete from " + TABLE_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    public void insert(History history) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(NAME, history.getName());
        values.put(CSID, history.getCsId());
        values.put(TIME, history.getTime());
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    /**
     * Reads every row in storage order and returns an empty list when the table is empty. History
     * takes time first, then csid, then name, unlike the order used in insert.
     */
    public List<History> query() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<History> histories = new ArrayList<>();
        Cursor c = db.rawQuery("select * from " + TABLE_NAME, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            History history = new History(c.getString(c.getColumnIndex(TIME)),
                    c.getInt(c.getColumnIndex(CSID)),
                    c.getString(c.getColumnIndex(NAME)));
            histories.add(history);
            c.moveToNext();
        }
        c.close();
        db.close();
        return histories;
    }

    /**
     * Sets his_time on every row whose his_name equals name, so duplicate names are all retimed
     * and an unknown name changes nothing.
     */
    public void upData(String time, String name) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sqlStr = "update " + TABLE_NAME
                + " set " + TIME + " = ?"
                + " where " + NAME + " = ?";
        try {
            db.execSQL(sqlStr, new Object[]{time, name});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

}
