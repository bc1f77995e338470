/*
 * Fed two lists: HomeBannerListBean.ResultBean banner entries for the header view, and
 * GridBean.ResultBean entries for the grid.
 */
package com.melrafen.net.student.ui.IFace;

import com.melrafen.net.student.bean.GridBean;
import com.melrafen.net.student.bean.HomeBannerListBean;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

public interface HomeIView extends BaseIView {

    void setHeaderViewData(List<HomeBannerListBean.ResultBean> banner);

    void setGridList(List<GridBean.ResultBean> list);
}
