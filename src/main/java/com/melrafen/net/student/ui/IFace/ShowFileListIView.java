package com.melrafen.net.student.ui.IFace;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 显示文件列表IView
 */
public interface ShowFileListIView extends BaseIView {

}
