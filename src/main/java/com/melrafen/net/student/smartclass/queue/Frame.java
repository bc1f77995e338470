/*
 * Holds one message buffer, the count of valid bytes in it, and, when the three-argument
 * constructor is used, its header.
 */
package com.melrafen.net.student.smartclass.queue;

import com.melrafen.net.student.smartclass.bean.Header;

public class Frame {

    public byte[] data;
    public int length;
    public Header header;

    public Frame(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }

    public Frame(byte[] data, int length, Header header) {
        this.data = data;
        this.length = length;
        this.header = header;
    }


}
