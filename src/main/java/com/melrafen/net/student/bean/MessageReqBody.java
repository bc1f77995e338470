/*
 * Adds message fields to BaseRequestBody: sender, receiver, an int receiver type, content, an int
 * message type and a creation time string. Each getter and setter reads or writes its one field
 * with no checks.
 */
package com.melrafen.net.student.bean;

import com.melrafen.net.student.smartclass.bean.BaseRequestBody;

public class MessageReqBody extends BaseRequestBody {
    private String msgsender;
    private String msgrecever;
    /**
     * Both int fields read as 0 until set; no list of allowed codes is enforced here.
     */
    private int msgrecevertype;
    private String msgcontent;
    private int msgtype;
    /**
     * A plain String; no date format is enforced or parsed.
     */
    private String createtime;

    public String getCreatetime() {
        return createtime;
    }

    public String getMsgcontent() {
        return msgcontent;
    }

    public String getMsgrecever() {
        return msgrecever;
    }

    public int getMsgrecevertype() {
        return msgrecevertype;
    }

    public String getMsgsender() {
        return msgsender;
    }

    public int getMsgtype() {
        return msgtype;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setMsgcontent(String msgcontent) {
        this.msgcontent = msgcontent;
    }

    public void setMsgrecever(String msgrecever) {
        this.msgrecever = msgrecever;
    }

    public void setMsgrecevertype(int msgrecevertype) {
        this.msgrecevertype = msgrecevertype;
    }

    public void setMsgsender(String msgsender) {
        this.msgsender = msgsender;
    }

    public void setMsgtype(int msgtype) {
        this.msgtype = msgtype;
    }
}
