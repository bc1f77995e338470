/*
 * View contract for a paged list of HonorMx.ResultBean rows, the same bean as ClassHonorListIView.
 * It exposes its LRecyclerView and takes separate refresh and load-more methods.
 */
package com.melrafen.net.student.ui.IFace;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.bean.HonorMx;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 我的荣誉
 */
public interface MyHonorListIView extends BaseIView {

    LRecyclerView getListView();


    void loadAddMoreData(List<HonorMx.ResultBean> bodys);

    void loadRefreshData(List<HonorMx.ResultBean> bodys);

}
