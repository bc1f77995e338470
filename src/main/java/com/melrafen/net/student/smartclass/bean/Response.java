package com.melrafen.net.student.smartclass.bean;

import java.io.Serializable;

/**
 * All fields are public and null until assigned; body stays as raw text.
 */
public class Response implements Serializable {
    public Header header;
    public String body;
    /**
     * 旧版解码（DataDecodeObject）把包体文本放在这里，旧版 SmartClassService 从这里读取
     */
    public BaseResponseBody baseResponseBody;

    @Override
    public String toString() {
        return "Response{" +
                "header=" + header +
                ", body='" + body + '\'' +
                '}';
    }
}
