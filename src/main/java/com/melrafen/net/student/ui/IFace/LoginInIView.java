/*
 * Adds a single showDate callback with no arguments to BaseIView.
 */
package com.melrafen.net.student.ui.IFace;

import rjw.net.baselibrary.base.BaseIView;

public interface LoginInIView extends BaseIView {

    void showDate();
}
