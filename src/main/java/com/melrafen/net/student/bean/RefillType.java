/*
 * Holds a response made of a message, an integer state and a list of ResultBean entries. Every
 * field goes through a plain getter and setter with no checks, so unset String and List fields
 * read as null and int fields read as 0.
 */
package com.melrafen.net.student.bean;

import java.util.List;

public class RefillType {

    private String msg;
    private int state;
    private List<ResultBean> result;

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One entry of the result list. refill_type and free_give are kept as raw Strings, and
     * listorder is stored as given, with no sorting done here.
     */
    public static class ResultBean {

        private int id;
        private String refill_type;
        private String free_give;
        private int listorder;
        private int state;
        /**
         * The only boolean field; it starts false and changes only through setSelect. Nothing here
         * keeps at most one entry selected across the list.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getRefill_type() {
            return refill_type;
        }

        public String getFree_give() {
            return free_give;
        }

        public int getListorder() {
            return listorder;
        }

        public int getState() {
            return state;
        }

        public boolean isSelect() {
            return select;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRefill_type(String refill_type) {
            this.refill_type = refill_type;
        }

        public void setFree_give(String free_give) {
            this.free_give = free_give;
        }

        public void setListorder(int listorder) {
            this.listorder = listorder;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
