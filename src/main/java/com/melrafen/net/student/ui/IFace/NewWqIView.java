/*
 * Adds no methods, so implementers need only satisfy BaseIView.
 */
package com.melrafen.net.student.ui.IFace;

import rjw.net.baselibrary.base.BaseIView;

public interface NewWqIView extends BaseIView {

}
