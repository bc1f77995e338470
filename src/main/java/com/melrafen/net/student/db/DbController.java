package com.melrafen.net.student.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Local database of class notes (FILE_INFO). The note time noteTime and the time ranges of queries
 * are all timestamps in seconds; results are ordered from newest to oldest
 */
public class DbController {
    private static final String DB_NAME = "class_note.db";

    private static volatile DbController mDbController;
    private final FileInfoDao fileInfoDao;

    private DbController(Context context) {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context.getApplicationContext(), DB_NAME);
        fileInfoDao = new DaoMaster(helper.getWritableDb()).newSession().getFileInfoDao();
    }

    public static DbController getInstance(Context context) {
        if (mDbController == null) {
            synchronized (DbController.class) {
                if (mDbController == null) {
                    mDbController = new DbController(context);
                }
            }
        }
        return mDbController;
    }

    public long insert(FileInfo fileInfo) {
        return fileInfoDao.insert(fileInfo);
    }

    /**
     * Number of notes on the same day as the given time (seconds)
     */
    public long searchCountByDay(String timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(timestamp) * 1000);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long dayStart = calendar.getTimeInMillis() / 1000;
        return fileInfoDao.queryBuilder()
                .where(FileInfoDao.Properties.NoteTime.between(dayStart, dayStart + 24 * 60 * 60 - 1))
                .count();
    }

    /**
     * Notes whose name or subject contains content
     */
    public List<FileInfo> searchAllByStr(String content) {
        String like = "%" + content + "%";
        return fileInfoDao.queryBuilder()
                .whereOr(FileInfoDao.Properties.NoteName.like(like), FileInfoDao.Properties.SubjectName.like(like))
                .orderDesc(FileInfoDao.Properties.NoteTime)
                .list();
    }

    /**
     * Notes of one subject within a time range (seconds, both ends inclusive)
     */
    public List<FileInfo> searchAllBySubNameAndTime(String subjectName, String startTime, String endTime) {
        return fileInfoDao.queryBuilder()
                .where(FileInfoDao.Properties.SubjectName.eq(subjectName),
                        FileInfoDao.Properties.NoteTime.between(Long.parseLong(startTime), Long.parseLong(endTime)))
                .orderDesc(FileInfoDao.Properties.NoteTime)
                .list();
    }

    /**
     * All notes within a time range (seconds, both ends inclusive)
     */
    public List<FileInfo> searchAll(String startTime, String endTime) {
        return fileInfoDao.queryBuilder()
                .where(FileInfoDao.Properties.NoteTime.between(Long.parseLong(startTime), Long.parseLong(endTime)))
                .orderDesc(FileInfoDao.Properties.NoteTime)
                .list();
    }

    /**
     * Deletes by note ID (noteID)
     */
    public void delete(String[] noteIds) {
        fileInfoDao.queryBuilder()
                .where(FileInfoDao.Properties.NoteID.in(Arrays.asList((Object[]) noteIds)))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        fileInfoDao.detachAll();
    }
}
