/*
 * Fetches the top news list in a single request and passes it to the fragment. There is no paging,
 * and isRefresh only decides whether success and failure toasts appear, so background reloads stay
 * silent.
 */
package com.melrafen.net.student.ui.presenter;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.melrafen.net.student.bean.News;
import com.melrafen.net.student.ui.fragment.HeadlinesFragment;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.ToastUtils;

public class HeadLinesPresenter extends BasePresenter<HeadlinesFragment> {


    public void getData(final boolean isRefresh) {
        Map<String, Object> map = new TreeMap<>();
        // Fixed filters, so every request asks for news of type top.
        map.put("type", "top");
        map.put("object", "news");
        NetUtil.getRHttp().addParameter(map)
                .apiUrl("api/all/getxuetang_one_type")
                .build()
                .request(new RHttpCallback<List<News.ResultBean>>() {
                    @Override
                    public void onSuccess(List<News.ResultBean> beans) {
                        if (isRefresh) {
                            ToastUtils.showLong("数据加载成功");
                        }
                        // Pushed on every success, whether or not a toast was shown, with no null
                        // check.
                        mView.pushData(beans);
                    }

                    @Override
                    public List<News.ResultBean> convert(JsonElement jsonElement) {
                        return GsonUtils.fromJson(jsonElement, new TypeToken<List<News.ResultBean>>() {
                        }.getType());
                    }

                    // Cancellation is ignored, and the fragment's current data stays as it was.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        if (isRefresh) {
                            ToastUtils.showLong("网络连接异常，请检查您的网络设置");
                        }
                    }

                    // A server rejection shows the same network-problem toast as a connection
                    // failure, and only during a refresh.
                    @Override
                    public void onBusinessError(int code, String msg) {
                        if (isRefresh) {
                            ToastUtils.showLong("网络连接异常，请检查您的网络设置");
                        }
                    }
                });
    }
}
