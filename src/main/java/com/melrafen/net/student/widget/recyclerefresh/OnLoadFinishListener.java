/*
 * Callback that LoadDataScrollController.setIsHasData invokes with whether more data remains.
 */
package com.melrafen.net.student.widget.recyclerefresh;

public interface OnLoadFinishListener {
    void loadFinish(boolean hasData);
}
