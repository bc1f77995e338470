/*
 * Has the same envelope shape as SignBean, with a ResultBean that adds an int series beside the
 * same string and int values. The two classes share no type, so an object of one cannot be passed
 * where the other is expected, and a field added to one does not appear in the other. Without
 * @SerializedName, the JSON keys must match the field names exactly.
 */
package com.melrafen.net.student.bean;

public class SignInfoBean {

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

        private String level;
        /**
         * Defaults to 0 when the key is missing, the same value an explicit 0 would give.
         */
        private int series;
        /**
         * Stored as raw text with no check against allowed values; callers comparing it need
         * equals.
         */
        private String signsts;
        private int lastexp;
        private int sumexp;
        private String nextlv;
        private int nextsumexp;
        private int nextexp;

        public String getLevel() {
            return level;
        }

        public int getSeries() {
            return series;
        }

        public String getSignsts() {
            return signsts;
        }

        public int getLastexp() {
            return lastexp;
        }

        public int getSumexp() {
            return sumexp;
        }

        public String getNextlv() {
            return nextlv;
        }

        public int getNextsumexp() {
            return nextsumexp;
        }

        public int getNextexp() {
            return nextexp;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setSeries(int series) {
            this.series = series;
        }

        public void setSignsts(String signsts) {
            this.signsts = signsts;
        }

        public void setLastexp(int lastexp) {
            this.lastexp = lastexp;
        }

        public void setSumexp(int sumexp) {
            this.sumexp = sumexp;
        }

        public void setNextlv(String nextlv) {
            this.nextlv = nextlv;
        }

        public void setNextsumexp(int nextsumexp) {
            this.nextsumexp = nextsumexp;
        }

        public void setNextexp(int nextexp) {
            this.nextexp = nextexp;
        }
    }
}
