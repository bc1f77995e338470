package com.melrafen.net.student.bean.eventbusbean;

/**
 * 带一句消息的事件，如作业提交后的 "提交成功"
 */
public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
