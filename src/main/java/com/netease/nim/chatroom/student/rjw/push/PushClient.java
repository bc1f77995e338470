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
 * Push connection (TCP, one message per line): once connected, it first reports the client id and
 * type, then sends each line the server pushes to this app as the broadcast ACTION_PUSH_MESSAGE;
 * when the connection breaks (or cannot be made) it notifies the observers, who decide whether to
 * reconnect. Each instance runs run() only once.
 */
public class PushClient extends Observable implements Runnable {

    private static final String TAG = "PushClient";
    public static final String ACTION_PUSH_MESSAGE = "com.netease.nim.chatroom.student.PUSH_MESSAGE";
    public static final String EXTRA_MESSAGE = "message";
    private static final int CONNECT_TIMEOUT_MS = 10000;
    // waits a while after a break before notifying, so that an observer reconnecting at once does
    // not reconnect in a tight loop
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
