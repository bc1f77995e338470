package com.melrafen.net.logcollectionlibrary.bean;

/**
 * Bean - 签到
 */
public class Sign {
    /**
     * 签到异常
     */
    private String exception;
    /**
     * 签到入口
     */
    private String sign_entrance;
    /**
     * 签到状态(签到成功:true,失败:false)
     */
    private boolean sign_status;

    public String getException() {
        return exception;
    }

    public String getSign_entrance() {
        return sign_entrance;
    }

    /**
     * The boolean getter uses the is prefix. A Sign whose status is never set reads as false, the
     * same as a failed sign-in.
     */
    public boolean isSign_status() {
        return sign_status;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public void setSign_entrance(String sign_entrance) {
        this.sign_entrance = sign_entrance;
    }

    public void setSign_status(boolean sign_status) {
        this.sign_status = sign_status;
    }
}
