package com.melrafen.net.student.bean;

/**
 * Response to joining a class by scanning (api/classc/joinclass); msg is shown to the user.
 * Field names are the JSON keys.
 */
public class QRREsult {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
