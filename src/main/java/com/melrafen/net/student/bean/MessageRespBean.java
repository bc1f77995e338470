/*
 * Uses the same accessor names as MessageReqBody but extends no base class; each accessor passes
 * its value through unchanged.
 */
package com.melrafen.net.student.bean;

public class MessageRespBean {
    private String msgsender;
    private String msgrecever;
    /**
     * Reads as 0 until set, as does msgtype.
     */
    private int msgrecevertype;
    /**
     * The field is named msgcontent2 while its accessors are getMsgcontent and setMsgcontent;
     * anything that maps values by field name rather than by accessor sees the key msgcontent2.
     */
    private String msgcontent2;
    private int msgtype;
    private String createtime;

    public String getCreatetime() {
        return createtime;
    }

    public String getMsgcontent() {
        return msgcontent2;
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
        this.msgcontent2 = msgcontent;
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
