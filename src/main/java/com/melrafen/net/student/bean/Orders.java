/*
 * Holds a reply with an int state, a msg string and a list of ResultBean order records. Each
 * record pairs int ids for the user and the order with the order_num, add_time, pay_type and
 * refill_type strings and an int pay_state. Accessors pass values through unchanged.
 */
package com.melrafen.net.student.bean;

import java.util.List;

public class Orders {

    private int state;
    private String msg;
    /**
     * Null until setResult is called; the getter returns the stored list itself.
     */
    private List<ResultBean> result;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * user_id and id are ints while order_num is a String, so an order number with leading
         * zeros, or one too large for an int, keeps its exact text.
         */
        private int user_id;
        private int id;
        private String order_num;
        private String add_time;
        private String pay_type;
        private String refill_type;
        /**
         * Reads as 0 when unset; its codes are not interpreted anywhere in this class.
         */
        private int pay_state;

        public int getUser_id() {
            return user_id;
        }

        public int getId() {
            return id;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getRefill_type() {
            return refill_type;
        }

        public int getPay_state() {
            return pay_state;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setRefill_type(String refill_type) {
            this.refill_type = refill_type;
        }

        public void setPay_state(int pay_state) {
            this.pay_state = pay_state;
        }
    }
}
