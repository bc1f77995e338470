/*
 * Paged view contract for UserHisBeanDetail.ResultBean.ListsBean rows. It exposes its
 * LRecyclerView and has one setter for a refreshed list and another for appended rows.
 */
package com.melrafen.net.student.ui.IFace;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.bean.UserHisBeanDetail;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 用户历史IView
 */
public interface UserHistoryInnerClassDetailIView extends BaseIView {


    LRecyclerView getListView();

    /**
     * The rows are the nested ListsBean type, not the ResultBean that wraps it.
     */
    void setRefreshListData(List<UserHisBeanDetail.ResultBean.ListsBean> listsBeans);

    void setLoadMoreListData(List<UserHisBeanDetail.ResultBean.ListsBean> listsBeans);

}
