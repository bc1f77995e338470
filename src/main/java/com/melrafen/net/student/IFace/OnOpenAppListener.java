/*
 * Two no-argument callbacks reporting whether opening an app succeeded or failed.
 */
package com.melrafen.net.student.IFace;

public interface OnOpenAppListener {
    void success();

    void onError();
}
