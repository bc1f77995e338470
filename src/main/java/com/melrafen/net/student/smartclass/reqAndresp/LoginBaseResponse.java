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

    public int getState() {
        return state;
    }
}
