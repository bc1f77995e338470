package com.melrafen.net.student.ui.IFace;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 网页IView
 */
public interface WebIView extends BaseIView {

}
