/*
 * Holds two GridBean.ResultBean lists, chosen and not chosen, which are set through separate
 * methods. The chosen list is read back from the view through getAllReadrChooseList.
 */
package com.melrafen.net.student.ui.IFace;

import com.melrafen.net.student.bean.GridBean;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 选择应用IView
 */
public interface SelectAppsIView extends BaseIView {

    void setGridListAllReadyChoose(List<GridBean.ResultBean> list);

    void setGridListNoChoose(List<GridBean.ResultBean> list);

    //获取所有已经选择应用集合
    List<GridBean.ResultBean> getAllReadrChooseList();

}
