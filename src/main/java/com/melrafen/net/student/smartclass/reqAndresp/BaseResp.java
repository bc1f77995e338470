package com.melrafen.net.student.smartclass.reqAndresp;

/**
 * 老师端回复的公共字段：result 为 0 表示请求已成功接收，msg 为说明文字
 */
public class BaseResp {
    /**
     * result : 0
     * msg : 请求已成功接收
     */
    private int result;
    private String msg;
}
