/*
 * View contract through which ClassNodePresenter delivers grouped title and content grid items.
 */
package com.melrafen.net.student.smartclass.ui.iface;

import com.melrafen.net.student.bean.BaseGridItemBean;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

public interface ClassNodeIFace extends BaseIView {
    void setGridList(List<BaseGridItemBean> list);
}
