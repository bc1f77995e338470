/*
 * Uploads one image file as a multipart request and only logs the outcome; nothing is passed back
 * to the view. A Retrofit client is built on every call. The file is sent as the form part "file"
 * under its own name, next to a fixed text description, and the call runs asynchronously through
 * enqueue.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.smartclass.ui.activity.MessageActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.bean.MessageFileResp;
import rjw.net.baselibrary.iview.Api;
import rjw.net.baselibrary.utils.LogUtil;

public class MessagePresenter extends BasePresenter<MessageActivity> {

    public void uploadImg(String path) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://192.168.110.202:8080/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Api mess = retrofit.create(Api.class);
        File file = new File(path);
        // The part is always labelled image/jpg, whatever the file's real format.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RequestBody description = RequestBody.create(
                MediaType.parse("multipart/form-data"), "hello, 这是文件描述");
        // Retrofit delivers any HTTP reply, error statuses included, to onResponse, where body()
        // is null for non-2xx codes. onFailure only receives network or conversion errors.
        mess.uploadSingleImg(description, part).enqueue(new Callback<MessageFileResp>() {
            @Override
            public void onResponse(Call<MessageFileResp> call, Response<MessageFileResp> response) {
                LogUtil.debug("上传成功" + response.body());
            }

            @Override
            public void onFailure(Call<MessageFileResp> call, Throwable t) {
                LogUtil.debug("上传失败" + t.toString());
            }
        });

    }
}
