package com.netease.nim.chatroom.student.rjw.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Observable;

/**
 * 推送长连接（TCP，一行一条消息）：连上服务器后先报上客户端编号和类型，之后把服务器推来的每一行
 * 作为广播 ACTION_PUSH_MESSAGE 发给本应用；连接断开（或连不上）时通知观察者，由观察者决定是否重连。
 * 每个实例只跑一次 run。
 */
public class PushClient extends Observable implements Runnable {

    private static final String TAG = "PushClient";
    public static final String ACTION_PUSH_MESSAGE = "com.netease.nim.chatroom.student.PUSH_MESSAGE";
    public static final String EXTRA_MESSAGE = "message";
    private static final int CONNECT_TIMEOUT_MS = 10000;
    // 断开后等一会儿再通知，观察者立即重连时不会连续猛连
    private static final long RETRY_DELAY_MS = 5000;

    private final InetAddress host;
    private final int port;
    private final int clientId;
    private final String type;
    private final Context context;

    public PushClient(InetAddress host, int port, int clientId, String type, Context context) {
        this.host = host;
        this.port = port;
        this.clientId = clientId;
        this.type = type;
        this.context = context;
    }

    @Override
    public void run() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
            out.println("{\"id\":" + clientId + ",\"type\":\"" + type + "\"}");
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                if (context != null) {
                    context.sendBroadcast(new Intent(ACTION_PUSH_MESSAGE)
                            .setPackage(context.getPackageName())
                            .putExtra(EXTRA_MESSAGE, line));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "push link broken: " + e);
        }
        try {
            Thread.sleep(RETRY_DELAY_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        setChanged();
        notifyObservers();
    }
}
