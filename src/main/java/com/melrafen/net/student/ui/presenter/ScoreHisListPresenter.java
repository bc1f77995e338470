/*
 * Fetches the student's score history once per refresh and hands it to ScoreHisListFragment.
 * Load-more calls return at once, so the list holds only the latest refresh reply. On completion
 * the list's refresh state is ended.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.bean.ScoreHisListBean;
import com.melrafen.net.student.ui.fragment.ScoreHisListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;

public class ScoreHisListPresenter extends BasePresenter<ScoreHisListFragment> {

    public void getScoreList(String token, boolean isRefresh) {
        // Only refreshes send a request; with isRefresh false nothing is sent and refreshComplete
        // is not called from here.
        if (!isRefresh) {
            return;
        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", token);

        // type is always sent as 0.
        maps.put("type", 0);

        NetUtil.getRHttp().apiUrl("/api/score/getMyScoreLists")
                .addParameter(maps)
                .build()
                .request(new RHttpCallback<List<ScoreHisListBean.ResultBean>>() {
                    @Override
                    public void onBusinessError(int code, String msg) {
                        super.onBusinessError(code, msg);
                        // Because of the early return, isRefresh is always true inside these
                        // callbacks, so only the refresh branches run: an error shows an empty
                        // list and success replaces the list.
                        if (isRefresh) {
                            mView.loadRefreshData(new ArrayList<>());
                        } else {
                            mView.getListView().setNoMore(true);
                        }
                    }

                    @Override
                    public void onMyComplete() {
                        super.onMyComplete();
                        mView.getListView().refreshComplete(10);
                    }

                    @Override
                    public void onSuccess(List<ScoreHisListBean.ResultBean> data) {
                        super.onSuccess(data);
                        if (isRefresh) {
                            mView.loadRefreshData(data);
                        } else {
                            mView.loadAddMoreData(data);
                        }
                    }
                });
    }

}
