/*
 * Loads the class honor list page by page for ClassHonorListFragment, using the stored user's
 * token and class id. A refresh restarts at page one and replaces the list, while a load-more asks
 * for the next page and appends. The page counter is therefore state shared across calls and is
 * rolled back when a load-more fails on the network.
 */
package com.melrafen.net.student.ui.presenter;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.melrafen.net.student.bean.HonorMx;
import com.melrafen.net.student.ui.fragment.ClassHonorListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.user.UserUtils;

public class ClassHonorListPresenter extends BasePresenter<ClassHonorListFragment> {

    /**
     * Last page requested, counted from 1. If pages 1 and then 2 are requested and 2 fails on the
     * network, it goes back to 1, so the next load-more asks for 2 again.
     */
    private int page=1;
    private int pageNum=10;

    public void getData(final boolean isRefresh){
        if (isRefresh)page=1;else page++;
        // A TreeMap iterates the parameters in sorted key order.
        Map<String, Object> map = new TreeMap<>();
        map.put("page", page);
        map.put("page_num", pageNum);
        map.put("token",  UserUtils.getInstance().getUser(mView.getMContext()).getResult().getToken());
        map.put("class_id",  ""+UserUtils.getInstance().getUser(mView.getMContext()).getResult().getClassId());
        map.put("stu_id", "");
        NetUtil.getRHttp().addParameter(map).apiUrl("api/classc/get_nice_list").build().request(new RHttpCallback<List<HonorMx.ResultBean>>() {


            @Override
            public void onMyComplete() {
                super.onMyComplete();
                // Stops the list's refresh or load-more indicator once the request completes.
                mView.getListView().refreshComplete(10);
            }

            @Override
            public void onBusinessError(int code, String message) {
                // On refresh, an empty list clears stale rows; on load-more, the error is taken as
                // the end of the data and the page counter is not rolled back.
                if (isRefresh)mView.loadRefreshData(new ArrayList<HonorMx.ResultBean>());else mView.getListView().setNoMore(true);
            }

            @Override
            public void onNetError(int errorCode, String message) {
                mView.hideLoadDialog();
                if (!isRefresh)page--;
            }



            @Override
            public List<HonorMx.ResultBean> convert(JsonElement result) {
                return GsonUtils.fromJson(result,new TypeToken<List<HonorMx.ResultBean>>(){}.getType());
            }

            @Override
            public void onSuccess(List<HonorMx.ResultBean> result) {
                if (isRefresh)mView.loadRefreshData(result);else mView.loadAddMoreData(result);
            }
        });
    }

}
