package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.activity.STCSActivity;

import java.util.HashMap;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;

public class STCSPresenter extends BasePresenter<STCSActivity> {

    /**
     * Posts a classroom action. uploadSuccess is called after a business error, a network error or
     * success alike. The view therefore continues whether or not the server recorded the action.
     */
    public void addAction(String token, String fclass_id, String ac_type, String pid, String content) {
        Map<String,Object> maps=new HashMap<>();
        maps.put("token",token);
        maps.put("fclass_id",fclass_id);
        maps.put("ac_type",ac_type);
        maps.put("content",content);
        maps.put("pid",pid);
        NetUtil.getRHttp()
                .apiUrl("/api/aiclass/addAction")
                .addParameter(maps)
                .build()
                .request(new RHttpCallback() {

                    @Override
                    public void onBusinessError(int code, String msg) {
                        super.onBusinessError(code, msg);
                        mView.uploadSuccess();
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        super.onNetError(code, msg);
                        mView.uploadSuccess();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        mView.uploadSuccess();
                    }
                });
    }
}
