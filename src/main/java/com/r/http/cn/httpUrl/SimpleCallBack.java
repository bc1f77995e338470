package com.r.http.cn.httpUrl;

import android.util.Log;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * RetrofitBean 请求的回调（RetrofitBean 的回调在主线程）：
 * HTTP 成功时 showData(HTTP状态码, 整个返回体)，由使用处自己解析（含 state）；
 * 网络失败或 HTTP 错误时 showData(提示文字)。
 */
public class SimpleCallBack implements Callback<ResponseBody> {
    private static final String TAG = "SimpleCallBack";
    private final String mTag;

    /**
     * @param tag 日志里标明是哪个接口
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
     * 成功
     *
     * @param code HTTP 状态码
     * @param data 整个返回体
     */
    protected void showData(int code, String data) {
        Log.d(TAG, mTag + " " + data);
    }

    /**
     * 失败
     *
     * @param msg 提示文字
     */
    protected void showData(String msg) {
        Log.w(TAG, mTag + " " + msg);
    }
}
