/*
 * Holds two strings, sig_ctl and a user id, each with a getter and setter. Both are null until
 * set.
 */
package com.melrafen.net.student.smartclass.bean;

public class PusherBean {

    private String sig_ctl;
    private String user_id;

    public String getSig_ctl() {
        return sig_ctl;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setSig_ctl(String sig_ctl) {
        this.sig_ctl = sig_ctl;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
