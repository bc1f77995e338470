/*
 * Holds an interace_name string and a long interace_time for one entry of Data's Interace_list;
 * the accessors are plain and the time defaults to 0.
 */
package com.melrafen.net.logcollectionlibrary.bean;

public class Interace {

    private long interace_time;
    private String interace_name;

    public long getInterace_time() {
        return interace_time;
    }

    public void setInterace_time(long interace_time) {
        this.interace_time = interace_time;
    }

    public String getInterace_name() {
        return interace_name;
    }

    public void setInterace_name(String interace_name) {
        this.interace_name = interace_name;
    }
}
