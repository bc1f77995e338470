package com.melrafen.net.student.smartclass.bean;

import java.io.Serializable;

/**
 * 老师端一帧回复的包体：去掉换行后的 JSON 文本，由收到的命令决定按哪个类解析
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
