/*
 * Carries a msg, an int state and a nested ResultBean holding one int myscore. With no
 * @SerializedName, it relies on JSON keys matching the field names exactly, and a missing myscore
 * reads as 0.
 */
package com.melrafen.net.student.bean;

public class ScoreSelectBean {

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

        private int myscore;

        public int getMyscore() {
            return myscore;
        }

        public void setMyscore(int myscore) {
            this.myscore = myscore;
        }
    }
}
