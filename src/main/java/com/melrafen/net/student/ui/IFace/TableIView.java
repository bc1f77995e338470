/*
 * Receives the table content as a single string through setTableList.
 */
package com.melrafen.net.student.ui.IFace;

import rjw.net.baselibrary.base.BaseIView;

public interface TableIView extends BaseIView {

    void setTableList(String s);
}
