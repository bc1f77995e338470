/*
 * View contract for a paged list of Orders.ResultBean rows. The view exposes its LRecyclerView and
 * takes each page through either the refresh method or the load-more method.
 */
package com.melrafen.net.student.ui.IFace;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.bean.Orders;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 我的订单IView
 */
public interface DDIView extends BaseIView {


    LRecyclerView getListView();


    void loadAddMoreData(List<Orders.ResultBean> bodys);

    void loadRefreshData(List<Orders.ResultBean> bodys);

}
