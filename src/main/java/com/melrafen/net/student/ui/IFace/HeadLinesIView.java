/*
 * Takes a list of News.ResultBean items through its single method, pushData.
 */
package com.melrafen.net.student.ui.IFace;

import com.melrafen.net.student.bean.News;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

public interface HeadLinesIView extends BaseIView {

    void pushData(List<News.ResultBean> list);
}
