/*
 * Backs the sign-in screen. Each network method puts the user's token in a parameter map, sends
 * one request through NetUtil's RHttp builder, and hands the decoded result to the SignFragment in
 * mView. getUserIsSign loads the sign-in record and the signed flag, and goSign performs the
 * sign-in and reports whether it worked. getUserScore and addScore read and raise the score, and
 * addScore opens a dialog once the server accepts. getUserHonorList builds its list locally
 * without a request, reusing the one list held in mUserHonorListBeans. No call order is enforced;
 * each method stands alone.
 */
package com.melrafen.net.student.ui.presenter;

import android.util.Log;

import com.melrafen.net.student.bean.ScoreSelectBean;
import com.melrafen.net.student.bean.SignBean;
import com.melrafen.net.student.bean.SignInfoBean;
import com.melrafen.net.student.bean.UserHonorListBean;
import com.melrafen.net.student.ui.fragment.SignFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;

public class SignPresenter extends BasePresenter<SignFragment> {

    /**
     * Created on the first getUserHonorList call and then reused, so the view receives the same
     * list object on every call.
     */
    private List<UserHonorListBean.ResultBean> mUserHonorListBeans;

    public void getUserIsSign(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        NetUtil.getRHttp()
                .apiUrl("api/user/getsigninfo")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<SignInfoBean.ResultBean>() {
                    @Override
                    public void onBusinessError(int errorCode, String errorMsg) {
                        super.onBusinessError(errorCode, errorMsg);
                    }

                    @Override
                    public void onMyComplete() {
                        super.onMyComplete();
                    }

                    @Override
                    public void onSuccess(SignInfoBean.ResultBean signInfoBean) {
                        super.onSuccess(signInfoBean);
                        mView.setSignInfoData(signInfoBean);
                        // Only the exact string "1" means signed; any other value, including null,
                        // falls to the else branch. Calling equals on the constant keeps a null
                        // getSignsts() from throwing.
                        if ("1".equals(signInfoBean.getSignsts())) {
                            mView.setIsSign(true);
                        } else {
                            mView.setIsSign(false);
                        }
                    }
                });

    }

    public void getUserScore(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);

        NetUtil.getRHttp()
                .apiUrl("/api/score/getMyScore")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<ScoreSelectBean.ResultBean>() {
                    @Override
                    public void onBusinessError(int errorCode, String errorMsg) {
                        super.onBusinessError(errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(ScoreSelectBean.ResultBean resultBean) {
                        super.onSuccess(resultBean);
                        mView.setUserScore(resultBean);
                    }
                });
    }

    public void goSign(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);

        NetUtil.getRHttp()
                .apiUrl("api/user/gosign")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<SignBean.ResultBean>() {
                    @Override
                    public void onBusinessError(int errorCode, String errorMsg) {
                        super.onBusinessError(errorCode, errorMsg);
                        // Only business errors are reported as a failed sign-in here; onNetError
                        // is not overridden, so a network failure never reaches setSign.
                        mView.setSign(false);
                    }

                    @Override
                    public void onMyComplete() {
                        super.onMyComplete();

                    }

                    @Override
                    public void onSuccess(SignBean.ResultBean resultBean) {
                        super.onSuccess(resultBean);
                        // The success flag is set before the returned data is passed on.
                        mView.setSign(true);
                        mView.setData(resultBean);
                    }
                });
    }


    public void getUserHonorList(String token) {
        if (mUserHonorListBeans == null)
            mUserHonorListBeans = new ArrayList<>();
        // Clearing the reused list keeps repeated calls from piling up entries; each call leaves
        // exactly three.
        mUserHonorListBeans.clear();

        // The three entries get the same name and empty temp and url values; no server data is
        // involved.
        UserHonorListBean.ResultBean resultBean = new UserHonorListBean.ResultBean();
        resultBean.setName("早起鸟");
        resultBean.setTemp("");
        resultBean.setUrl("");

        UserHonorListBean.ResultBean resultBean2 = new UserHonorListBean.ResultBean();
        resultBean2.setName("早起鸟");
        resultBean2.setTemp("");
        resultBean2.setUrl("");

        UserHonorListBean.ResultBean resultBean3 = new UserHonorListBean.ResultBean();
        resultBean3.setName("早起鸟");
        resultBean3.setTemp("");
        resultBean3.setUrl("");


        Map<String, Object> map = new HashMap<>();

        mUserHonorListBeans.add(resultBean);
        mUserHonorListBeans.add(resultBean2);
        mUserHonorListBeans.add(resultBean3);
        // The view gets the presenter's own list, so a later call's clear() also empties what the
        // view is holding.
        mView.setUserHonorList(mUserHonorListBeans);
    }

    public void addScore(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // Every argument but the token is fixed, so each call asks for the same 50-point increase
        // with the same task and content; the number is sent as the string "50".
        map.put("task", "activity");
        map.put("content", "连续签到七天送积分");
        map.put("number", "50");
        NetUtil.getRHttp()
                .apiUrl("/api/score/setIncMyScore")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<String>() {
                    @Override
                    public void onBusinessError(int errorCode, String errorMsg) {
                        super.onBusinessError(errorCode, errorMsg);
                    }

                    @Override
                    public void onNetError(int errorCode, String errorMsg) {
                        super.onNetError(errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(String resultBean) {
                        Log.d("zhd", "onSuccess: ");
                        mView.showGetScoreDialog();
                    }
                });
    }
}
