/*
 * View contract for a paged list of Course.ResultBean rows, the same bean YgkcIView uses. It
 * exposes its LRecyclerView, with separate refresh and load-more methods.
 */
package com.melrafen.net.student.ui.IFace;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.bean.Course;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 视频课程IView
 */
public interface SckcIView extends BaseIView {


    LRecyclerView getListView();


    void loadAddMoreData(List<Course.ResultBean> bodys);

    void loadRefreshData(List<Course.ResultBean> bodys);

}
