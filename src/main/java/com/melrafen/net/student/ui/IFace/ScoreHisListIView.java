/*
 * View contract for a paged list of ScoreHisListBean.ResultBean rows. The view hands out its
 * LRecyclerView and accepts rows through either a refresh method or a load-more method.
 */
package com.melrafen.net.student.ui.IFace;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.bean.ScoreHisListBean;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 积分历史IView
 */
public interface ScoreHisListIView extends BaseIView {


    LRecyclerView getListView();


    void loadAddMoreData(List<ScoreHisListBean.ResultBean> bodys);

    void loadRefreshData(List<ScoreHisListBean.ResultBean> bodys);

}
