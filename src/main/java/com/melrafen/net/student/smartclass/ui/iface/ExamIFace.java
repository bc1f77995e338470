/*
 * Marker view type for ExamPresenter, adding nothing to BaseIView.
 */
package com.melrafen.net.student.smartclass.ui.iface;

import rjw.net.baselibrary.base.BaseIView;

public interface ExamIFace extends BaseIView {

}
