/*
 * Feeds the wallet screen with the user's profile and score. getUserInfo posts the token to
 * get_user and parses the result itself in convert. Only a successful result reaches the view
 * through setData; cancel, business-error and network-error callbacks are overridden with empty
 * bodies. getUserScore sends the same score request as the sign-in presenter and passes the result
 * to setUserScore. The two calls share no state and can run in any order.
 */
package com.melrafen.net.student.ui.presenter;

import com.google.gson.JsonElement;
import com.melrafen.net.student.bean.PersonInfoBean;
import com.melrafen.net.student.bean.ScoreSelectBean;
import com.melrafen.net.student.ui.fragment.WalletMainFragment;

import java.util.HashMap;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;

public class WalletMainPresenter extends BasePresenter<WalletMainFragment> {

    public void getUserInfo(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);

        NetUtil.getRHttp()
                .apiUrl("api/user/get_user")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<PersonInfoBean.ResultBean>() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public PersonInfoBean.ResultBean convert(JsonElement result) {
                        PersonInfoBean.ResultBean bean = GsonUtils.fromJson(result, PersonInfoBean.ResultBean.class);
                        return bean;
                    }

                    @Override
                    public void onSuccess(PersonInfoBean.ResultBean resultBean) {
                        // super.onSuccess is not called; the parsed bean goes straight to the
                        // view.
                        mView.setData(resultBean);
                    }

                    @Override
                    public void onBusinessError(int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onNetError(int errorCode, String errorMsg) {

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
                        // The decoded score bean goes to the view only after the base callback has
                        // run.
                        mView.setUserScore(resultBean);
                    }
                });
    }

}
