/*
 * Lists and deletes the student's photo-search history records for PSHistoryListActivity through
 * two POST endpoints on a separate base URL. getData pages through the history with a page counter
 * shared across calls and puts the list in its end state when a page comes back short. deleteData
 * joins the chosen question ids into one request and, on a successful string response, asks the
 * view to refresh. Both methods show a load dialog before sending and close it from their callback
 * paths.
 */
package com.melrafen.net.student.ui.presenter;

import android.util.Log;

import com.melrafen.net.student.bean.XKWQuestionListItemBean;
import com.melrafen.net.student.ui.activity.PSHistoryListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.user.UserUtils;

public class PSHostoryPresenter extends BasePresenter<PSHistoryListActivity> {

    /**
     * Current page. A refresh sets it to 1, a load-more adds one, and a network error on that
     * load-more takes the one away again.
     */
    private int page = 1;
    /**
     * Expected page size, used to detect the last page; the request itself sends the literal 10 as
     * pagenum.
     */
    private int pageNum = 10;

    public void deleteData(List<String> strings) {
        String qids = "";
        // Builds a comma-separated id list, so ["3","7","9"] becomes "3,7,9". A single id gets no
        // comma, and an empty list leaves qids as "".
        for (int i = 0; i < strings.size(); i++) {
            if (i == 0) {
                qids = strings.get(i);
            } else {
                qids = qids + "," + strings.get(i);
            }
        }
        Log.d("dev", "ids: " + qids);
        mView.showLoadDialog("");
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getInstance().getUser(mView.getMContext()).getResult().getToken());
        params.put("qid", qids);
        NetUtil.getRHttp()
                .baseUrl("https://api.school-platform.example/")
                .addParameter(params)
                .post()
                .apiUrl("/index.php/question/picture/dellog")
                .build()
                .request(new RHttpCallback<List<XKWQuestionListItemBean.ResultDTO>>() {

                    @Override
                    public void onSuccess(List<XKWQuestionListItemBean.ResultDTO> objectBaseBean) {
                        mView.hideLoadDialog();
                        Log.d("dev", "onSuccess: " + objectBaseBean);
                    }

                    @Override
                    public void onBusinessError(int errCode, String errMsg) {
                        mView.hideLoadDialog();
                    }

                    @Override
                    public void onNetError(int errCode, String errMsg) {
                        mView.hideLoadDialog();
                    }

                    @Override
                    public void onCancel() {
                        mView.hideLoadDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    // This String overload first calls the base behaviour, then closes the dialog
                    // and calls refreshData so the activity reloads the list after the deletion.
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        mView.hideLoadDialog();
                        mView.refreshData();
                    }
                });
    }

    public void getData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        mView.showLoadDialog("");
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getInstance().getUser(mView.getMContext()).getResult().getToken());
        params.put("page", page);
        params.put("pagenum", 10);
        NetUtil.getRHttp()
                .baseUrl("https://api.school-platform.example/")
                .addParameter(params)
                .post()
                .apiUrl("/index.php/question/picture/sellog")
                .build()
                .request(new RHttpCallback<List<XKWQuestionListItemBean.ResultDTO>>() {

                    @Override
                    public void onSuccess(List<XKWQuestionListItemBean.ResultDTO> objectBaseBean) {
                        mView.hideLoadDialog();
                        if (isRefresh) {
                            mView.loadRefreshData(objectBaseBean);
                        } else {
                            mView.loadAddMoreData(objectBaseBean);
                        }
                        // A null page, or one shorter than pageNum, ends paging. With pageNum 10,
                        // a page of 7 items sets no-more, while a full page of 10 leaves load-more
                        // open.
                        mView.getListView().setNoMore(objectBaseBean == null || objectBaseBean.size() < pageNum);
                    }

                    @Override
                    public void onBusinessError(int errCode, String errMsg) {
                        mView.hideLoadDialog();
                        // A business error is treated as the end of the list.
                        mView.getListView().setNoMore(true);
                    }

                    @Override
                    public void onNetError(int errCode, String errMsg) {
                        mView.hideLoadDialog();
                        if (!isRefresh) {
                            // Rolling back the increment keeps a failed load-more from skipping a
                            // page on retry.
                            page--;
                        }
                        // refreshComplete gets pageNum so the view can end its refreshing state
                        // after the failure.
                        mView.getListView().refreshComplete(pageNum);
                    }

                    @Override
                    public void onCancel() {
                        mView.hideLoadDialog();
                    }

                    // The dialog is dismissed on the UI thread.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mView.hideLoadDialog();
                            }
                        });
                    }

                    // Logs the raw body after the base call; the list itself is updated by the
                    // typed onSuccess.
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        mView.hideLoadDialog();
                        Log.d("dev", "onSuccess: " + data);
                    }
                });
    }

}
