/*
 * Response envelope with a message, a numeric state and a result object, whose field names match
 * the JSON keys directly. ResultBean has no fields, so any content under result is not kept.
 */
package com.melrafen.net.student.bean;

public class AppItemBean {

    /**
     * msg :
     * result : {}
     * state : 200
     */

    private String msg;
    private ResultBean result;
    private int state;

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getState() {
        return state;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static class ResultBean {
    }
}
