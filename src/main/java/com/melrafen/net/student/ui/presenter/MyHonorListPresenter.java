/*
 * Loads a paged list of honor entries for the logged-in student and gives each page to
 * MyHonorListFragment. A refresh replaces the list and a load-more adds to it. The page counter is
 * shared between calls: it moves before each request and steps back when a load-more fails on the
 * network, so the order of refresh and load-more calls decides which page is fetched.
 */
package com.melrafen.net.student.ui.presenter;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.melrafen.net.student.bean.HonorMx;
import com.melrafen.net.student.ui.fragment.MyHonorListFragment;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.user.UserUtils;

public class MyHonorListPresenter extends BasePresenter<MyHonorListFragment> {

    /**
     * Next page to request. A refresh resets it to 1 and each load-more adds one, so after a
     * refresh and two load-mores it is 3.
     */
    private int page = 1;
    /**
     * Page size, sent as page_num and passed to the list view when a network failure ends its
     * refresh state.
     */
    private int pageNum = 10;

    public void getData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        Map<String, Object> params = new TreeMap<>();
        params.put("page", page);
        params.put("page_num", pageNum);
        // The token, class id and student id are all read from the user record stored for the
        // view's context.
        params.put("token", UserUtils.getInstance().getUser(mView.getMContext()).getResult().getToken());
        params.put("class_id", "" + UserUtils.getInstance().getUser(mView.getMContext()).getResult().getClassId());
        params.put("page", page);
        params.put("page_num", pageNum);
        params.put("stu_id", UserUtils.getInstance().getUser(mView.getMContext()).getResult().getId());
        NetUtil.getRHttp()
                .addParameter(params)
                .apiUrl("api/classc/get_nice_list")
                .build()
                .request(new RHttpCallback<List<HonorMx.ResultBean>>() {

                    @Override
                    public List<HonorMx.ResultBean> convert(JsonElement element) {
                        // The TypeToken keeps the generic List element type, so Gson can build
                        // HonorMx.ResultBean objects.
                        return GsonUtils.fromJson(element, new TypeToken<List<HonorMx.ResultBean>>() {}.getType());
                    }

                    @Override
                    public void onSuccess(List<HonorMx.ResultBean> honorMx) {
                        mView.hideLoadDialog();
                        // isRefresh is the argument captured from getData, so each response goes
                        // to the same mode it was requested in.
                        if (isRefresh) {
                            mView.loadRefreshData(honorMx);
                        } else {
                            mView.loadAddMoreData(honorMx);
                        }
                    }

                    @Override
                    public void onBusinessError(int errCode, String errMsg) {
                        mView.hideLoadDialog();
                        // A business error marks the list as having no more pages.
                        mView.getListView().setNoMore(true);
                    }

                    @Override
                    public void onNetError(int errCode, String errMsg) {
                        mView.hideLoadDialog();
                        if (!isRefresh) {
                            // Undoing the increment makes the next load-more ask for the same page
                            // again; a refresh keeps page at 1.
                            page--;
                        }
                        mView.getListView().refreshComplete(pageNum);
                    }

                    @Override
                    public void onCancel() {
                        mView.hideLoadDialog();
                    }
                });
    }

}
