/*
 * Holds two longs, app_start and time, with plain accessors; both stay 0 until set.
 */
package com.melrafen.net.logcollectionlibrary.bean;

public class Append {
    private long app_start;
    private long time;

    public long getApp_start() {
        return app_start;
    }

    public void setApp_start(long app_start) {
        this.app_start = app_start;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
