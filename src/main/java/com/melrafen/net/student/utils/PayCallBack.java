/*
 * Retrofit callback that reads a raw ResponseBody as a string and passes it to overridable hooks.
 * A received body goes to showData(String); transport failures and read errors go to showError,
 * always with code -1. Subclasses override these hooks to act on the results.
 */
package com.melrafen.net.student.utils;

import android.util.Log;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayCallBack implements Callback<ResponseBody> {
    private String TAG;
    /**
     * The body text stays in this field between responses, so when a reused instance gets a null
     * body it logs and passes on the previous text.
     */
    private String result = "";

    public PayCallBack(String tag) {
        this.TAG = tag;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        t.printStackTrace();
        showError(-1, t);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            if (response.body() != null) {
                // string() reads the whole body into memory and consumes it, so it can be read
                // only once.
                result = response.body().string();
            }
            Log.e(TAG, result);
            showData(result);
        } catch (IOException e) {
            e.printStackTrace();
            showError(-1, e);
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown by an overriding showData also end up here.
            showError(-1, e);
        }
    }


    /**
     * 打印错误信息
     *
     * @param throwable
     */
    protected void showError(int code, Throwable throwable) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Log.e("error", String.valueOf(throwable.getMessage()));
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
