package com.melrafen.net.student.ui.IFace;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 清理缓存IView
 */
public interface ClearCatchIView extends BaseIView {
}
