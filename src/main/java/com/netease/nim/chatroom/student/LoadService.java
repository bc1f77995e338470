/*
 * Starts a push client on a background thread when an intent is handled, and keeps it going by
 * starting a new one whenever the old one notifies its observers. onHandleIntent sets the shared
 * type field, builds a PushClient with the application context and attaches a Listener.
 * Listener.update builds a fresh client with the same settings, attaches itself again and starts
 * it.
 */
package com.netease.nim.chatroom.student;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.netease.nim.chatroom.student.rjw.push.PushClient;

import java.net.InetAddress;
import java.util.Observable;
import java.util.Observer;

public class LoadService extends IntentService {
    private static final String TAG = "LoadService";
    int value = 0;
    private String userid = "";
    private String type;

    public LoadService() {
        super("name");
        this.userid = userid;
    }

    public LoadService(String id) {
        super("name");
        this.userid = id;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // Must be set before any Listener restart, because update reads this shared field.
            type = "4";
            PushClient pushClient = new PushClient(InetAddress.getByName("203.0.113.10"), 62004, 3211, type, NimApplication.mContext);
            Listener listener = new Listener();
            pushClient.addObserver(listener);
            // PushClient runs as a Runnable on its own thread, so onHandleIntent returns without
            // waiting for it.
            new Thread(pushClient).start();
            Log.e(TAG, "onHandleIntent: ");

        } catch (Exception e) {
        }
    }

    public class Listener implements Observer {
        // 当被观察者的状态发生改变时，将被调用
        @Override
        public void update(Observable o, Object arg) {
            try {
                System.out.println("PushClient 死机");
                Log.e(TAG, "PushClient 死机" );
                PushClient pushClient = new PushClient(InetAddress.getByName("203.0.113.10"), 62004, 3211, type, NimApplication.mContext);
                // Attaching this same listener to the new client keeps the chain going: each later
                // notification starts yet another client.
                pushClient.addObserver(this);
                new Thread(pushClient).start();

                Log.e(TAG, "PushClient 重启" );
                System.out.println("PushClient 重启");
            } catch (Exception e) {
            }
        }
    }
}
