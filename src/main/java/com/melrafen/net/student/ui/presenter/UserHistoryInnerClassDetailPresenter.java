/*
 * Loads the log entries for one class into a pull-to-refresh list. getUserHistory sends the token
 * and fclass_id to selAicalssLogData. isRefresh decides whether the returned lists replace what
 * the fragment shows or are appended to it. A business error empties the list on refresh or marks
 * it finished on load-more. A network error only ends the list's refreshing state.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.bean.UserHisBeanDetail;
import com.melrafen.net.student.ui.fragment.UserHistoryInnerClassDetailFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;

public class UserHistoryInnerClassDetailPresenter extends BasePresenter<UserHistoryInnerClassDetailFragment> {
    /**
     * Set back to 1 on refresh and raised by one on each load-more call; the value lasts for the
     * life of the presenter.
     */
    private int page = 1;
    private int page_num = 10;

    public void getUserHistory(String token, String id, final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("fclass_id", id);

        NetUtil.getRHttp()
                .apiUrl("api/aiclass/selAicalssLogData")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<UserHisBeanDetail.ResultBean>() {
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
                        // The 10 passed here equals page_num.
                        mView.getListView().refreshComplete(10);
                    }

                    @Override
                    public void onSuccess(UserHisBeanDetail.ResultBean s) {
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
