package com.melrafen.net.student.utils;

import com.melrafen.net.student.smartclass.bean.Header;
import com.melrafen.net.student.smartclass.bean.NetDecode;
import com.melrafen.net.student.smartclass.queue.Frame;

/**
 * Header parsing for the classroom protocol: the first 16 bytes of a frame, big-endian
 * version(1) format(1) header_len(2) cmd_id(4) body_len(4) seqid(4), as Header.getBytes() writes it.
 */
public class DecodeUtil {

    private volatile static DecodeUtil instance;

    private DecodeUtil() {
    }

    public static DecodeUtil getInstance() {
        if (instance == null) {
            synchronized (DecodeUtil.class) {
                if (instance == null) {
                    instance = new DecodeUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the header from the start of frame.data. Throws IllegalArgumentException when there are
     * fewer than 16 bytes (the decoding thread catches it and drops the frame).
     */
    public Header getHeader(Frame frame) {
        byte[] data = frame.data;
        if (data == null || data.length < 16 || frame.length < 16) {
            throw new IllegalArgumentException("frame shorter than the 16-byte header");
        }
        Header header = new Header();
        header.version = data[0];
        header.format = data[1];
        header.header_len = NetDecode.DecodeShort(copy(data, 2, 2));
        header.cmd_id = NetDecode.DecodeInt(copy(data, 4, 4));
        header.body_len = NetDecode.DecodeInt(copy(data, 8, 4));
        header.seqid = NetDecode.DecodeInt(copy(data, 12, 4));
        return header;
    }

    private static byte[] copy(byte[] data, int offset, int length) {
        byte[] temp = new byte[length];
        System.arraycopy(data, offset, temp, 0, length);
        return temp;
    }
}
