package com.melrafen.net.student.bean;

/**
 * 和管控应用之间 Netty 通道上的一条消息（Gson 的 JSON）。
 * type "0" 心跳，"1" 命令；命令的 state 1 关闭 home/recent 键，0 打开，2 关机。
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
