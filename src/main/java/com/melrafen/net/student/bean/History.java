package com.melrafen.net.student.bean;

/**
 * One course viewing record (a row of the local table): time, course id and course name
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
