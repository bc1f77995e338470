/*
 * Opens the app's single SQLite file and, on first use, creates the history, chatrecords and
 * chatsessions tables plus DbNotifDao's table, with numbered migration steps for later versions.
 */
package com.melrafen.net.student.utils.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    public static final int DB_VERSION = 1;

    private static final String DB_NAME = "rujiao.db";

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DBDao.SQL_CREATE_TABLE);
        db.execSQL(DBChatDao.SQL_CREATE_TABLE);
        db.execSQL("create table chatsessions(id integer primary key,sender_id integer,accetter_id integer,group_id varchar(50),msg varchar(50),create_time varchar(50),user_name varchar(50),readed varchar(50),icon_url varchar(50))");
        db.execSQL(DbNotifDao.SQL_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each pass upgrades from version i to i+1, so going from 1 to 3 would run case 1 and then
        // case 2. onUpgrade only runs when DB_VERSION exceeds the stored version; a new file gets
        // onCreate alone.
        for (int i = oldVersion; i < newVersion; i++) {
            switch (i) {
                case 1:
                    upToDbVersion2(db);
                    break;
                default:
                    break;
            }
        }
    }

    public static void upToDbVersion2(SQLiteDatabase db) {
        String sql = "alter table history add column store varchar(5)";
        db.execSQL(sql);
    }

}
