/*
 * Takes only a list of BaseGridItemBean items, the same type CommitIView receives.
 */
package com.melrafen.net.student.ui.IFace;

import com.melrafen.net.student.bean.BaseGridItemBean;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

public interface WorkIView extends BaseIView {


    void setGridList(List<BaseGridItemBean> list);
}
