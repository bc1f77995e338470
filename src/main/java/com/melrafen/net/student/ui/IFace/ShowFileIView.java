package com.melrafen.net.student.ui.IFace;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 显示文件IView
 */
public interface ShowFileIView extends BaseIView {

}
