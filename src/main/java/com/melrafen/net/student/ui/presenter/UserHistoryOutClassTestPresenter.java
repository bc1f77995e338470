/*
 * Loads the student's self-test history into a pull-to-refresh list. getUserHistory steps the page
 * counter and sends only the token, page and page_num to SelMySelfTest, using its own baseUrl. The
 * response arrives as a plain list: it replaces the rows on refresh and is appended on load-more.
 * A business error shows an empty list on refresh or marks load-more finished. A network error
 * moves the page back after a failed load-more and ends the refreshing state.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.bean.UserOutClassTestHisBean;
import com.melrafen.net.student.ui.fragment.UserHistoryOutClassTestFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;

public class UserHistoryOutClassTestPresenter extends BasePresenter<UserHistoryOutClassTestFragment> {
    /**
     * Set to 1 on refresh and raised on each load-more; with page_num 10, page 2 asks for the
     * second group of ten.
     */
    private int page = 1;
    private int page_num = 10;

    public void getUserHistory(String token, final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        map.put("page_num", page_num);

        NetUtil.getRHttp()
                .baseUrl("http://dev-server.example/")
                .apiUrl("api/exam/selftest/SelMySelfTest")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<List<UserOutClassTestHisBean.ResultBean>>() {
                    @Override
                    public void onBusinessError(int errorCode, String errorMsg) {
                        // super is not called, so only this view update follows a business error.
                        if (isRefresh) {
                            mView.setRefreshListData(new ArrayList<UserOutClassTestHisBean.ResultBean>());
                        } else {
                            mView.getListView().setNoMore(true);
                        }
                    }

                    @Override
                    public void onNetError(int errorCode, String errorMsg) {
                        super.onNetError(errorCode, errorMsg);
                        // For example, load-more raises page from 1 to 2; if the request fails,
                        // page returns to 1, so the next load-more asks for 2 again.
                        if (!isRefresh) {
                            page--;
                        }
                        mView.getListView().refreshComplete(10);
                    }

                    @Override
                    public void onSuccess(List<UserOutClassTestHisBean.ResultBean> s) {
                        super.onSuccess(s);
                        if (isRefresh) {
                            mView.setRefreshListData(s);
                        } else {
                            mView.setLoadMoreListData(s);
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                    }
                });
    }

}
