package com.netease.nim.chatroom.student.education.module;

/**
 * 直播间礼物面板的一项：图标、显示名称和发到聊天室里的文字（如 "[鲜花]"）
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
