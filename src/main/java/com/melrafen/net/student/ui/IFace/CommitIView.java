/*
 * View contract fed a space id string, a list of BaseGridItemBean grid items, and a title string
 * passed to turnToCommit.
 */
package com.melrafen.net.student.ui.IFace;

import com.melrafen.net.student.bean.BaseGridItemBean;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

public interface CommitIView extends BaseIView {

    void setSpaceId(String id);

    void setGridList(List<BaseGridItemBean> list);

    void turnToCommit(String title);
}
