/*
 * Holds an appException string, an appcontroller string and a long appTime, each with a plain
 * getter and setter and no validation.
 */
package com.melrafen.net.logcollectionlibrary.bean;

public class Collapse {
    private String appcontroller;

    /**
     * The exception is stored as text rather than as a Throwable, so whoever fills it decides the
     * format.
     */
    private String appException;
    private long appTime;


    public String getAppException() {
        return appException;
    }

    public void setAppException(String appException) {
        this.appException = appException;
    }

    public long getAppTime() {
        return appTime;
    }

    public void setAppTime(long appTime) {
        this.appTime = appTime;
    }

    public String getAppcontroller() {
        return appcontroller;
    }

    public void setAppcontroller(String appcontroller) {
        this.appcontroller = appcontroller;
    }
}
