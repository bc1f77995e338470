/*
 * View contract for a paged list of Course.ResultBean rows, shared with SckcIView. It exposes its
 * LRecyclerView and has separate refresh and load-more methods.
 */
package com.melrafen.net.student.ui.IFace;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.bean.Course;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 用户课程IView
 */
public interface YgkcIView extends BaseIView {


    LRecyclerView getListView();


    void loadAddMoreData(List<Course.ResultBean> bodys);

    void loadRefreshData(List<Course.ResultBean> bodys);

}
