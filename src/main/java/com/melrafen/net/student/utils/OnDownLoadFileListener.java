/*
 * Callback for download requests: one takes Base64 content, the other a URL.
 */
package com.melrafen.net.student.utils;

public interface OnDownLoadFileListener {

    public void onClickDownloadBase64File(String base64, String fileName);

    public void onClickDownLoadFile(String url, String fileName);

}
