package com.melrafen.net.student.ui.IFace;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 抢答历史记录IView
 */
public interface QiangDaHisIView extends BaseIView {

}
