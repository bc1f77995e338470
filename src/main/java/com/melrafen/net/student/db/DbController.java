package com.melrafen.net.student.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 课堂笔记的本地库（FILE_INFO）。笔记时间 noteTime 和查询的时间范围都是秒级时间戳，结果按时间从新到旧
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
     * 与给定时间（秒）同一天的笔记条数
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
     * 笔记名称或科目包含 content 的笔记
     */
    public List<FileInfo> searchAllByStr(String content) {
        String like = "%" + content + "%";
        return fileInfoDao.queryBuilder()
                .whereOr(FileInfoDao.Properties.NoteName.like(like), FileInfoDao.Properties.SubjectName.like(like))
                .orderDesc(FileInfoDao.Properties.NoteTime)
                .list();
    }

    /**
     * 某科目在时间范围（秒，含两端）内的笔记
     */
    public List<FileInfo> searchAllBySubNameAndTime(String subjectName, String startTime, String endTime) {
        return fileInfoDao.queryBuilder()
                .where(FileInfoDao.Properties.SubjectName.eq(subjectName),
                        FileInfoDao.Properties.NoteTime.between(Long.parseLong(startTime), Long.parseLong(endTime)))
                .orderDesc(FileInfoDao.Properties.NoteTime)
                .list();
    }

    /**
     * 时间范围（秒，含两端）内的全部笔记
     */
    public List<FileInfo> searchAll(String startTime, String endTime) {
        return fileInfoDao.queryBuilder()
                .where(FileInfoDao.Properties.NoteTime.between(Long.parseLong(startTime), Long.parseLong(endTime)))
                .orderDesc(FileInfoDao.Properties.NoteTime)
                .list();
    }

    /**
     * 按笔记 ID（noteID）删除
     */
    public void delete(String[] noteIds) {
        fileInfoDao.queryBuilder()
                .where(FileInfoDao.Properties.NoteID.in(Arrays.asList((Object[]) noteIds)))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        fileInfoDao.detachAll();
    }
}
