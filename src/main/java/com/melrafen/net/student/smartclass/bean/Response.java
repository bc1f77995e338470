package com.melrafen.net.student.smartclass.bean;

import java.io.Serializable;

/**
 * All fields are public and null until assigned; body stays as raw text.
 */
public class Response implements Serializable {
    public Header header;
    public String body;
    /**
     * The old decoder (DataDecodeObject) put the body text here, and the old SmartClassService read
     * it from here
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
