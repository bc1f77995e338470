/*
 * Serves the paper-answering screen with three independent network calls: posting an action
 * record, loading a paper, and adding a question to the wrong-question book. Results reach the
 * user through the view or through toasts. getPaper shows a loading dialog and hides it on
 * success, business error and network error. addAction tells the view the upload finished whatever
 * the server answered. The presenter keeps no state between calls.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.activity.STCSActivity;

import com.google.gson.JsonElement;
import com.r.http.cn.httpUrl.RetrofitBean;
import com.r.http.cn.httpUrl.SimpleCallBack;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.ToastUtils;

public class STCSPresenter extends BasePresenter<STCSActivity> {

    /**
     * Posts the five fields to addAction; content is sent exactly as given, so callers pass it
     * already serialized.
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
                        // uploadSuccess is called on business error, network error and success
                        // alike, so the view moves on even when the record was rejected.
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

    /**
     * The paper's questions (in the order single choice, true/false, fill-in, essay) and the
     * answers I submitted:
     * result = {"lists": [STCS…], "answer": the answer JSON from the submission, null if never
     * submitted}
     */
    public void getPaper(String token, String papersId) {
        // The dialog is shown before the request and hidden in each of the three callbacks below.
        mView.showLoadDialog("");
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("papers_id", papersId);
        NetUtil.getRHttp()
                .apiUrl("api/classc/get_papers_info")
                .addParameter(maps)
                .build()
                .request(new RHttpCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data) {
                        mView.hideLoadDialog();
                        // The raw JsonElement goes to the view unconverted; parsing it is left to
                        // setPaper.
                        mView.setPaper(data);
                    }

                    @Override
                    public void onBusinessError(int code, String msg) {
                        mView.hideLoadDialog();
                        // On either kind of error the server or network message is toasted and
                        // setPaper is not called, so the view keeps whatever it showed before.
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        mView.hideLoadDialog();
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Adds a question to the 错题本
     */
    public void addWrongQuestion(String token, String subjectId, String tiId) {
        // Calls the shared getZY endpoint with action add_my_errors, passing subjectId and tiId in
        // their slots and empty strings in the remaining ones.
        RetrofitBean.getApi2().getZY("add_my_errors", token, subjectId, "", tiId, "", "")
                .enqueue(new SimpleCallBack("加入错题本") {
                    @Override
                    protected void showData(int code, String data) {
                        super.showData(code, data);
                        try {
                            JSONObject body = new JSONObject(data);
                            ToastUtils.showShort(body.getString("msg"));
                        } catch (Exception e) {
                            ToastUtils.showShort("加入错题本失败");
                        }
                    }

                    @Override
                    protected void showData(String msg) {
                        super.showData(msg);
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
