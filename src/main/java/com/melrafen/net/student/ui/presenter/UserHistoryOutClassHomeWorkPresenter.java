/*
 * Loads the student's homework history for a date range and state into a pull-to-refresh list.
 * getUserHistory steps the page counter and sends the token, start_time, end_time, state, page and
 * page_num. Unlike the class-history presenters, it sets its own baseUrl, and the response is a
 * plain list, not a bean holding one. A refresh replaces the rows and a load-more appends them. A
 * business error empties the list or marks it finished, and a network error rolls the page back on
 * load-more.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.bean.UserOutClassHomeWorkHisBean;
import com.melrafen.net.student.ui.fragment.UserHistoryOutClassHomeWorkFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;

public class UserHistoryOutClassHomeWorkPresenter extends BasePresenter<UserHistoryOutClassHomeWorkFragment> {
    /**
     * The page sent with each request; page_num is the fixed page size of 10.
     */
    private int page = 1;
    private int page_num = 10;


    public void getUserHistory(String token, String becreated_start, String becreated_end, String whkstate, final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // The becreated_start and becreated_end arguments are sent as start_time and end_time, and
        // whkstate as state, each passed through unchanged.
        map.put("start_time", becreated_start);
        map.put("end_time", becreated_end);
        map.put("state", whkstate);
        map.put("page", page);
        map.put("page_num", page_num);

        NetUtil.getRHttp()
                .baseUrl("http://dev-server.example/")
                .apiUrl("api/exam/exam/getStudentWork")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<List<UserOutClassHomeWorkHisBean.ResultBean>>() {
                    @Override
                    public void onBusinessError(int errorCode, String errorMsg) {
                        if (isRefresh) {
                            mView.setRefreshListData(new ArrayList<UserOutClassHomeWorkHisBean.ResultBean>());
                        } else {
                            mView.getListView().setNoMore(true);
                        }
                    }

                    @Override
                    public void onNetError(int errorCode, String errorMsg) {
                        super.onNetError(errorCode, errorMsg);
                        if (!isRefresh) {
                            // Undoes the page step of a failed load-more, so a retry asks for the
                            // same page number again.
                            page--;
                        }
                        mView.getListView().refreshComplete(10);
                    }

                    @Override
                    public void onSuccess(List<UserOutClassHomeWorkHisBean.ResultBean> s) {
                        // The decoded list goes straight to the view, without a getLists() step.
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
