package com.melrafen.net.student.motion;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * TCP client of the touchpad: sends touch actions (Action as JSON) to the teacher's computer
 */
public class MotionTcpSocketClient {

    public interface TcpSocketListener {
        /**
         * Content received from the teacher's computer (called back on the reading thread)
         */
        void callBackContent(String content);

        /**
         * Called after a message has been sent
         */
        void clearInputContent();
    }

    private final String ip;
    private final int port;
    private final TcpSocketListener listener;

    private volatile Socket socket;
    private volatile OutputStream outputStream;

    public MotionTcpSocketClient(String ip, int port, TcpSocketListener listener) {
        this.ip = ip;
        this.port = port;
        this.listener = listener;
    }

    /**
     * Connects on a background thread; once connected, keeps reading until disconnected or close()
     */
    public void startTcpSocketConnect() {
        if (socket != null && !socket.isClosed()) {
            return;
        }
        final Socket s = new Socket();
        socket = s;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    s.connect(new InetSocketAddress(ip, port), 5 * 1000);
                    s.setTcpNoDelay(true);
                    outputStream = s.getOutputStream();
                    InputStream in = s.getInputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        listener.callBackContent(new String(buffer, 0, len, StandardCharsets.UTF_8));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (socket == s) {
                        close();
                    }
                }
            }
        }, "MotionTcpSocketClient").start();
    }

    /**
     * Sends one message; nothing is sent while not connected
     */
    public void sendMessageByTcpSocket(String message) {
        OutputStream out = outputStream;
        if (out == null) {
            return;
        }
        try {
            synchronized (this) {
                out.write(message.getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            listener.clearInputContent();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void close() {
        Socket s = socket;
        socket = null;
        outputStream = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
