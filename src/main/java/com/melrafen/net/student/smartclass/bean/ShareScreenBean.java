/*
 * Holds one screen share: its id, name, share time and address, and the sharing user's id and
 * name. Each field has a plain getter and setter. Strings start as null and share_time starts as
 * 0.
 */
package com.melrafen.net.student.smartclass.bean;

public class ShareScreenBean {

    /**
     * 屏幕共享对象：
     */

    private String share_id; //		共享屏幕I D
    private String share_name;//		共享屏幕描述/名称
    /**
     * Share time as an int. No unit is fixed by this class.
     */
    private int share_time;//		分享时间
    private String share_url;//		共享地址
    private String user_id;//		用户I D
    private String user_name;//		用户名称

    /**
     * Returns null until setShare_id has been called.
     */
    public String getShare_id() {
        return share_id;
    }

    public String getShare_name() {
        return share_name;
    }

    public int getShare_time() {
        return share_time;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public void setShare_name(String share_name) {
        this.share_name = share_name;
    }

    public void setShare_time(int share_time) {
        this.share_time = share_time;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }


}
