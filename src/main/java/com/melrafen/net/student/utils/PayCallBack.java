package com.melrafen.net.student.utils;

import android.util.Log;

import g.b_2;
import g.d_2;
import g.m;

import java.io.IOException;

import okhttp3.ResponseBody;

public class PayCallBack implements d_2<ResponseBody> {
    private static String TAG;
    private String result = "";

    public PayCallBack(String tag) {
        PayCallBack.TAG = tag;
    }

    @Override
    public void onFailure(b_2<ResponseBody> call, Throwable t) {
        t.printStackTrace();
        showError(-1, t);
    }

    @Override
    public void onResponse(b_2<ResponseBody> call, m<ResponseBody> response) {
        try {
            if (response.a() != null) {
                result = response.a().string();
            }
            Log.e(TAG, result);
            showData(result);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 打印错误信息
     *
     * @param throwable
     */
    protected void showError(int code, Throwable throwable) {
        Log.e("error", throwable.getMessage());
    }

    protected void showData() {

    }

    protected void showData(String data) {

    }
    /**
     * 显示返回信息
     *
     * @param data
     */
    protected void showData(int code, String data) {
        Log.e(TAG, data);
    }

}
