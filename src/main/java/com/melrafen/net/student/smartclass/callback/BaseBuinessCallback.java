package com.melrafen.net.student.smartclass.callback;

/**
 * Lifecycle-style hooks, two of which take a refresh flag, plus a success hook that receives
 * synchronized data as a string.
 */
public interface BaseBuinessCallback {

    void onStart(boolean refresh);

    void onStop();

    void onCreate(boolean refresh);

    void onRestart();

    void onDestory();

    void onSuccess(String data); //同步成功回调
}
