package com.melrafen.net.student.bean;

/**
 * One message on the Netty channel with the device-control app (JSON via Gson).
 * type "0" heartbeat, "1" command; a command's state: 1 disables the home/recent keys, 0 enables
 * them, 2 shuts the device down.
 */
public class NettyAction {
    private String type;
    private int state;
    private String msg;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
