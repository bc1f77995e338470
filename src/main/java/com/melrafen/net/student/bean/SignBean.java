/*
 * Maps a reply envelope of msg, int state and one ResultBean that mixes string and int values. The
 * fields carry no @SerializedName, so under Gson's default naming the JSON keys must match these
 * field names exactly. The accessors store and return values unchanged, and no relation between
 * the int totals is computed or enforced here.
 */
package com.melrafen.net.student.bean;

public class SignBean {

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

        /**
         * Kept as a plain String rather than a fixed set of values, so any text the reply sends is
         * accepted unchanged; compare it with equals, not ==.
         */
        private String signsts;
        /**
         * The int fields read 0 when their key is absent. A fractional JSON number such as 2.5
         * makes Gson's parse fail rather than being truncated.
         */
        private int lastexp;
        private String level;
        private int sumexp;
        private String nextlv;
        private int nextsumexp;
        private int nextexp;

        public String getSignsts() {
            return signsts;
        }

        public int getLastexp() {
            return lastexp;
        }

        public String getLevel() {
            return level;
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

        public void setSignsts(String signsts) {
            this.signsts = signsts;
        }

        public void setLastexp(int lastexp) {
            this.lastexp = lastexp;
        }

        public void setLevel(String level) {
            this.level = level;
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
