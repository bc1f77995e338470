package com.melrafen.net.student.bean;

/**
 * One entry of the class message list. fromType CmdNumber.MESSAGE_FROM_TYPE_LOCAL ("0") means
 * sent by this user, "1" received; msgType "1" is text, "2" an image, anything else a file. url is
 * the avatar or image address.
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
