/*
 * Loads the current user's payment orders one page at a time into the fragment's list.
 * getData(true) restarts at page 1 and replaces the list, and getData(false) moves to the next
 * page and appends to it. The page counter is the only state shared between calls, and the
 * callbacks adjust it after each outcome.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.bean.Orders;
import com.melrafen.net.student.ui.fragment.DDFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.user.UserUtils;

public class DDPresenter extends BasePresenter<DDFragment> {
    private int page = 1;
    /**
     * Page size, sent as page_num and also passed to refreshComplete.
     */
    private int pageNum = 10;

    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        Map<String, Object> map = new TreeMap<>();
        map.put("page", page);
        map.put("page_num", pageNum);
        // Needs a stored logged-in user, because the token is read through
        // getUser(...).getResult() with no checks.
        map.put("token", UserUtils.getInstance().getUser(mView.getMContext()).getResult().getToken());
        NetUtil.getRHttp().addParameter(map)
                .apiUrl("api/payment/get_user_pay_list")
                .build()
                .request(new RHttpCallback<List<Orders.ResultBean>>() {
                    @Override
                    public void onSuccess(List<Orders.ResultBean> resultBeans) {
                        mView.hideLoadDialog();
                        mView.getListView().refreshComplete(pageNum);
                        // A null list loads nothing, but the loading dialog and the list's refresh
                        // state have already been finished above.
                        if (resultBeans != null)
                            if (isRefresh) {
                                mView.loadRefreshData(resultBeans);
                            } else {
                                mView.loadAddMoreData(resultBeans);
                            }
                    }

                    @Override
                    public void onMyComplete() {
                        super.onMyComplete();
                        mView.hideLoadDialog();
                        mView.getListView().refreshComplete(pageNum);
                    }

                    @Override
                    public void onBusinessError(int code, String msg) {
                        // A rejected refresh shows an empty list, and a rejected load-more marks
                        // the list as having no more pages, with page left at its advanced value.
                        if (isRefresh) {
                            mView.loadRefreshData(new ArrayList<>());
                        } else {
                            mView.getListView().setNoMore(true);
                        }

                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        super.onNetError(code, msg);
                        // Undoes the advance so that a retry asks for the same page: at page 3 a
                        // load-more sends 4, and a network failure puts page back to 3.
                        if (!isRefresh) page--;
                    }
                });
    }
}
