package com.melrafen.net.student.smartclass.bean;

import java.io.Serializable;

/**
 * Both fields are public and null until assigned; body stays as raw text.
 */
public class Response implements Serializable {
    public Header header;
    public String body;

    @Override
    public String toString() {
        return "Response{" +
                "header=" + header +
                ", body='" + body + '\'' +
                '}';
    }
}
