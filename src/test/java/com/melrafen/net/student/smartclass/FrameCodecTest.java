package com.melrafen.net.student.smartclass;

import static org.junit.Assert.assertEquals;

import com.melrafen.net.student.smartclass.bean.Header;
import com.melrafen.net.student.smartclass.bean.Request;
import com.melrafen.net.student.smartclass.dataencode.NormalEncode;
import com.melrafen.net.student.smartclass.queue.Frame;
import com.melrafen.net.student.smartclass.queue.NormalDataReadQueue;
import com.melrafen.net.student.smartclass.queue.RealDataReadQueue;
import com.melrafen.net.student.smartclass.readAndWrite.TcpDecodeThread;
import com.melrafen.net.student.smartclass.reqAndresp.LoginBaseRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Frames made by the app's encoder come out of its decode thread whole, however TCP cuts the
 * stream into reads: every teacher command reaches the student through this path.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameCodecTest {

    private NormalDataReadQueue raw;
    private RealDataReadQueue real;
    private final ExecutorService taker = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() {
        raw = new NormalDataReadQueue();
        real = new RealDataReadQueue();
        raw.start();
        real.start();
        TcpDecodeThread decoder = new TcpDecodeThread(real, raw);
        decoder.setDaemon(true);
        decoder.start();
    }

    private static byte[] encode(int cmd, String name) {
        LoginBaseRequest body = new LoginBaseRequest();
        body.setUserid("1662");
        body.setUsername(name);
        Header header = new Header();
        header.cmd_id = cmd;
        Request request = new Request();
        request.setHeader(header);
        request.setBody(body);
        Frame frame = new NormalEncode().encodeData(request);
        return Arrays.copyOf(frame.data, frame.length);
    }

    private void read(byte[] all, int from, int to) {
        byte[] chunk = Arrays.copyOfRange(all, from, to);
        raw.putFrame(new Frame(chunk, chunk.length));
    }

    private void assertDecoded(int cmd, String name) throws Exception {
        Frame frame = taker.submit(real::takeFrame).get(5, TimeUnit.SECONDS);
        assertEquals(cmd, frame.header.cmd_id);
        String body = new String(frame.data, 16, frame.header.body_len, Charset.forName("GBK"));
        assertEquals("{\"userid\":\"1662\",\"username\":\"" + name + "\",\"userrole\":0}", body);
    }

    @Test
    public void twoFramesInOneRead() throws Exception {
        byte[] a = encode(1011, "小明");
        byte[] b = encode(1012, "小红");
        byte[] both = new byte[a.length + b.length];
        System.arraycopy(a, 0, both, 0, a.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        read(both, 0, both.length);
        assertDecoded(1011, "小明");
        assertDecoded(1012, "小红");
    }

    @Test
    public void aFrameCutAcrossTwoReads() throws Exception {
        byte[] a = encode(1015, "小明");
        read(a, 0, 20);
        read(a, 20, a.length);
        assertDecoded(1015, "小明");
    }

    @Test
    public void aWholeFrameAndTheStartOfTheNextInOneRead() throws Exception {
        byte[] a = encode(1011, "小明");
        byte[] b = encode(1012, "小红");
        byte[] stream = new byte[a.length + b.length];
        System.arraycopy(a, 0, stream, 0, a.length);
        System.arraycopy(b, 0, stream, a.length, b.length);
        read(stream, 0, a.length + 20);
        read(stream, a.length + 20, stream.length);
        assertDecoded(1011, "小明");
        assertDecoded(1012, "小红");
    }
}
