package com.melrafen.net.student.bean;

/**
 * 课堂消息列表中的一条。fromType 为 CmdNumber.MESSAGE_FROM_TYPE_LOCAL（"0"）时是自己发的，
 * "1" 是收到的；msgType "1" 文字，"2" 图片，其他为文件。url 为头像或图片地址。
 */
public class MessageBean {
    private String msg;
    private String fromType;
    private String url;
    private String name;
    private String msgType;

    public String getMsg() {
        return msg;
    }

    public String getFromType() {
        return fromType;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
