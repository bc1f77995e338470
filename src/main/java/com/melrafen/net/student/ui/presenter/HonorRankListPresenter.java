/*
 * Loads the class likes ranking in pages of ten for HonorRankListFragment, keeping the current
 * page number across calls so that refresh and load-more share it; results go to loadRefreshData
 * or loadAddMoreData, and onMyComplete ends the list's loading state.
 */
package com.melrafen.net.student.ui.presenter;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.melrafen.net.student.bean.Honor;
import com.melrafen.net.student.ui.fragment.HonorRankListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.user.UserUtils;

/**
 * Class likes ranking: the students of the class sorted by the likes they received
 * (api/classc/get_class_nice_ranking)
 */
public class HonorRankListPresenter extends BasePresenter<HonorRankListFragment> {

    /**
     * Advanced before each load-more request and stepped back on a network error, so after page 3
     * a failed load-more leaves it at 3 and the next try asks for page 4 again.
     */
    private int page = 1;
    private int pageNum = 10;

    /**
     * A refresh fetches page 1, loading more fetches the next page
     */
    public void getData(final boolean isRefresh) {
        if (isRefresh) page = 1; else page++;
        Map<String, Object> map = new TreeMap<>();
        map.put("page", page);
        map.put("page_num", pageNum);
        map.put("token", UserUtils.getInstance().getUser(mView.getMContext()).getResult().getToken());
        map.put("class_id", "" + UserUtils.getInstance().getUser(mView.getMContext()).getResult().getClassId());
        NetUtil.getRHttp().addParameter(map).apiUrl("api/classc/get_class_nice_ranking").build().request(new RHttpCallback<List<Honor.ResultBean>>() {

            @Override
            public void onMyComplete() {
                super.onMyComplete();
                // The 10 is written out here rather than read from pageNum, so changing the page
                // size means changing both.
                mView.getListView().refreshComplete(10);
            }

            @Override
            public void onBusinessError(int code, String message) {
                // A business error on refresh empties the list; on load-more it marks the list as
                // having no more pages.
                if (isRefresh) mView.loadRefreshData(new ArrayList<Honor.ResultBean>()); else mView.getListView().setNoMore(true);
            }

            @Override
            public void onNetError(int errorCode, String message) {
                if (!isRefresh) page--;
                mView.hideLoadDialog();
            }

            @Override
            public List<Honor.ResultBean> convert(JsonElement result) {
                return GsonUtils.fromJson(result, new TypeToken<List<Honor.ResultBean>>() {
                }.getType());
            }

            @Override
            public void onSuccess(List<Honor.ResultBean> result) {
                if (isRefresh) mView.loadRefreshData(result); else mView.loadAddMoreData(result);
            }
        });
    }

}
