package com.melrafen.net.student.ui.IFace;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 用户历史IView
 */
public interface UserHistoryIView extends BaseIView {

}
