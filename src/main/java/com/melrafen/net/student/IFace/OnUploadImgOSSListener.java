/*
 * Two no-argument callbacks, one for a completed upload and one for a failed one.
 */
package com.melrafen.net.student.IFace;

public interface OnUploadImgOSSListener {
    void onSuccess();

    void onFaile();
}
