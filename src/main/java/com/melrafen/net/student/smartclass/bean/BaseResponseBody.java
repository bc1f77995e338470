package com.melrafen.net.student.smartclass.bean;

import java.io.Serializable;

/**
 * Body of one reply frame from the teacher side: the JSON text with line breaks removed; the
 * received command decides which class it is parsed into
 */
public class BaseResponseBody implements Serializable {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
