/*
 * View contract for a paged list of HonorMx.ResultBean rows. The view exposes its LRecyclerView,
 * with one method for a refreshed list and one for appending more rows.
 */
package com.melrafen.net.student.ui.IFace;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.bean.HonorMx;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 荣誉墙IView
 */
public interface ClassHonorListIView extends BaseIView {


    /**
     * The list widget itself is handed out, so the caller can drive it directly.
     */
    LRecyclerView getListView();


    void loadAddMoreData(List<HonorMx.ResultBean> bodys);

    void loadRefreshData(List<HonorMx.ResultBean> bodys);

}
