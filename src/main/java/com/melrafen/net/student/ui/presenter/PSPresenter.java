/*
 * Fetches the detail of one photo-search question by its id and passes the parsed
 * XKWQuestionDetail.ResultDTO to PSHisDetailActivity through onReceiveData. A load dialog is shown
 * before the request and closed on success, business error, network error or cancel.
 */
package com.melrafen.net.student.ui.presenter;

import android.util.Log;

import com.melrafen.net.student.bean.XKWQuestionDetail;
import com.melrafen.net.student.ui.activity.PSHisDetailActivity;

import java.util.HashMap;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.user.UserUtils;

public class PSPresenter extends BasePresenter<PSHisDetailActivity> {

    public void getData(String q_id) {
        Map<String, Object> params = new HashMap<>();
        // The dialog is shown before the request is built, so it covers the whole round trip.
        mView.showLoadDialog("");
        params.put("token", UserUtils.getInstance().getUser(mView.getMContext()).getResult().getToken());
        params.put("qid", q_id);
        NetUtil.getRHttp()
                .baseUrl("https://api.school-platform.example/")
                .addParameter(params)
                .post()
                .apiUrl("/index.php/question/picture/question")
                .build()
                .request(new RHttpCallback<XKWQuestionDetail.ResultDTO>() {

                    @Override
                    public void onSuccess(XKWQuestionDetail.ResultDTO resultDTO) {
                        mView.hideLoadDialog();
                        mView.onReceiveData(resultDTO);
                    }

                    @Override
                    public void onBusinessError(int errCode, String errMsg) {
                        mView.hideLoadDialog();
                    }

                    @Override
                    public void onNetError(int errCode, String errMsg) {
                        mView.hideLoadDialog();
                    }

                    @Override
                    public void onCancel() {
                        mView.hideLoadDialog();
                    }

                    // The raw-string overload logs the body after the base call and leaves the
                    // dialog and the view untouched.
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        Log.d("dev", "onSuccess: " + data);
                    }
                });
    }
}
