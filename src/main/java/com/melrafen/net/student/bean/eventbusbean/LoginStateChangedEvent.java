package com.melrafen.net.student.bean.eventbusbean;

/**
 * 登录状态改变：登录成功时为 true，退出登录时为 false
 */
public class LoginStateChangedEvent {
    private boolean login;

    public LoginStateChangedEvent(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
