package com.melrafen.net.student.utils;

import com.melrafen.net.student.smartclass.bean.Header;
import com.melrafen.net.student.smartclass.bean.NetDecode;
import com.melrafen.net.student.smartclass.queue.Frame;

/**
 * 课堂协议的帧头解析：帧的前 16 字节，大端
 * version(1) format(1) header_len(2) cmd_id(4) body_len(4) seqid(4)，与 Header.getBytes() 写出的一致。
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
     * 从 frame.data 的开头读出帧头。数据不足 16 字节时抛 IllegalArgumentException（解码线程捕获后丢弃）。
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
