/*
 * Like CoursePlayIView, it takes a CourseXX.ResultBean and collect-icon state and enabled flags.
 * It also takes a video image URL string.
 */
package com.melrafen.net.student.ui.IFace;

import com.melrafen.net.student.bean.CourseXX;

import rjw.net.baselibrary.base.BaseIView;

public interface KCDetailItemIView extends BaseIView {


    void setData(CourseXX.ResultBean item);

    void setVideoImage(String baseUrl);

    void setCollectIVState(boolean b);

    void setCollectIVEnabled(boolean b);
}
