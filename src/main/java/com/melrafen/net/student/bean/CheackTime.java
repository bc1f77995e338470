/*
 * Response envelope whose result holds two integers, answer_time and status; the field names match
 * the JSON keys directly.
 */
package com.melrafen.net.student.bean;

public class CheackTime {

    /**
     * msg :
     * result : {"answer_time":0,"status":0}
     * state : 200
     */

    private String msg;
    private ResultBean result;
    private int state;

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the result key is absent, so check it before calling its getters.
     */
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

    /**
     * Both ints default to 0, so a missing key and an explicit 0 look the same.
     */
    public static class ResultBean {
        /**
         * answer_time : 0
         * status : 0
         */

        private int answer_time;
        private int status;

        public int getAnswer_time() {
            return answer_time;
        }

        public int getStatus() {
            return status;
        }

        public void setAnswer_time(int answer_time) {
            this.answer_time = answer_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
