/*
 * Posts a student action record to the server for the view bound to this presenter; uploadStuMsg
 * packs its five arguments into a parameter map and sends one request through the shared HTTP
 * client.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.activity.SKActivity;

import java.util.HashMap;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;

public class SKPresenter extends BasePresenter<SKActivity> {

    public void uploadStuMsg(String token, String fclass_id, String acType, String content, String pid) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("fclass_id", fclass_id);
        map.put("ac_type", acType);
        map.put("content", content);
        map.put("pid", pid);
        NetUtil.getRHttp().
                apiUrl("/api/aiclass/addAction").
                addParameter(map).
                build().
                request(new RHttpCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // Only the base callback runs, so the response value is neither read here
                        // nor passed back to the activity.
                        super.onSuccess(result);
                    }
                });
    }
}
