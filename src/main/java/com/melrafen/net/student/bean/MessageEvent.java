package com.melrafen.net.student.bean;

/**
 * 应用安装/卸载事件：id 1001，type 1 安装、2 卸载，message 为包的 data 字符串
 */
public class MessageEvent {
    public int id;
    public int type;
    public String message;

    public MessageEvent(int id, int type, String message) {
        this.id = id;
        this.type = type;
        this.message = message;
    }

    public static MessageEvent getInstance(int id, int type, String message) {
        return new MessageEvent(id, type, message);
    }
}
