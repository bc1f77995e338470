package com.netease.nim.chatroom.student.education.module;

/**
 * One item of the live room's gift panel: its icon, its display name and the text that it sends
 * to the chat room (e.g. "[鲜花]")
 */
public class HdBean {

    private int icon;
    private String name;
    private String code;

    public HdBean(int icon, String name, String code) {
        this.icon = icon;
        this.name = name;
        this.code = code;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
