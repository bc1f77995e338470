package com.melrafen.net.student.bean;

/**
 * 一条课程观看记录（本地表的一行）：时间、课程 id 和课程名
 */
public class History {
    private String time;
    private int csId;
    private String name;

    public History(String time, int csId, String name) {
        this.time = time;
        this.csId = csId;
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public int getCsId() {
        return csId;
    }

    public String getName() {
        return name;
    }
}
