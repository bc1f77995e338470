/*
 * Plain holder for one click entry: an int appclick_count, an appclick_title string and an
 * element_id string, each with an unchecked getter and setter; the count is 0 until set.
 */
package com.melrafen.net.logcollectionlibrary.bean;

public class AppClick {

    private int appclick_count;
    private String appclick_title;
    private String element_id;

    public String getElement_id() {
        return element_id;
    }

    public void setElement_id(String element_id) {
        this.element_id = element_id;
    }

    public int getAppclick_count() {
        return appclick_count;
    }

    public void setAppclick_count(int appclick_count) {
        this.appclick_count = appclick_count;
    }

    public String getAppclick_title() {
        return appclick_title;
    }

    public void setAppclick_title(String appclick_title) {
        this.appclick_title = appclick_title;
    }
}
