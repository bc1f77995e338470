/*
 * Startup task that initializes the Tencent X5 browser core off the main thread. It extends
 * AndroidStartup as a raw type, so create returns Object and yields null. initX5 builds a pre-init
 * callback and registers a download and install listener, then starts X5 environment setup with
 * the stored Application. Each callback only writes a debug log. No dependencies and no
 * main-thread wait are declared.
 */
package com.melrafen.net.student.start.task;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.melrafen.net.student.start.startup.AndroidStartup;
import com.melrafen.net.student.start.startup.iface.Startup;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

import java.util.List;

/**
 * 腾讯X5加载内核
 */

public class X5Task extends AndroidStartup {

    private Application application;
    /**
     * Log tag used by most of the callbacks below.
     */
    private String TAG="X5";

    public X5Task(Application application) {
        this.application = application;
    }

    /*
     * 腾讯X5框架,本代码主要用于X5内核的初始化
     * */
    private void initX5(Application application) {
        // Reports when core and view initialization finish; the view callback's flag tells whether
        // the X5 core or the system core is in use.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.d(TAG, "onCoreInitFinished: ");
            }

            /**
             * 预初始化结束
             * @param isX5Core true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
             */
            @Override
            public void onViewInitFinished(boolean isX5Core) {
                // Logs under the tag "app" rather than TAG, and its message says
                // onCoreInitFinished although it runs in onViewInitFinished.
                Log.d("app", "onCoreInitFinished is" + isX5Core);
            }
        };
        //监听 x5 内核下载与安装
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                Log.d(TAG, "onDownloadFinish: ");
            }

            @Override
            public void onDownloadProgress(int i) {
                Log.d(TAG, "onDownloadProgress: ");
            }

            @Override
            public void onInstallFinish(int i) {
                Log.d(TAG, "onInstallFinish: ");

            }
        });

        //x5内核初始化接口
        QbSdk.initX5Environment(application, cb);

    }

    @Override
    public Object create(Context context) {
        // Uses the Application from the constructor, not the context argument.
        initX5(application);
        return null;
    }

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    public List<Class<? extends Startup<?>>> dependencies() {
        return null;
    }

    @Override
    public boolean needMainThreadWait() {
        return false;
    }
}
