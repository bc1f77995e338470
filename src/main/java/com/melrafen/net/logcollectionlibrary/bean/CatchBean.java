/*
 * Holds one stored entry: an int id, an int catchLevel, a payload kept as text, and inputTime and
 * updateTime as longs, all with getters and setters that perform no checks.
 */
package com.melrafen.net.logcollectionlibrary.bean;

public class CatchBean {

    private int catchLevel;
    private int id;
    private long inputTime;
    /**
     * The payload is stored as an already serialized string; this class never parses or validates
     * it.
     */
    private String jsonData;
    private long updateTime;

    public int getCatchLevel() {
        return catchLevel;
    }

    public void setCatchLevel(int catchLevel) {
        this.catchLevel = catchLevel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getInputTime() {
        return inputTime;
    }

    public void setInputTime(long inputTime) {
        this.inputTime = inputTime;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
