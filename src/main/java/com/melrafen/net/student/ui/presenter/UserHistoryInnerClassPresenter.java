/*
 * Loads the paged class history for a school and class into a pull-to-refresh list. getUserHistory
 * moves the page counter, then sends the token, school_id, class_id, page and page_num to
 * selAicalssLog. Results replace the list on refresh and are appended on load-more. A business
 * error empties the list or marks it finished, and a network error undoes the page step before
 * ending the refreshing state.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.bean.UserInnerClassHisBean;
import com.melrafen.net.student.ui.fragment.UserHistoryInnerClassFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;

public class UserHistoryInnerClassPresenter extends BasePresenter<UserHistoryInnerClassFragment> {
    /**
     * The page number sent with each request; page_num, fixed at 10, is sent as the page size.
     */
    private int page = 1;
    private int page_num = 10;

    public void getUserHistory(String token, String s, String id, final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            // Load-more asks for the next page: after page 2 the request carries page 3.
            page++;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("school_id", s);
        map.put("class_id", id);
        map.put("page", page);
        map.put("page_num", page_num);

        NetUtil.getRHttp()
                .apiUrl("/api/aiclass/selAicalssLog")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<UserInnerClassHisBean.ResultBean>() {
                    @Override
                    public void onBusinessError(int errorCode, String errorMsg) {
                        if (isRefresh) {
                            mView.setRefreshListData(new ArrayList<>());
                        } else {
                            mView.getListView().setNoMore(true);
                        }
                    }

                    @Override
                    public void onNetError(int errorCode, String errorMsg) {
                        super.onNetError(errorCode, errorMsg);
                        if (!isRefresh) {
                            // A failed load-more moves the counter back, so a retry asks for the
                            // same page. For example, page 3 fails, page returns to 2, and the
                            // next load-more sends 3 again.
                            page--;
                        }
                        // Ends the refreshing state whether the failed call was a refresh or a
                        // load-more.
                        mView.getListView().refreshComplete(10);
                    }

                    @Override
                    public void onSuccess(UserInnerClassHisBean.ResultBean s) {
                        super.onSuccess(s);
                        if (isRefresh) {
                            mView.setRefreshListData(s.getLists());
                        } else {
                            mView.setLoadMoreListData(s.getLists());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                    }
                });
    }

}
