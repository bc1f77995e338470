/*
 * Reports the state of one file transfer for a user: a file id, progress and speed as ints, and
 * the user's id and name, each with a plain getter and setter.
 */
package com.melrafen.net.student.smartclass.reqAndresp;

import com.melrafen.net.student.smartclass.bean.BaseRequestBody;

public class FileSendReq extends BaseRequestBody {

    /**
     * fileid : 1
     * progress : 1
     * speed : 1
     * userid : 1
     * username : 1
     */

    private String fileid;
    /**
     * Both ints read 0 until set; no range is enforced, so any int, negative included, is kept as
     * given.
     */
    private int progress;
    private int speed;
    private String userid;
    private String username;

    public String getFileid() {
        return fileid;
    }

    public int getProgress() {
        return progress;
    }

    public int getSpeed() {
        return speed;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
