package com.melrafen.net.student.bean.eventbusbean;

/**
 * Login state changed: true on a successful login, false on logout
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
