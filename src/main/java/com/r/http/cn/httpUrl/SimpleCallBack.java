package com.r.http.cn.httpUrl;

import android.util.Log;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of RetrofitBean requests (RetrofitBean's callbacks run on the main thread):
 * on HTTP success, showData(HTTP status code, whole body), parsed by the caller (state included);
 * on a network failure or an HTTP error, showData(message text).
 */
public class SimpleCallBack implements Callback<ResponseBody> {
    private static final String TAG = "SimpleCallBack";
    private final String mTag;

    /**
     * @param tag names the interface in the log
     */
    public SimpleCallBack(String tag) {
        mTag = tag;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (!response.isSuccessful()) {
            showData("服务器错误(" + response.code() + ")");
            return;
        }
        String body = "";
        try {
            if (response.body() != null) {
                body = response.body().string();
            }
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        showData(response.code(), body);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.e(TAG, mTag + " 请求失败", t);
        showData("网络连接失败，请检查网络");
    }

    /**
     * Success
     *
     * @param code HTTP status code
     * @param data the whole response body
     */
    protected void showData(int code, String data) {
        Log.d(TAG, mTag + " " + data);
    }

    /**
     * Failure
     *
     * @param msg the message text
     */
    protected void showData(String msg) {
        Log.w(TAG, mTag + " " + msg);
    }
}
