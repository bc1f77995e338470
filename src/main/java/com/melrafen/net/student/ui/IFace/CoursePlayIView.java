/*
 * Receives one CourseXX.ResultBean item, plus two booleans for the collect icon: one sets its
 * state, the other whether it is enabled.
 */
package com.melrafen.net.student.ui.IFace;

import com.melrafen.net.student.bean.CourseXX;

import rjw.net.baselibrary.base.BaseIView;

public interface CoursePlayIView extends BaseIView {

    void setData(CourseXX.ResultBean item);

    void setCollectIVState(boolean b);

    void setCollectIVEnabled(boolean b);
}
