/*
 * View contract for a paged list of Honor.ResultBean rows, which are a different bean from the
 * HonorMx rows in the other honor lists. It exposes its LRecyclerView and takes pages through
 * separate refresh and load-more methods.
 */
package com.melrafen.net.student.ui.IFace;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.bean.Honor;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 荣誉墙IView
 */
public interface HonorRankListIView extends BaseIView {


    LRecyclerView getListView();


    void loadAddMoreData(List<Honor.ResultBean> bodys);

    void loadRefreshData(List<Honor.ResultBean> bodys);

}
