/*
 * Writes int and short values as big-endian byte arrays, the order that NetDecode reads back.
 */
package com.melrafen.net.student.smartclass.bean;

public class NetEncode {

    public NetEncode() {
    }

    public static byte[] EncodeInt(int s){
        byte[] buf = new byte[4];
        for (int i = 0; i < 4; i++) {
            // The shift drops from 24 to 0 bits as i rises, so 258 encodes as {0,0,1,2}.
            int offset = (buf.length - 1 - i) * 8;
            buf[i] = (byte) ((s >> offset) & 0xFF);
        }
        return buf;
    }

    public static byte[] EncodeShort(short s){
        byte[] buf = new byte[2];
        buf[1] = (byte) (s&0xFF);
        // The arithmetic shift keeps the sign, and the byte cast keeps only the low 8 bits. For
        // example, -2 gives {0xFF,0xFE}.
        buf[0] = (byte) (s >> 8);
        return buf;
    }
}
