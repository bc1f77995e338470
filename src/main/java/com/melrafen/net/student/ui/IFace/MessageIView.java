package com.melrafen.net.student.ui.IFace;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 消息IView
 */
public interface MessageIView extends BaseIView {

}
