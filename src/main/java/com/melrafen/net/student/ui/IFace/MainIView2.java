package com.melrafen.net.student.ui.IFace;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 主页IView
 */
public interface MainIView2 extends BaseIView {

}
