/*
 * Holds one chat message: sender and receiver ids, text, creation time, group id, icon, name and
 * read flag. Three constructors fill progressively more fields, and any field left out stays null
 * or 0. getIconurl and getReaded turn null into an empty string, while the other getters return
 * fields as stored.
 */
package com.melrafen.net.student.bean;

public class ChatRecord {
    /**
     * 学生id or username
     */
    private int senderid;

    /**
     * 老师id or title
     */
    private int accepterid;

    /**
     * 学生留言
     */
    private String msg;

    /**
     *创建消息的时间
     */
    private String createtime;

    /**
     * 组的id
     */
    private String groupid;

    /**
     *回复者头像id
     */
    private String iconurl;

    /**
     * 回复者昵称
     */
    private String username;

    /**
     * 是否阅读(1：阅读过了，非1：未阅读过)
     */
    private String readed;

    /**
     * No-argument constructor for filling a record field by field; all strings start null and both
     * ids start at 0.
     */
    public ChatRecord() {
    }

    public int getAccepterid() {
        return accepterid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getIconurl() {
        return iconurl==null?"":iconurl;
    }

    public String getMsg() {
        return msg;
    }

    public String getReaded() {
        // A null read flag becomes an empty string. Under the field's rule that counts as not
        // read, because only "1" means read.
        return readed==null?"":readed;
    }

    public int getSenderid() {
        return senderid;
    }

    public String getUsername() {
        return username;
    }

    public void setAccepterid(int accepterid) {
        this.accepterid = accepterid;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReaded(String readed) {
        this.readed = readed;
    }

    public void setSenderid(int senderid) {
        this.senderid = senderid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "ChatRecord{" +
                "senderid='" + senderid + '\'' +
                ", accepterid=" + accepterid +
                ", groupid='" + groupid + '\'' +
                ", msg='" + msg + '\'' +
                ", createtime='" + createtime + '\'' +
                ", username='" + username + '\'' +
                ", iconurl='" + iconurl + '\'' +
                '}';
    }

    /**
     * Leaves iconurl, username and readed null, so getIconurl and getReaded return empty strings
     * for such a record.
     */
    public ChatRecord(int senderid, int accepterid, String msg, String createtime, String groupid) {
        this.senderid = senderid;
        this.accepterid = accepterid;
        this.msg = msg;
        this.createtime = createtime;
        this.groupid = groupid;
    }

    /**
     * Leaves only readed null, which reads back as an empty string.
     */
    public ChatRecord(int senderid, int accepterid, String msg, String createtime, String groupid, String iconurl, String username) {
        this.senderid = senderid;
        this.accepterid = accepterid;
        this.msg = msg;
        this.createtime = createtime;
        this.groupid = groupid;
        this.iconurl = iconurl;
        this.username = username;
    }

    public ChatRecord(int senderid, int accepterid, String msg, String createtime, String groupid, String iconurl, String username, String readed) {
        this.senderid = senderid;
        this.accepterid = accepterid;
        this.msg = msg;
        this.createtime = createtime;
        this.groupid = groupid;
        this.iconurl = iconurl;
        this.username = username;
        this.readed = readed;
    }

}
