/*
 * Single callback, clickHide, taking no arguments and returning nothing.
 */
package com.melrafen.net.student.IFace;

public interface OnHideFragmentListener {
    void clickHide();
}
