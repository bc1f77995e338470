package com.melrafen.net.student.bean;

/**
 * 创建充值订单（add_refill）的返回。字段名即 JSON 键名。
 */
public class PayOrder {

    /**
     * state : 0 成功，其他值失败，msg 为原因
     * result : 订单号，下一步 pay_refill 要用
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
