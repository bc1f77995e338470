package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.smartclass.ui.activity.MessageActivity;

import g.b_2;
import g.d_2;
import g.m;
import g.n;
import g.q.a.h_2;
import g.r.a.a_2;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.bean.MessageFileResp;
import rjw.net.baselibrary.iview.Api;
import rjw.net.baselibrary.utils.LogUtil;

public class MessagePresenter extends BasePresenter<MessageActivity> {

    public void uploadImg(String path) {
        n retrofit = new n.b_2()
                .c("http://192.168.110.202:8080/")
                .b(a_2.d())
                .a(h_2.d())
                .e();
        Api mess = retrofit.d(Api.class);
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RequestBody description = RequestBody.create(
                MediaType.parse("multipart/form-data"), "hello, 这是文件描述");
        mess.uploadSingleImg(description, part).b(new d_2<MessageFileResp>() {
            @Override
            public void onResponse(b_2<MessageFileResp> call, m<MessageFileResp> response) {
                LogUtil.debug("上传成功" + response.a());
            }

            @Override
            public void onFailure(b_2<MessageFileResp> call, Throwable t) {
                LogUtil.debug("上传失败" + t.toString());
            }
        });

    }
}
