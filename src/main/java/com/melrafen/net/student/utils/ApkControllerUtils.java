/*
 * Drives a separate controller app through a local Netty server socket. initController checks
 * whether that app's package is installed and, if so, starts the server on port 10001 with this
 * object as its listener. A successful start launches the controller app's main activity, and a
 * connection error starts the server again. The open, close and shut-down methods each serialize a
 * NettyAction to JSON and send it through the server. Every other public method returns early
 * unless initController found the app, so calls made before it are no-ops.
 */
package com.melrafen.net.student.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.melrafen.net.student.NettyServer.NettyServer;
import com.melrafen.net.student.NettyServer.OnStartSuccessListener;
import com.melrafen.net.student.bean.NettyAction;

import rjw.net.baselibrary.utils.ApkUtils;
import rjw.net.baselibrary.utils.GsonUtils;

/**
 * ServerSocket 应用控制者
 */
public class ApkControllerUtils implements OnStartSuccessListener {
    private NettyServer mNettyServer;
    private Context mContext;
    private int port = 10001;
    private String TAG = "ApkControllerUtils";
    /**
     * Set once start() returns without InterruptedException and cleared by either server callback;
     * while it is true, startSocket does nothing, so repeated calls do not start the server twice.
     */
    private boolean isServerStarting = false;
    private boolean isHaveControllerApp = false;

    public ApkControllerUtils() {

        Log.d(TAG, "ApkControllerUtils: ");
    }

    /**
     * 关闭hone键和recent键
     */
    public void closeHomeAndRecent() {
        if (!isHaveControllerApp) {
            return;
        }
        NettyAction action = new NettyAction();
        // Type "1" with state 1 is the close command; openHomeAndRecent sends state 0 and shutDown
        // sends state 2 with the same type.
        action.setType("1");
        action.setState(1);
        String msg = GsonUtils.getJson(action);
        mNettyServer.sendMsg(msg);
    }

    /**
     * 判断该模块内的app应用是否安装
     */
    public void initController(Context mContext) {

        this.mContext = mContext;
        boolean sAppInstalled = ApkUtils.isAppInstalled(mContext, "rjw.net.controllerapk");
        if (sAppInstalled) {
            isHaveControllerApp = true;
            startSocket();
        } else {
            isHaveControllerApp = false;
        }
    }

    /**
     * 连接 控制app失败的回调.
     */
    @Override
    public void onConnectError() {
        isServerStarting = false;
        if (!isHaveControllerApp) {
            return;
        }
        try {
            // The retry calls start() directly, not through startSocket, so isServerStarting stays
            // false on this path.
            mNettyServer.start();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * 启动 控制app 成功的回调.
     */
    @Override
    public void onStartSuccess() {
        isServerStarting = false;
        if (!isHaveControllerApp) {
            return;
        }
        try {
            // An explicit component with ACTION_MAIN opens the controller app's main activity; any
            // exception from the launch is swallowed.
            ComponentName componentName = new ComponentName("rjw.net.controllerapk", "rjw.net.controllerapk.UI.activity.MainActivity");
            Intent startActivity = new Intent(Intent.ACTION_MAIN);
            startActivity.setComponent(componentName);
            mContext.startActivity(startActivity);
        } catch (Exception e) {
        }
        isHaveControllerApp = true;

    }

    /**
     * 打开hone键和recent键
     */
    public void openHomeAndRecent() {
        if (!isHaveControllerApp) {
            return;
        }
        NettyAction action = new NettyAction();
        action.setType("1");
        action.setState(0);
        String msg = GsonUtils.getJson(action);
        mNettyServer.sendMsg(msg);
    }

    /**
     * 关机
     */
    public void shutDown() {
        if (!isHaveControllerApp) {
            return;
        }
        NettyAction action = new NettyAction();
        action.setType("1");
        action.setState(2);
        String msg = GsonUtils.getJson(action);
        mNettyServer.sendMsg(msg);
    }

    /**
     * netty socket start
     */
    public void startSocket() {
        if (isServerStarting) {
            return;
        }
        try {
            if (!isHaveControllerApp) {
                return;
            }
            // The server object is created once and reused, so later restarts after an error or a
            // stop keep the same instance and port.
            if (mNettyServer == null) {
                mNettyServer = new NettyServer(port);
            }
            mNettyServer.setListener(this);
            mNettyServer.start();//启动监听
            isServerStarting = true;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * netty socket stop
     */
    public void stopSocket() {
        if (!isHaveControllerApp) {
            return;
        }

        // destory runs on a new thread, so the caller does not wait for it, and its
        // InterruptedException is handled on that thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    mNettyServer.destory();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
