package com.melrafen.net.student.smartclass.reqAndresp;

/**
 * 登录的回复（S2C_LOGIN_RESP）：state 为 0 表示学生已加入课堂
 */
public class LoginBaseResponse {
    /**
     * state : 0
     * message : 登录成功
     */
    private int state;
    private String message;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
