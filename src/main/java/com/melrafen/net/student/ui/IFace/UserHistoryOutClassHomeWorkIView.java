/*
 * Paged view contract whose rows are UserOutClassHomeWorkHisBean.ResultBean itself, not a nested
 * list type. It exposes its LRecyclerView and has separate refresh and load-more setters.
 */
package com.melrafen.net.student.ui.IFace;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.bean.UserOutClassHomeWorkHisBean;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

public interface UserHistoryOutClassHomeWorkIView extends BaseIView {


    LRecyclerView getListView();

    void setRefreshListData(List<UserOutClassHomeWorkHisBean.ResultBean> listsBeans);

    void setLoadMoreListData(List<UserOutClassHomeWorkHisBean.ResultBean> listsBeans);

}
