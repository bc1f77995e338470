/*
 * Receives the badge list as ListBadge.ResultBean items in a single call to setBadgeList.
 */
package com.melrafen.net.student.ui.IFace;

import com.melrafen.net.student.bean.ListBadge;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 我的勋章IView
 */
public interface MyBadgeIView extends BaseIView {

    void setBadgeList(List<ListBadge.ResultBean> list);
}
