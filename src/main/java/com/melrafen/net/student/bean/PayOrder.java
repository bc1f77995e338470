package com.melrafen.net.student.bean;

/**
 * Response to creating a top-up order (add_refill). Field names are the JSON keys.
 */
public class PayOrder {

    /**
     * state : 0 success, any other value failure, with the reason in msg
     * result : order number, needed by the next step, pay_refill
     */
    private int state;
    private String msg;
    private String result;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
