package com.melrafen.net.student.bean.eventbusbean;

/**
 * An event carrying a message, e.g. "提交成功" after homework is submitted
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
