package com.melrafen.net.student.bean;

/**
 * 扫码加入班级（api/classc/joinclass）的返回，msg 提示给用户。字段名即 JSON 键名。
 */
public class QRREsult {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
