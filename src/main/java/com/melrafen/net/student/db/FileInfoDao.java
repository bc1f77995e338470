/*
 * Maps FileInfo objects to the FILE_INFO SQLite table through greenDAO: Properties gives each
 * column's index and name, createTable and dropTable manage the schema, bindValues copies an
 * entity's fields into a statement's parameters, and readKey and readEntity read cursor columns
 * back. Every part shares one column order, 0 to 9, and uses it in four places: Properties, the
 * CREATE TABLE text, the 1-based bind indexes (column n binds at n+1) and the cursor offsets. A
 * change to a column must be made in all four. The _id key is autoincremented and written back
 * into the entity by updateKeyAfterInsert. CLASS_ID has a unique index, so two rows cannot share
 * the same non-null class id.
 */
package com.melrafen.net.student.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FILE_INFO".
 */
public class FileInfoDao extends AbstractDao<FileInfo, Long> {

    /**
     * Must match the quoted table name used in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "FILE_INFO";

    /**
     * Properties of entity FileInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which is also the cursor offset used in
         * readEntity. Only Id is flagged as primary key, and it maps to the "_id" column rather
         * than "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassID = new Property(1, String.class, "classID", false, "CLASS_ID");
        public final static Property ClassName = new Property(2, String.class, "className", false, "CLASS_NAME");
        public final static Property UserID = new Property(3, String.class, "userID", false, "USER_ID");
        public final static Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property NoteName = new Property(5, String.class, "noteName", false, "NOTE_NAME");
        public final static Property SubjectName = new Property(6, String.class, "subjectName", false, "SUBJECT_NAME");
        public final static Property NoteID = new Property(7, String.class, "noteID", false, "NOTE_ID");
        /**
         * NoteTime is the only primitive property, which matches the NOT NULL column, the
         * unconditional bind at index 9 and the read without a null check.
         */
        public final static Property NoteTime = new Property(8, long.class, "noteTime", false, "NOTE_TIME");
        public final static Property Path = new Property(9, String.class, "path", false, "PATH");
    }


    /**
     * Builds a DAO without a session.
     */
    public FileInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds a DAO tied to a DaoSession, which is the form a session uses to create its DAOs.
     */
    public FileInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the unique index statements become no-ops when
        // they already exist, so the call can be repeated on every open.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // After the table, a unique index on CLASS_ID is created, so inserting a second row with
        // an existing class id fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLASS_ID\" TEXT," + // 1: classID
                "\"CLASS_NAME\" TEXT," + // 2: className
                "\"USER_ID\" TEXT," + // 3: userID
                "\"USER_NAME\" TEXT," + // 4: userName
                "\"NOTE_NAME\" TEXT," + // 5: noteName
                "\"SUBJECT_NAME\" TEXT," + // 6: subjectName
                "\"NOTE_ID\" TEXT," + // 7: noteID
                "\"NOTE_TIME\" INTEGER NOT NULL ," + // 8: noteTime
                "\"PATH\" TEXT);"); // 9: path
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_FILE_INFO_CLASS_ID ON \"FILE_INFO\"" +
                " (\"CLASS_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also removes IDX_FILE_INFO_CLASS_ID.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FileInfo entity) {
        // Statements are reused, and a null field skips its bind. Without clearing, a slot would
        // keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null, parameter 1 stays NULL, so SQLite assigns the next autoincrement id
            // on insert.
            stmt.bindLong(1, id);
        }
 
        String classID = entity.getClassID();
        if (classID != null) {
            stmt.bindString(2, classID);
        }
 
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(3, className);
        }
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(4, userID);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        String noteName = entity.getNoteName();
        if (noteName != null) {
            stmt.bindString(6, noteName);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(7, subjectName);
        }
 
        String noteID = entity.getNoteID();
        if (noteID != null) {
            stmt.bindString(8, noteID);
        }
        // noteTime is always bound because a primitive long can't be null, and the column rejects
        // NULL.
        stmt.bindLong(9, entity.getNoteTime());
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(10, path);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileInfo entity) {
        // This method mirrors the SQLiteStatement variant above line for line, so a column change
        // must be applied to both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String classID = entity.getClassID();
        if (classID != null) {
            stmt.bindString(2, classID);
        }
 
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(3, className);
        }
 
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(4, userID);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        String noteName = entity.getNoteName();
        if (noteName != null) {
            stmt.bindString(6, noteName);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(7, subjectName);
        }
 
        String noteID = entity.getNoteID();
        if (noteID != null) {
            stmt.bindString(8, noteID);
        }
        stmt.bindLong(9, entity.getNoteTime());
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(10, path);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; it is 0 for a plain
        // query. A NULL _id yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FileInfo readEntity(Cursor cursor, int offset) {
        // The constructor arguments are positional and follow the Properties order exactly. Each
        // nullable column is checked with isNull first, because getLong or getString on NULL would
        // not give null.
        FileInfo entity = new FileInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // className
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // noteName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // subjectName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // noteID
            cursor.getLong(offset + 8), // noteTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // path
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FileInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClassName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNoteName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSubjectName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNoteID(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // There is no isNull check here; this relies on the NOT NULL constraint on NOTE_TIME.
        entity.setNoteTime(cursor.getLong(offset + 8));
        entity.setPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FileInfo entity, long rowId) {
        // The row id SQLite returns becomes the entity's id. For example, the first insert into an
        // empty table gives rowId 1, so the entity's id is set to 1 and 1 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FileInfo entity) {
        // Accepts a null entity and returns a null key, unlike hasKey below, which dereferences
        // the entity directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FileInfo entity) {
        // An entity whose id is still null counts as not yet stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
