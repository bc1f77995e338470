/*
 * View interface that extends BaseIView without declaring any methods.
 */
package com.melrafen.net.student.ui;

import rjw.net.baselibrary.base.BaseIView;

public interface SystemIView  extends BaseIView {
}
