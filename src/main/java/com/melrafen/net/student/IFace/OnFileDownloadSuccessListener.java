/*
 * Callback that receives the path of a file once its download has succeeded.
 */
package com.melrafen.net.student.IFace;

public interface OnFileDownloadSuccessListener {
    void success(String filePath);
}
