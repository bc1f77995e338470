package com.melrafen.net.student.utils;

import static org.junit.Assert.assertEquals;

import com.melrafen.net.student.smartclass.bean.Header;
import com.melrafen.net.student.smartclass.queue.Frame;

import java.nio.charset.Charset;

import org.junit.Test;

public class DecodeUtilTest {

    @Test
    public void readsTheHeaderOfAFrameBuiltWithGetBytes() throws Exception {
        byte[] body = "{\"state\":0,\"msg\":\"登录成功\"}".getBytes(Charset.forName("GBK"));
        Header sent = new Header();
        sent.version = 1;
        sent.format = (byte) 0x81;
        sent.cmd_id = 1039;
        sent.body_len = body.length;
        sent.seqid = 0x01020304;
        byte[] data = new byte[16 + body.length];
        System.arraycopy(sent.getBytes(), 0, data, 0, 16);
        System.arraycopy(body, 0, data, 16, body.length);

        Header read = DecodeUtil.getInstance().getHeader(new Frame(data, data.length));

        assertEquals(sent.version, read.version);
        assertEquals(sent.format, read.format);
        assertEquals(16, read.header_len);
        assertEquals(1039, read.cmd_id);
        assertEquals(body.length, read.body_len);
        assertEquals(0x01020304, read.seqid);
    }
}
