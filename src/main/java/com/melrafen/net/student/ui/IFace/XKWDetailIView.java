/*
 * Receives one XKWQuestionDetail.ResultDTO body through its onReceiveData callback.
 */
package com.melrafen.net.student.ui.IFace;

import com.melrafen.net.student.bean.XKWQuestionDetail;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 试题详情
 */
public interface XKWDetailIView extends BaseIView {

    void onReceiveData(XKWQuestionDetail.ResultDTO body);
}
