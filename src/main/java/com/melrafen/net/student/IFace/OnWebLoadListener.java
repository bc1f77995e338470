/*
 * Paired no-argument callbacks marking when a web load starts and when it finishes.
 */
package com.melrafen.net.student.IFace;

public interface OnWebLoadListener {
    void onLoadStart();

    void onLoadFinish();
}
