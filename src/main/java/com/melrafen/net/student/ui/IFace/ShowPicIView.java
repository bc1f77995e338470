package com.melrafen.net.student.ui.IFace;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 图片详情IView
 */
public interface ShowPicIView extends BaseIView {

}
