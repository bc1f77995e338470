/*
 * View contract for a paged list of XKWQuestionListItemBean.ResultDTO rows. It exposes its
 * LRecyclerView and has refresh and load-more data methods, plus a separate refreshData trigger
 * that takes no arguments.
 */
package com.melrafen.net.student.ui.IFace;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.bean.XKWQuestionListItemBean;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 习题查询历史IView
 */
public interface PSHistoryIView extends BaseIView {


    LRecyclerView getListView();

    /**
     * Takes no data; the list methods below are what deliver the rows.
     */
    void refreshData();

    void loadAddMoreData(List<XKWQuestionListItemBean.ResultDTO> data);

    void loadRefreshData(List<XKWQuestionListItemBean.ResultDTO> datas);
}
