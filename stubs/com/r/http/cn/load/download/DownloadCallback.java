/*
 * Replacement of the outside library RHttp (package com.r.http.cn), which is not served here,
 * written for this build: what RDownLoad reports, on the main thread.
 */
package com.r.http.cn.load.download;

import com.r.http.cn.model.Download;

public interface DownloadCallback {

    /**
     * @param current  bytes saved so far
     * @param total    length of the file, -1 when the server does not tell it
     * @param progress current / total (0..1), 0 when the length is unknown
     */
    void onProgress(Download.State state, long current, long total, float progress);

    void onSuccess(Download download);

    void onError(Throwable throwable);
}
