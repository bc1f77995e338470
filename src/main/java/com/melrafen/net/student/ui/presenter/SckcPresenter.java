/*
 * Loads the student's collected courses page by page into SckcFragment's list, for both
 * pull-to-refresh and load-more. Each request computes its page from the field page and commits it
 * back in the success or business-error callback. A refresh replaces the list, while a load-more
 * appends to it. On completion the presenter hides the loading dialog and ends the list's refresh
 * state.
 */
package com.melrafen.net.student.ui.presenter;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.melrafen.net.student.bean.CommitParam;
import com.melrafen.net.student.bean.Course;
import com.melrafen.net.student.ui.fragment.SckcFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.user.UserUtils;

public class SckcPresenter extends BasePresenter<SckcFragment> {
    /**
     * Rebuilt on every request, so no parameters carry over from an earlier call.
     */
    private CommitParam commitParam;
    private int page = 1;
    private int pageNum = 10;

    public SckcPresenter() {
    }

    /**
     * page changes once the server answers the request. A refresh resets it to 1, and each load-more adds
     * 1, so a refresh followed by two load-mores requests pages 1, 2 and 3. pageNum is always sent
     * as "10".
     */
    public void collectList(boolean isRefresh) {
        // requestPage is final and captured by the callbacks, so each reply commits the page its
        // own request asked for.
        final int requestPage;
        if (isRefresh) {
            requestPage = 1;
        } else {
            requestPage = page + 1;
        }
        commitParam = new CommitParam();
        // The token is read from the stored user on each call; getUser(...).getResult() must be
        // non-null here.
        commitParam.setToken(UserUtils.getInstance().getUser(mView.getMContext())
                .getResult().getToken());
        commitParam.setPageNum(pageNum + "");
        commitParam.setPage(requestPage + "");
        Map params = commitParam.getData();
        NetUtil.getRHttp().post()
                .apiUrl("api/course/get_course_collects")
                .addParameter(params)
                .build()
                .request(new RHttpCallback<List<Course.ResultBean>>() {
                    @Override
                    public void onBusinessError(int code, String msg) {
                        // A business error also advances page, so after a rejected load-more the
                        // next load-more asks for the page after it. On refresh the list is
                        // emptied; on load-more it is marked as having no more items.
                        page = requestPage;
                        if (isRefresh) {
                            mView.loadRefreshData(new ArrayList<>());
                        } else {
                            mView.getListView().setNoMore(true);
                        }
                    }

                    @Override
                    public void onMyComplete() {
                        super.onMyComplete();
                        mView.hideLoadDialog();
                        // refreshComplete receives 10, the same count as pageNum.
                        mView.getListView().refreshComplete(10);
                    }

                    @Override
                    public List<Course.ResultBean> convert(JsonElement data) {
                        List<Course.ResultBean> resultBeanList = GsonUtils.fromJson(data,
                                new TypeToken<List<Course.ResultBean>>() {
                                }.getType());

                        return resultBeanList;
                    }

                    @Override
                    public void onSuccess(List<Course.ResultBean> data) {
                        mView.hideLoadDialog();
                        // page is committed before the view is updated.
                        page = requestPage;

                        if (isRefresh) {
                            mView.loadRefreshData(data);
                        } else {
                            mView.loadAddMoreData(data);
                        }
                    }
                });
    }
}
