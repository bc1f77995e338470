/*
 * Wraps one SmartEnum value as a connection state; it is null until set.
 */
package com.melrafen.net.student.smartclass.bean;

public class ConnectBean {
    private SmartEnum state;

    public SmartEnum getState() {
        return state;
    }

    public void setState(SmartEnum state) {
        this.state = state;
    }
}
