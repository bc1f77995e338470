/*
 * Keeps one row per chat session in the local SQLite table and reads those rows back as ChatRecord
 * lists for the message and session screens. The single instance is built lazily through a holder
 * class and uses one DBHelper, but every method opens its own database handle and closes it before
 * returning. saveSession is the usual write path: it first deletes the existing row for the same
 * direct pair or group, then inserts, so callers get at most one row per conversation when they go
 * through it. Group rows are told apart from direct chats by a group id of -1, and the
 * session-list query decorates group rows with a class name read from SharedPreferences.
 */
package com.melrafen.net.student.utils.DB;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.melrafen.net.student.bean.ChatRecord;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.utils.user.SharedPreferencesHelper;

public class DBSessionDao {

    public static final String TABLE_NAME = "chatsessions";
    private static final String ID = "id";
    private static final String SENDERID = "sender_id";
    private static final String ACCEPTERID = "accetter_id";
    private static final String MSG = "msg";
    private static final String CREATETIME = "create_time";
    private static final String GROUPID = "group_id";
    private static final String USERNAME = "user_name";
    private static final String ICONURL = "icon_url";
    private static final String READED = "readed";
    /**
     * create_time, group_id and readed are varchar columns, so ordering by create_time and the
     * comparison in clearEarlyTime are text comparisons, and the time strings must sort correctly
     * as text.
     */
    public static final String SQL_CREATE_TABLE = "create table "+  TABLE_NAME +
            "("+ID+" integer primary key,"+SENDERID+" integer,"+
            ACCEPTERID+" integer,"+
            GROUPID+" varchar(50),"+
            MSG+" varchar(50),"+
            CREATETIME+" varchar(50),"+ USERNAME+" varchar(50),"+READED+" varchar(50),"+ICONURL+" varchar(50))";
    private DBHelper dbHelper;
    private DBSessionDao(){
        dbHelper = new DBHelper(BaseApplication.getContextObject());
    }
    /**
     * Shared field overwritten on every getClassnme call and returned from it, so it only holds
     * the most recently looked-up class name.
     */
    String name="";

    /**
     * Looks up the class name stored under the group id in the "class_info" preferences and
     * returns "" when none is stored.
     */
    private String getClassnme (String classId){
        SharedPreferencesHelper helper = new SharedPreferencesHelper(BaseApplication.getContextObject(),"class_info");
        name = helper.getSharedPreference(classId,"").toString();
        Log.e("namenamename",helper.getSharedPreference(classId,"").toString()+"ss"+classId);
        return name;
    }

    /**
     * Holder idiom: the instance and its DBHelper are created on the first getInstance call, and
     * JVM class initialisation guarantees only one is built.
     */
    private static class InnerDB{
        private static DBSessionDao instance = new DBSessionDao();
    }

    public static DBSessionDao getInstance(){
        return InnerDB.instance;
    }

    /**
     * Deletes the direct-chat row for the pair in both directions, e.g. (3, 5) removes rows 3→5
     * and 5→3 whose group_id is -1, leaving group rows alone; SQL errors are printed and
     * swallowed.
     */
    public void clearById(int senderid, int accetterid){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "delete from "+ TABLE_NAME +" where ( sender_id = "+ senderid +" and accetter_id = "+ accetterid +" and group_id = -1 ) or " +
                "(sender_id = "+ accetterid +" and accetter_id = "+ senderid +" and group_id = -1)";
        try{
            db.execSQL(sql);
        }catch (Exception e){
            e.printStackTrace();
        }finally{
            db.close();
        }
    }

    /**
     * Removes every row of one group regardless of sender or receiver.
     */
    public void clearByQunId(int groupid){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "delete from "+ TABLE_NAME +" where  group_id = "+ groupid;
        try{
            db.execSQL(sql);
        }catch (Exception e){
            e.printStackTrace();
        }finally{
            db.close();
        }
    }

    /**
     * Deletes rows whose create_time sorts before the given string as text, so "9" counts as later
     * than "10"; the time format must be fixed-width for this to match real time order.
     */
    public void clearEarlyTime(String time){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "delete from "+ TABLE_NAME +" where create_time < ?";
        try{
            db.execSQL(sql, new Object[]{time});
        }catch (Exception e){
            e.printStackTrace();
        }finally{
            db.close();
        }
    }

    /**
     * Writes a row without checking for duplicates; the id column is left out so SQLite assigns
     * the primary key, and db.insert reports failure by returning -1 rather than throwing.
     */
    public void insert(ChatRecord msg){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(SENDERID,msg.getSenderid());
        values.put(ACCEPTERID,msg.getAccepterid());
        values.put(GROUPID,msg.getGroupid());
        values.put(MSG,msg.getMsg());
        values.put(CREATETIME,msg.getCreatetime());
        values.put(ICONURL,msg.getIconurl());
        values.put(USERNAME,msg.getUsername());
        values.put(READED,msg.getReaded());
        db.insert(TABLE_NAME,null,values);
        db.close();
    }

    /**
     * Returns the direct-chat rows between two users in either direction, newest create_time
     * first; the bind array swaps the two ids for the second clause.
     */
    public List<ChatRecord> queryAll(int senderid, int accetterid){
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ChatRecord> list = new ArrayList();
        ChatRecord chat;
        Cursor cursor = db.rawQuery("select * from "+ TABLE_NAME +" where ( sender_id = ? and accetter_id = ? and group_id = -1 ) or " +
                "( sender_id = ? and accetter_id = ? and group_id = -1 ) order by "+ CREATETIME +" desc",
                new String[]{String.valueOf(senderid), String.valueOf(accetterid), String.valueOf(accetterid), String.valueOf(senderid)});
        // On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop body
        // is skipped and an empty list is returned.
        for (cursor.moveToFirst();!cursor.isAfterLast();cursor.moveToNext()){
            int sender = cursor.getInt(cursor.getColumnIndex(SENDERID));
            int accetter = cursor.getInt(cursor.getColumnIndex(ACCEPTERID));
            String createtime = cursor.getString(cursor.getColumnIndex(CREATETIME));
            String msg = cursor.getString(cursor.getColumnIndex(MSG));
            String username = cursor.getString(cursor.getColumnIndex(USERNAME));
            String iconurl = cursor.getString(cursor.getColumnIndex(ICONURL));
            String groupid = cursor.getString(cursor.getColumnIndex(GROUPID));
            // This constructor takes no readed value, so records from this query carry none.
            chat = new ChatRecord(sender,accetter,msg,createtime,groupid,iconurl,username);
            list.add(chat);
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Every stored session row, direct and group, newest first, again without the readed flag.
     */
    public List<ChatRecord> queryAll(){
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ChatRecord> list = new ArrayList();
        ChatRecord chat;
        Cursor cursor = db.rawQuery("select * from "+ TABLE_NAME +" order by "+ CREATETIME +" desc",null);
        for (cursor.moveToFirst();!cursor.isAfterLast();cursor.moveToNext()){
            int senderid = cursor.getInt(cursor.getColumnIndex(SENDERID));
            int accetterid = cursor.getInt(cursor.getColumnIndex(ACCEPTERID));
            String createtime = cursor.getString(cursor.getColumnIndex(CREATETIME));
            String msg = cursor.getString(cursor.getColumnIndex(MSG));
            String username = cursor.getString(cursor.getColumnIndex(USERNAME));
            String iconurl = cursor.getString(cursor.getColumnIndex(ICONURL));
            String groupid = cursor.getString(cursor.getColumnIndex(GROUPID));
            chat = new ChatRecord(senderid,accetterid,msg,createtime,groupid,iconurl,username);
            list.add(chat);
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Session list for one user: group rows they sent, direct rows they sent to someone else, plus
     * any row addressed to them. With id "7", row 7→7 is only matched through accetter_id = 7, so
     * it appears once.
     */
    public List<ChatRecord> queryAll(String id){
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ChatRecord> list = new ArrayList();
        ChatRecord chat;
        Cursor cursor = db.rawQuery("select * from "+ TABLE_NAME +" where (("+SENDERID+" = ? and group_id != -1 ) or "
                +"(sender_id = ? and accetter_id!= ?  and group_id = -1 ) or accetter_id = ?) order by "+ CREATETIME+" desc",
                new String[]{id, id, id, id});
        for (cursor.moveToFirst();!cursor.isAfterLast();cursor.moveToNext()){
            int senderid = cursor.getInt(cursor.getColumnIndex(SENDERID));
            int accetterid = cursor.getInt(cursor.getColumnIndex(ACCEPTERID));
            String createtime = cursor.getString(cursor.getColumnIndex(CREATETIME));
            String msg = cursor.getString(cursor.getColumnIndex(MSG));
            String username = cursor.getString(cursor.getColumnIndex(USERNAME));
            String iconurl = cursor.getString(cursor.getColumnIndex(ICONURL));
            String groupid = cursor.getString(cursor.getColumnIndex(GROUPID));
            String readed = cursor.getString(cursor.getColumnIndex(READED));
            // Direct chats keep the stored user name; group rows get the class name appended after
            // '&', read from preferences, so the consumer can split the two parts.
            if ("-1".equals(groupid)){
                chat = new ChatRecord(senderid,accetterid,msg,createtime,groupid,iconurl,username,readed);
                list.add(chat);
            }else {
                // group sessions carry the class name after '&'
                String name = username+"&" + getClassnme(groupid);
                Log.e("name","name123" + name);
                chat = new ChatRecord(senderid,accetterid,msg,createtime,groupid,iconurl,name,readed);
                list.add(chat);
            }
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Rows whose readed value differs from Pushable: direct rows involving the user, plus group
     * rows from any sender, newest first.
     */
    public List<ChatRecord> queryAll(String id, String Pushable){
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ChatRecord> list = new ArrayList();
        ChatRecord chat;
        Cursor cursor = db.rawQuery("select * from "+ TABLE_NAME +" where (("+SENDERID+" = ? or accetter_id = ?) and readed != ? and group_id = -1 ) or " +
                "( group_id != -1 and readed != ? ) order by "+ CREATETIME+" desc",
                new String[]{id, id, Pushable, Pushable});
        for (cursor.moveToFirst();!cursor.isAfterLast();cursor.moveToNext()){
            int senderid = cursor.getInt(cursor.getColumnIndex(SENDERID));
            int accetterid = cursor.getInt(cursor.getColumnIndex(ACCEPTERID));
            String createtime = cursor.getString(cursor.getColumnIndex(CREATETIME));
            String msg = cursor.getString(cursor.getColumnIndex(MSG));
            String username = cursor.getString(cursor.getColumnIndex(USERNAME));
            String readed = cursor.getString(cursor.getColumnIndex(READED));
            String iconurl = cursor.getString(cursor.getColumnIndex(ICONURL));
            String groupid = cursor.getString(cursor.getColumnIndex(GROUPID));
            chat = new ChatRecord(senderid,accetterid,msg,createtime,groupid,iconurl,username,readed);
            list.add(chat);
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Replace-then-insert keeps a single row per conversation; the group id in the record decides
     * which delete runs, and the id arguments are only used for direct chats.
     */
    public void saveSession(int senderid,int accetterid,ChatRecord chatrecord){
        String groupid = chatrecord.getGroupid();
        if ("-1".equals(groupid)){
            clearById(senderid,accetterid);
            insert(chatrecord);
        }else {
            // A group id that is not a number, or null, makes parseInt throw NumberFormatException
            // before anything is deleted or inserted.
            clearByQunId(Integer.parseInt(groupid));
            insert(chatrecord);
        }
    }

    /**
     * Marks the user's direct-chat rows as read; group_id is matched against '', '-1' and -1 so
     * that rows stored with an empty or textual group id are also covered.
     */
    public void setReaded(String id){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "update "+ TABLE_NAME +" set "+READED+" = 1 where ((sender_id = ? or accetter_id = ?) and (group_id ='' or group_id ='-1' or group_id =-1))";
        try{
            db.execSQL(sql, new Object[]{id, id});
        }catch (Exception e){
            e.printStackTrace();
        }finally{
            db.close();
        }
    }

    /**
     * Marks every row of the given group as read, whoever sent it.
     */
    public void setReaded1(String id){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "update "+ TABLE_NAME +" set "+READED+" = 1 where group_id = ?";
        try{
            db.execSQL(sql, new Object[]{id});
        }catch (Exception e){
            e.printStackTrace();
        }finally{
            db.close();
        }
    }
}
