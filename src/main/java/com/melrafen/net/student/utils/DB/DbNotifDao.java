/*
 * Stores received notifications in a local SQLite table and returns them, either all at once or
 * for one user. The single instance comes from a holder class and opens and closes its own
 * database handle for each call. insert first asks isExists, which reads the whole table through
 * query() and compares type, content, time and user, so a notification with the same four values
 * is stored only once. clear removes rows by the same four fields, and clearAll empties the table.
 */
package com.melrafen.net.student.utils.DB;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.melrafen.net.student.bean.NotifactionBean;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.BaseApplication;

public class DbNotifDao {
    private static final String ID = "id";
    private static final String TYPE = "type";
    private static final String CONTENT = "content";
    private static final String USER = "user";
    private static final String TIME = "time";

    public static String TABLE_NAME = "notifactions";

    /**
     * "if not exists" makes this statement harmless to run against a database that already has the
     * table.
     */
    public static final String SQL_CREATE_TABLE = "create table if not exists " +  TABLE_NAME +
            "("+ID+" integer primary key,"+
            TYPE+" varchar(50),"+
            CONTENT+" varchar(50),"+
            USER+" varchar(50),"+
            TIME+" varchar(50))";


    private DBHelper dbHelper;
    public static DbNotifDao getInstance(){
        return InnerDB.instance;
    }
    private DbNotifDao(){
        dbHelper = new DBHelper(BaseApplication.getContextObject());
    }

    private static class InnerDB{
        private static DbNotifDao instance = new DbNotifDao();
    }

    /**
     * Deletes every row equal to the bean on all four fields, so several identical rows would all
     * go at once; errors are logged and swallowed.
     */
    public void clear(NotifactionBean o){
        String type = o.getType();
        String content = o.getContent();
        String time = o.getTime();
        String user = o.getUser();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "delete from "+ TABLE_NAME +" where "+TYPE+" = ? and " +
                CONTENT+" = ? and "+TIME+" = ? and "+USER+"=?";
        try{
            db.execSQL(sql, new Object[]{type, content, time, user});
        }catch (Exception e){
            Log.e("deleteErr",e.getMessage()+"#");
            e.printStackTrace();
        }finally {
            db.close();
        }
    }

    /**
     * The toast is shown only when the delete succeeds, because it follows execSQL inside the try;
     * duration 0 is Toast.LENGTH_SHORT.
     */
    public void clearAll(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "delete from "+ TABLE_NAME;
        try{
            db.execSQL(sql);
            Toast.makeText(BaseApplication.getContextObject(),"数据清除成功",0).show();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            db.close();
        }
    }

    /**
     * Duplicate check happens before the write handle is opened; isExists opens and closes its own
     * readable handle first.
     */
    public void insert(NotifactionBean o){
        if (isExists(o)){
            return;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TYPE,o.getType());
        values.put(CONTENT,o.getContent());
        values.put(TIME,o.getTime());
        values.put(USER,o.getUser());
        db.insert(TABLE_NAME,null,values);
        db.close();
    }

    /**
     * Loads every notification to compare fields in Java, so cost grows with the table size;
     * TextUtils.equals treats two nulls as equal.
     */
    public boolean isExists(NotifactionBean o){
        List<NotifactionBean> list = query();
        for (int i = 0; i < list.size(); i++){
            NotifactionBean n = list.get(i);
            if (TextUtils.equals(n.getType(), o.getType()) && TextUtils.equals(n.getContent(), o.getContent())
                    && TextUtils.equals(n.getTime(), o.getTime()) && TextUtils.equals(n.getUser(), o.getUser())){
                return true;
            }
        }
        return false;

    }

    public List<NotifactionBean> query(){
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<NotifactionBean> list = new ArrayList<>();
        NotifactionBean o;
        Cursor cursor = db.rawQuery("select * from "+ DbNotifDao.TABLE_NAME,null);
        for (cursor.moveToFirst();!cursor.isAfterLast();cursor.moveToNext()) {
            String time = cursor.getString(cursor.getColumnIndex(TIME));
            String content = cursor.getString(cursor.getColumnIndex(CONTENT));
            String type = cursor.getString(cursor.getColumnIndex(TYPE));
            String user = cursor.getString(cursor.getColumnIndex(USER));
            // The bean constructor takes time, content, type, user in that order, unlike the
            // column order.
            o = new NotifactionBean(time,content,type,user);
            list.add(o);
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Notifications for one user, newest first by the time column compared as text.
     */
    public List<NotifactionBean> query(String user){
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<NotifactionBean> list = new ArrayList<>();
        NotifactionBean o;
        Cursor cursor = db.rawQuery("select * from "+ DbNotifDao.TABLE_NAME
                + " where "+ USER+"=? order by "+ TIME+" desc",new String[]{user});
        for (cursor.moveToFirst();!cursor.isAfterLast();cursor.moveToNext()) {
            String time = cursor.getString(cursor.getColumnIndex(TIME));
            String content = cursor.getString(cursor.getColumnIndex(CONTENT));
            String type = cursor.getString(cursor.getColumnIndex(TYPE));
            String user1 = cursor.getString(cursor.getColumnIndex(USER));
            o = new NotifactionBean(time,content,type,user1);
            list.add(o);
        }
        cursor.close();
        db.close();
        return list;
    }
}
