/*
 * Holds a work_name string and a double schedule value with plain getters and setters; schedule
 * defaults to 0.0 until set.
 */
package com.melrafen.net.logcollectionlibrary.bean;

public class HomeWork {
    private double schedule;
    private String work_name;

    public double getSchedule() {
        return schedule;
    }

    public void setSchedule(double schedule) {
        this.schedule = schedule;
    }

    public String getWork_name() {
        return work_name;
    }

    public void setWork_name(String work_name) {
        this.work_name = work_name;
    }
}
