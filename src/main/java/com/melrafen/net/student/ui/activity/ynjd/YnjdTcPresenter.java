/*
 * Sends the package screen's three server requests and turns each reply into an EventMessage for
 * YnjdTcActivity. getAnswerType posts type 0 with the package list, addRefill posts type 1 with
 * the returned string, and apppay posts type 2 with the order string. On a business error, each
 * request shows a toast and posts type 10 without data. Every request posts token-bearing
 * parameters through ApiClient, and each callback's convert parses the JSON payload with Gson
 * before onSuccess runs. Cancelled and network-failed requests send nothing back, so the activity
 * is not told about them.
 */
package com.melrafen.net.student.ui.activity.ynjd;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.melrafen.net.student.bean.YnjdTyBean;

import java.util.List;
import java.util.TreeMap;

import rjw.net.baselibrary.http.ApiClient;
import rjw.net.baselibrary.http.ResponseCallback;
import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.base.EventMessage;
import rjw.net.baselibrary.utils.ToastUtils;

public class YnjdTcPresenter extends BasePresenter<YnjdTcActivity> {
    /**
     * Receiver of every EventMessage the callbacks send.
     */
    private YnjdTcActivity mYnjdTcActivity;

    public YnjdTcPresenter(YnjdTcActivity ynjdTcActivity) {
        mYnjdTcActivity = ynjdTcActivity;
    }

    public void getAnswerType(String token) {
        // A TreeMap keeps the parameters sorted by key; for example, answer_type comes before
        // token in addRefill.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("token", token);
        ApiClient.getInstance().post().apiUrl("answer/index/get_answer_type")
                .addParameter(params)
                .build()
                .request(new ResponseCallback<List<YnjdTyBean>>() {
                    @Override
                    public void onBusinessError(int code, String msg) {
                        ToastUtils.show("" + msg);
                        EventMessage message =EventMessage.obtain(mYnjdTcActivity);
                        message.type = 10;
                        message.send();
                    }

                    @Override
                    public List<YnjdTyBean> convert(JsonElement element) {
                        Gson gson = new Gson();
                        // The TypeToken carries the generic element type, so Gson builds
                        // YnjdTyBean objects instead of untyped maps.
                        return gson.fromJson(element, new TypeToken<List<YnjdTyBean>>() {
                        }.getType());
                    }

                    @Override
                    public void onSuccess(List<YnjdTyBean> data) {
                        EventMessage message =EventMessage.obtain(mYnjdTcActivity);
                        // For type 0 the activity preselects the first package, unless the list is
                        // null or empty.
                        message.type = 0;
                        message.data = data;
                        message.send();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onNetError(int code, String msg) {

                    }
                });

    }
    /**
     * Second step of buying. id is the string returned by addRefill, and the reply is the order
     * string that the activity passes to Alipay.
     */
    public void apppay(String token,String id) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("token", token);
        params.put("id", id);
        ApiClient.getInstance().post().apiUrl("answer/index/apppay")
                .addParameter(params)
                .build()
                .request(new ResponseCallback<String>() {
                    @Override
                    public void onBusinessError(int code, String msg) {
                        ToastUtils.show("" + msg);
                        EventMessage message =EventMessage.obtain(mYnjdTcActivity);
                        message.type = 10;
                        message.send();
                    }

                    @Override
                    public String convert(JsonElement element) {
                        Gson gson = new Gson();
                        // The payload is read as a single JSON string value, which becomes the
                        // data of the type 2 message.
                        return gson.fromJson(element, String.class);
                    }

                    @Override
                    public void onSuccess(String data) {
                        EventMessage message =EventMessage.obtain(mYnjdTcActivity);
                        message.type = 2;
                        message.data = data;
                        message.send();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onNetError(int code, String msg) {

                    }
                });
    }

    /**
     * First step of buying. answer_type is the selected package id, and a successful reply is
     * forwarded as type 1, which makes the activity call apppay with it.
     */
    public void addRefill(String token,String  answer_type) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("token", token);
        params.put("answer_type", answer_type);
        ApiClient.getInstance().post().apiUrl("answer/index/add_refill")
                .addParameter(params)
                .build()
                .request(new ResponseCallback<String>() {
                    @Override
                    public void onBusinessError(int code, String msg) {
                        ToastUtils.show("" + msg);
                        EventMessage message =EventMessage.obtain(mYnjdTcActivity);
                        message.type = 10;
                        message.send();
                    }

                    @Override
                    public String convert(JsonElement element) {
                        Gson gson = new Gson();
                        // The returned string is forwarded unchanged and later becomes apppay's id
                        // parameter.
                        return gson.fromJson(element, String.class);
                    }

                    @Override
                    public void onSuccess(String data) {
                        EventMessage message =EventMessage.obtain(mYnjdTcActivity);
                        message.type = 1;
                        message.data = data;
                        message.send();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onNetError(int code, String msg) {

                    }
                });

    }

}
