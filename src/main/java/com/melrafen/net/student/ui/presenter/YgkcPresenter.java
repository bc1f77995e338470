/*
 * Loads paged course data from get_course_buys for YgkcFragment, sending the page, the page size
 * and the stored token. Each page either replaces the list on a refresh or is appended on
 * load-more.
 */
package com.melrafen.net.student.ui.presenter;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.melrafen.net.student.bean.Course;
import com.melrafen.net.student.ui.fragment.YgkcFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.user.UserUtils;

public class YgkcPresenter extends BasePresenter<YgkcFragment> {
    /**
     * Pages are 1-based. A refresh resets to 1, and load-more requests the next page and advances
     * the counter once that page arrives.
     */
    private int page=1;
    /**
     * Page size, sent as page_num.
     */
    private int pageNum=10;
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // A refresh always asks for page 1. Load-more asks for page + 1 without changing page yet:
        // with page 3 it requests 4. A failed or null result leaves page at 3, so the next
        // load-more asks for 4 again.
        final int requestPage = isRefresh ? 1 : page + 1;
        Map<String, Object> map = new TreeMap<>();
        map.put("page",requestPage );
        map.put("page_num",pageNum);
        map.put("token", UserUtils.getInstance().getUser(mView.getMContext()).getResult().getToken());
        NetUtil.getRHttp().addParameter(map).apiUrl("api/course/get_course_buys").build().request(new RHttpCallback<List<Course.ResultBean>>() {
            @Override
            public void onBusinessError(int state, String msg) {
                // On a business error a refresh shows an empty list, while a load-more marks the
                // list as having no more pages.
                if (isRefresh){
                    mView.loadRefreshData(new ArrayList<>());
                }else{
                    mView.getListView().setNoMore(true);
                }
            }

            // Runs when the request finishes: stops the list's refresh state and hides the loading
            // dialog.
            @Override
            public void onMyComplete() {
                super.onMyComplete();
                mView.getListView().refreshComplete(10);
                mView.hideLoadDialog();
            }

            @Override
            public List<Course.ResultBean> convert(JsonElement jsonElement) {
                // The TypeToken keeps the generic element type, so Gson builds Course.ResultBean
                // objects rather than plain maps.
                Type listType = new TypeToken<List<Course.ResultBean>>() {}.getType();
                List<Course.ResultBean> resultBeanList = GsonUtils.fromJson(jsonElement, listType);
                return resultBeanList;
            }

            @Override
            public void onSuccess(List<Course.ResultBean> bean) {
                mView.getListView().refreshComplete(10);
                // A null result leaves page unchanged and adds nothing to the view.
                if (bean==null){
                    return;
                }
                page = requestPage;
                if (isRefresh){
                    mView.loadRefreshData(bean);
                }else{
                    mView.loadAddMoreData(bean);
                }

            }
        });
    }

}
