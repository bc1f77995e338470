/*
 * Stores chat messages in the chatrecords table of the shared SQLite database and reads them back
 * as ChatRecord lists, for one-to-one conversations and for groups. A single instance, made on the
 * first getInstance call, owns a DBHelper. Every method opens the database from it, runs one
 * statement and closes it again before a normal return, so no connection is held between calls.
 * Deletes print and drop SQL errors, while queries walk a cursor row by row into a new list.
 * One-to-one rows are told apart from group rows by group_id, which the personal history query
 * expects to be -1.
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

public class DBChatDao {


    /**
     * TABLE_NAME and SQL_CREATE_TABLE are public because DBHelper runs this create statement when
     * the database file is first made.
     */
    public static final String TABLE_NAME = "chatrecords";
    private static final String ID = "id";
    private static final String SENDERID = "sender_id";
    private static final String ACCEPTERID = "accetter_id";
    private static final String GROUPID = "group_id";
    private static final String MSG = "msg";
    private static final String CREATETIME = "create_time";
    private static final String AVATAR = "avatar";
    private static final String NICKNAME = "nick_name";
    /**
     * create_time is declared varchar, so SQLite stores and compares it as text. The <, > and
     * range deletes only follow real time order if every value has the same width and format: for
     * example "999" sorts after "1700000000000" because '9' > '1'.
     */
    public static final String SQL_CREATE_TABLE =
            "create table " + TABLE_NAME + "(" +
                    ID + " integer primary key," +
                    SENDERID + " integer," +
                    ACCEPTERID + " integer," +
                    GROUPID + " varchar(50)," +
                    MSG + " varchar(50)," +
                    AVATAR + " varchar(50)," +
                    NICKNAME + " varchar(50)," +
                    CREATETIME + " varchar(50))";
    private DBHelper dbHelper;

    /**
     * Runs once, on the first getInstance call, so that is when the application context is fetched
     * from BaseApplication.
     */
    private DBChatDao() {
        dbHelper = new DBHelper(BaseApplication.getContextObject());
    }

    /**
     * The holder class is loaded only when getInstance first reads it, and class initialisation
     * runs once, so every caller shares one DBChatDao.
     */
    private static class InnerDB {
        private static DBChatDao instance = new DBChatDao();
    }

    public static DBChatDao getInstance() {
        return InnerDB.instance;
    }


    /**
     * Deletes rows whose create_time sorts after time as text. The value is bound as a parameter,
     * and any SQL error is printed and dropped, so callers can't tell a failure from zero rows
     * deleted.
     */
    public void clearAfter(String time) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sqlStr = "delete from " + TABLE_NAME + " where create_time > ?";
        try {
            db.execSQL(sqlStr, new Object[]{time});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    /**
     * Empties the table without dropping it; since id is a plain integer primary key, the next
     * insert gets id 1 again.
     */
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

    /**
     * Counterpart of clearAfter with a strict less-than, so a row whose create_time equals time is
     * kept.
     */
    public void clearBefore(String time) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sqlStr = "delete from " + TABLE_NAME + " where create_time < ?";
        try {
            db.execSQL(sqlStr, new Object[]{time});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    /**
     * Removes every row where id is the sender or the accepter, in either direction and whatever
     * group_id holds. The string is bound as text, but the columns' integer affinity makes SQLite
     * compare it numerically, so "5" matches a stored 5.
     */
    public void clearById(String id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sqlStr = "delete from " + TABLE_NAME + " where sender_id = ? or " + "accetter_id = ?";
        try {
            db.execSQL(sqlStr, new Object[]{id, id});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    /**
     * Unlike clearById, this matches one direction only: messages from senderId to accepterId are
     * removed, and replies the other way stay. The ints are written straight into the SQL text,
     * and the statement is logged before it runs.
     */
    public void clearById1(int senderId, int accepterId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sqlStr = "delete from " + TABLE_NAME + " where sender_id = " + senderId + " and " + "accetter_id = " + accepterId;
        Log.e("sqlstr", sqlStr);
        try {
            db.execSQL(sqlStr);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    /**
     * Deletes the one-direction messages with this exact create_time string, which must match
     * character for character: "10:05" does not match "10:05:00".
     */
    public void clearByIdAndTime1(String senderId, String accepterId, String time) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sqlStr = "delete from " + TABLE_NAME + " where sender_id = ? and " + "accetter_id = ?"
                + " and create_time = ?";
        try {
            db.execSQL(sqlStr, new Object[]{senderId, accepterId, time});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    /**
     * group_id is a text column, so qunid is compared as a string. All messages of that group go,
     * and one-to-one rows stored with "-1" only match if qunid is "-1".
     */
    public void clearByQunId(String qunid) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sqlStr = "delete from " + TABLE_NAME + " where group_id = ?";
        try {
            db.execSQL(sqlStr, new Object[]{qunid});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    public void clearByQunIdAndTime(String qunid, String time) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sqlStr = "delete from " + TABLE_NAME + " where group_id = ? and create_time = ?";
        try {
            db.execSQL(sqlStr, new Object[]{qunid, time});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    public void clearByTime(String time) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sqlStr = "delete from " + TABLE_NAME + " where create_time = ?";
        try {
            db.execSQL(sqlStr, new Object[]{time});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    /**
     * Both ends are inclusive and compared as text. For example, start "2" and end "5" removes
     * "2", "3" and "5", but also "30", because "30" sorts between them.
     */
    public void clearByTime(String startTime, String endTime) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sqlStr = "delete from " + TABLE_NAME + " where create_time >= ? and " + "create_time" + "<= ?";
        try {
            db.execSQL(sqlStr, new Object[]{startTime, endTime});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    public void clearEarlyTime(String time) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sqlStr = "delete from " + TABLE_NAME + " where " + CREATETIME + " < ?";
        Log.e("sql", sqlStr);
        try {
            db.execSQL(sqlStr, new Object[]{time});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    /**
     * Removes the row with the highest id. For rows added through insert this is normally the
     * newest, since SQLite gives an omitted integer primary key the current maximum plus one. On
     * an empty table the subquery yields NULL, id = NULL matches nothing, and nothing is deleted.
     */
    public void deleteLastone() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            db.execSQL("delete from " + TABLE_NAME + " where id = (select id from " + TABLE_NAME + " order by id desc limit 1)");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    /**
     * id is left out so SQLite assigns it; avatar and nick_name come from the record's icon URL
     * and user name.
     */
    public void insert(ChatRecord chatRecord) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(SENDERID, chatRecord.getSenderid());
        values.put(ACCEPTERID, chatRecord.getAccepterid());
        values.put(GROUPID, chatRecord.getGroupid());
        values.put(MSG, chatRecord.getMsg());
        values.put(CREATETIME, chatRecord.getCreatetime());
        values.put(AVATAR, chatRecord.getIconurl());
        values.put(NICKNAME, chatRecord.getUsername());
        // SQLiteDatabase.insert reports failure by returning -1 rather than throwing, and that
        // result is not checked here, so a failed insert goes unnoticed.
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    public List<ChatRecord> queryAll(int senderId, int accepterId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ChatRecord> chatRecords = new ArrayList<>();
        Cursor c = db.rawQuery("select * from " + TABLE_NAME + " where sender_id = " + senderId + " and accetter_id = " + accepterId, null);
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            // This five-argument constructor leaves out avatar and nick_name; of the queries here,
            // only queryAll1 reads those columns.
            ChatRecord chatRecord = new ChatRecord(c.getInt(c.getColumnIndex(SENDERID)),
                    c.getInt(c.getColumnIndex(ACCEPTERID)),
                    c.getString(c.getColumnIndex(MSG)),
                    c.getString(c.getColumnIndex(CREATETIME)),
                    c.getString(c.getColumnIndex(GROUPID)));
            chatRecords.add(chatRecord);
            c.moveToNext();
        }
        c.close();
        db.close();
        return chatRecords;
    }

    //查询个人消息
    public List<ChatRecord> queryAll0(int senderId, int accepterId, int page) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ChatRecord> chatRecords = new ArrayList<>();
        // Pulls both directions of the pair, limited to rows whose group_id equals -1; since
        // group_id is text, -1 is compared as the string "-1". Rows come newest first by
        // create_time text order, ten per page: page 0 gives rows 0 to 9, and page 2 becomes
        // "limit 20 , 10" and gives rows 20 to 29, or fewer at the end.
        Cursor c = db.rawQuery("select * from " + TABLE_NAME + " where " +
                "((sender_id = " + senderId + " and accetter_id = " + accepterId + ")  " +
                " or  " +
                " ( sender_id = " + accepterId + " and accetter_id = " + senderId + ")) and " +
                GROUPID + " = -1   " +
                "order by create_time desc   limit " + page * 10 + " , 10", null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            ChatRecord chatRecord = new ChatRecord(c.getInt(c.getColumnIndex(SENDERID)),
                    c.getInt(c.getColumnIndex(ACCEPTERID)),
                    c.getString(c.getColumnIndex(MSG)),
                    c.getString(c.getColumnIndex(CREATETIME)),
                    c.getString(c.getColumnIndex(GROUPID)));
            chatRecords.add(chatRecord);
            c.moveToNext();
        }
        c.close();
        db.close();
        return chatRecords;
    }

    //查询群消息
    public List<ChatRecord> queryAll1(int qunid, int page) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ChatRecord> chatRecords = new ArrayList<>();
        // Same paging as queryAll0, for one group; an integer qunid such as 7 is compared with the
        // text column as "7".
        Cursor c = db.rawQuery("select * from " + TABLE_NAME + " where " +
                GROUPID + " = " + qunid +
                "   order by create_time desc   limit " + page * 10 + " , 10", null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            int senId = c.getInt(c.getColumnIndex(SENDERID));
            int recId = c.getInt(c.getColumnIndex(ACCEPTERID));
            String msg = c.getString(c.getColumnIndex(MSG));
            String createTime = c.getString(c.getColumnIndex(CREATETIME));
            String groupid = c.getString(c.getColumnIndex(GROUPID));
            String iconurl = c.getString(c.getColumnIndex(AVATAR));
            String username = c.getString(c.getColumnIndex(NICKNAME));
            // Only this query fills the avatar and nick name, and both are also logged for each
            // row.
            ChatRecord chatRecord = new ChatRecord(senId, recId, msg, createTime, groupid, iconurl, username);
            Log.e("sql", iconurl + username);
            chatRecords.add(chatRecord);
            c.moveToNext();
        }
        c.close();
        db.close();
        return chatRecords;
    }

    public List<ChatRecord> queryAll() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ChatRecord> chatRecords = new ArrayList<>();
        Cursor c = db.rawQuery("select * from " + TABLE_NAME, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            ChatRecord chatRecord = new ChatRecord(c.getInt(c.getColumnIndex(SENDERID)),
                    c.getInt(c.getColumnIndex(ACCEPTERID)),
                    c.getString(c.getColumnIndex(MSG)),
                    c.getString(c.getColumnIndex(CREATETIME)),
                    c.getString(c.getColumnIndex(GROUPID)));
            chatRecords.add(chatRecord);
            c.moveToNext();
        }
        c.close();
        db.close();
        return chatRecords;
    }

    public List<ChatRecord> queryPart(int sendid, int recid, int offset, int limit) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ChatRecord> chatRecords = new ArrayList<>();
        // There is no order by, so which rows an offset reaches follows SQLite's scan order.
        // Offset 20 with limit 10 gives the 21st to 30th matching rows of that scan, from sendid
        // to recid only.
        Cursor c = db.rawQuery("select * from " + TABLE_NAME + " where " + "sender_id = " + sendid
                        + " and " + "accetter_id = " + recid
                        + " limit " + limit
                        + " offset " + offset,
                null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            ChatRecord chatRecord = new ChatRecord(c.getInt(c.getColumnIndex(SENDERID)),
                    c.getInt(c.getColumnIndex(ACCEPTERID)),
                    c.getString(c.getColumnIndex(MSG)),
                    c.getString(c.getColumnIndex(CREATETIME)),
                    c.getString(c.getColumnIndex(GROUPID)));
            chatRecords.add(chatRecord);
            c.moveToNext();
        }
        c.close();
        db.close();
        return chatRecords;
    }

    public List<ChatRecord> queryPart0(int id1, int id2, int offset, int limit) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ChatRecord> chatRecords = new ArrayList<>();
        // Takes both directions of the pair with any group_id, unlike queryAll0, which also
        // requires "-1". It uses the same unordered limit and offset as queryPart.
        Cursor c = db.rawQuery("select * from " + TABLE_NAME + " where " + "(sender_id = " + id1 + " and "
                        + "accetter_id = " + id2 + ") or "
                        + "( sender_id = " + id2 + " and accetter_id = " + id1 + ")"
                        + " limit " + limit
                        + " offset " + offset,
                null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            ChatRecord chatRecord = new ChatRecord(c.getInt(c.getColumnIndex(SENDERID)),
                    c.getInt(c.getColumnIndex(ACCEPTERID)),
                    c.getString(c.getColumnIndex(MSG)),
                    c.getString(c.getColumnIndex(CREATETIME)),
                    c.getString(c.getColumnIndex(GROUPID)));
            chatRecords.add(chatRecord);
            c.moveToNext();
        }
        c.close();
        db.close();
        return chatRecords;
    }

    public List<ChatRecord> queryPart1(int groupid, int offset, int limit) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ChatRecord> chatRecords = new ArrayList<>();
        // Returns group rows by limit and offset with no order by; only sender, accepter, message,
        // time and group id are filled.
        Cursor c = db.rawQuery("select * from " + TABLE_NAME + " where " + "group_id = " + groupid + " limit " + limit
                        + " offset " + offset,
                null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            ChatRecord chatRecord = new ChatRecord(c.getInt(c.getColumnIndex(SENDERID)),
                    c.getInt(c.getColumnIndex(ACCEPTERID)),
                    c.getString(c.getColumnIndex(MSG)),
                    c.getString(c.getColumnIndex(CREATETIME)),
                    c.getString(c.getColumnIndex(GROUPID)));
            chatRecords.add(chatRecord);
            c.moveToNext();
        }
        c.close();
        db.close();
        return chatRecords;
    }
}
