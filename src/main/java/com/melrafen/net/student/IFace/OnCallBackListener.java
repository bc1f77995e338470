/*
 * Callback with two hooks: one passes the isNeedCatch flag as a boolean, the other reports a back
 * click.
 */
package com.melrafen.net.student.IFace;

public interface OnCallBackListener {
    void isNeedCatch(boolean isNeed);

    void onClickBack();
}
