package com.melrafen.net.student.smartclass.reqAndresp;

/**
 * Common fields of teacher-side replies: result 0 means the request was received successfully,
 * msg is a description
 */
public class BaseResp {
    /**
     * result : 0
     * msg : 请求已成功接收
     */
    private int result;
    private String msg;
}
