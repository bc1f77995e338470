/*
 * Loads the badge list for a token and hands it unchanged to the fragment. Server errors go only
 * to the base callback, while network errors also show a long toast.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.bean.ListBadge;
import com.melrafen.net.student.ui.fragment.MyBadgeFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.ToastUtils;

public class MyBadgePresenter extends BasePresenter<MyBadgeFragment> {
    public void getBadgeList(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // The path begins with a slash, unlike the other endpoints in these presenters.
        NetUtil.getRHttp()
                .apiUrl("/api/medal/getmedallist")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<List<ListBadge.ResultBean>>() {
                    @Override
                    public void onSuccess(List<ListBadge.ResultBean> result) {
                        super.onSuccess(result);
                        // The list is passed on as received, with no filtering or null check here.
                        mView.setBadgeList(result);
                    }

                    @Override
                    public void onBusinessError(int code, String msg) {
                        super.onBusinessError(code, msg);
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        super.onNetError(code, msg);
                        ToastUtils.showLong("网络链接错误，请检查您的网络状态");
                    }
                });
    }
}
