/*
 * Immutable holder of one notification: the constructor sets all four values once, and the class
 * has getters but no setters to change them afterwards.
 */
package com.melrafen.net.student.bean;

/**
 * One system notification (a row of the local table notifactions)
 */
public class NotifactionBean {
    private String time;
    private String content;
    private String type;
    private String user;

    /**
     * Arguments are stored as given, with no null or format checks.
     */
    public NotifactionBean(String time, String content, String type, String user) {
        this.time = time;
        this.content = content;
        this.type = type;
        this.user = user;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getUser() {
        return user;
    }
}
