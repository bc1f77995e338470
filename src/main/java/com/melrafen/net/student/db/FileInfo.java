/*
 * Plain mutable record of one class note: every field has a getter and a setter, and DbController
 * inserts, searches and deletes these records through FileInfoDao.
 */
package com.melrafen.net.student.db;

/**
 * One row of the class-notes table FILE_INFO (read and written by FileInfoDao)
 */
public class FileInfo {

    /**
     * Boxed Long, so it can hold null, unlike the primitive noteTime.
     */
    private Long id;
    private String classID;
    private String className;
    private String userID;
    private String userName;
    private String noteName;
    /**
     * Matched exactly by the subject filter, and by substring, together with noteName, in the text
     * search.
     */
    private String subjectName;
    /**
     * The value DbController.delete matches when removing notes, so a note is identified by it,
     * not by id.
     */
    private String noteID;
    /**
     * Seconds since the epoch; the day count and the time-range queries compare it with second
     * values, and results are sorted on it, newest first.
     */
    private long noteTime;
    private String path;

    /**
     * Leaves every field at its default: id and the strings null, noteTime 0.
     */
    public FileInfo() {
    }

    /**
     * Sets all ten fields in declaration order; the arguments are not checked.
     */
    public FileInfo(Long id, String classID, String className, String userID, String userName, String noteName, String subjectName, String noteID, long noteTime, String path) {
        this.id = id;
        this.classID = classID;
        this.className = className;
        this.userID = userID;
        this.userName = userName;
        this.noteName = noteName;
        this.subjectName = subjectName;
        this.noteID = noteID;
        this.noteTime = noteTime;
        this.path = path;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getNoteID() {
        return noteID;
    }

    public void setNoteID(String noteID) {
        this.noteID = noteID;
    }

    public long getNoteTime() {
        return noteTime;
    }

    public void setNoteTime(long noteTime) {
        this.noteTime = noteTime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
