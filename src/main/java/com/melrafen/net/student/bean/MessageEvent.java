package com.melrafen.net.student.bean;

/**
 * App install/uninstall event: id 1001, type 1 installed, 2 uninstalled; message is the package's
 * data string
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
