/*
 * Holds the fixed 16-byte frame header and writes it with getBytes in field order at offsets 0, 1,
 * 2, 4, 8 and 12. header_len starts at 16 and the other fields start at zero until the caller sets
 * them.
 */
package com.melrafen.net.student.smartclass.bean;

import java.io.Serializable;

/**
 * Protocol header, 16 bytes in all, big-endian:
 * version(1) format(1) header_len(2) cmd_id(4) body_len(4) seqid(4)
 */
public class Header implements Serializable {
    public byte version;
    public byte format;
    public short header_len = 16;
    public int cmd_id;
    public int body_len;
    public int seqid;

    public byte[] getBytes() throws Exception {
        byte[] data = new byte[16];
        data[0] = version;
        data[1] = format;
        // NetEncode fills each slot at the width the layout gives: 2 bytes for the short and 4 for
        // each int. body_len is written as set and is never computed from a body here.
        System.arraycopy(NetEncode.EncodeShort(header_len), 0, data, 2, 2);
        System.arraycopy(NetEncode.EncodeInt(cmd_id), 0, data, 4, 4);
        System.arraycopy(NetEncode.EncodeInt(body_len), 0, data, 8, 4);
        System.arraycopy(NetEncode.EncodeInt(seqid), 0, data, 12, 4);
        return data;
    }

    @Override
    public String toString() {
        return "Header{version=" + version + ", format=" + format + ", header_len=" + header_len
                + ", cmd_id=" + cmd_id + ", body_len=" + body_len + ", seqid=" + seqid + "}";
    }
}
