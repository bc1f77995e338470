/*
 * Replacement of the outside library RHttp (package com.r.http.cn), which is not served here,
 * written for this build: one download task for RDownLoad. Only the members the app uses.
 */
package com.r.http.cn.model;

import com.r.http.cn.load.download.DownloadCallback;

public class Download {

    public enum State {
        /** Bytes are arriving. */
        LOADING
    }

    private String serverUrl;
    private String localUrl;
    private DownloadCallback callback;

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /** Path of the file that the download is saved to. */
    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public DownloadCallback getCallback() {
        return callback;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }
}
