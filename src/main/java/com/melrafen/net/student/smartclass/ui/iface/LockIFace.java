/*
 * Marker view type for LockPresenter, adding nothing to BaseIView.
 */
package com.melrafen.net.student.smartclass.ui.iface;

import rjw.net.baselibrary.base.BaseIView;

public interface LockIFace extends BaseIView {

}
