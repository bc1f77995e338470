package com.melrafen.net.student.smartclass.reqAndresp;

/**
 * Login reply (S2C_LOGIN_RESP): state 0 means the student has joined the class
 */
public class LoginBaseResponse {
    /**
     * state : 0
     * message : 登录成功 (login succeeded)
     */
    private int state;

    public int getState() {
        return state;
    }
}
