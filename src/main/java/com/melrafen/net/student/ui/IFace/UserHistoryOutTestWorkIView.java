/*
 * Paged view contract for UserOutClassTestHisBean.ResultBean rows. The view exposes its
 * LRecyclerView and receives a refreshed list and appended rows through two setters.
 */
package com.melrafen.net.student.ui.IFace;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.bean.UserOutClassTestHisBean;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

public interface UserHistoryOutTestWorkIView extends BaseIView {


    LRecyclerView getListView();

    void setRefreshListData(List<UserOutClassTestHisBean.ResultBean> listsBeans);

    void setLoadMoreListData(List<UserOutClassTestHisBean.ResultBean> listsBeans);

}
