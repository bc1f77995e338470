/*
 * Replacement of the outside library RHttp (package com.r.http.cn), which is not served here,
 * written for this build on OkHttp 3.14 and RxJava2: saves a URL to a local file on an I/O
 * thread and reports progress, success or failure to the task's callback on the main thread.
 */
package com.r.http.cn;

import android.text.TextUtils;

import com.r.http.cn.model.Download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RDownLoad {

    /** Least time between two progress reports. */
    private static final long PROGRESS_INTERVAL_MS = 100;

    private static final RDownLoad INSTANCE = new RDownLoad();

    private RDownLoad() {
    }

    public static RDownLoad get() {
        return INSTANCE;
    }

    /**
     * Starts the download of one task.
     *
     * @throws IllegalArgumentException when the task has no server URL, no local path or no
     *                                  callback, or the server URL is not an http(s) URL
     */
    public void startDownload(final Download download) {
        if (download == null || TextUtils.isEmpty(download.getServerUrl())
                || TextUtils.isEmpty(download.getLocalUrl()) || download.getCallback() == null) {
            throw new IllegalArgumentException("download needs a server url, a local url and a callback");
        }
        final Request request = new Request.Builder().url(download.getServerUrl()).build();
        final File file = new File(download.getLocalUrl());

        Observable.<long[]>create(emitter -> {
            Call call = RHttp.client().newCall(request);
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + download.getServerUrl());
                }
                File parent = file.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                long total = body.contentLength();
                long current = 0;
                long lastReport = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        current += read;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now;
                            emitter.onNext(new long[]{current, total});
                        }
                    }
                }
                emitter.onNext(new long[]{current, total});
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<long[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(long[] sizes) {
                        long current = sizes[0];
                        long total = sizes[1];
                        float progress = total > 0 ? (float) current / total : 0f;
                        download.getCallback().onProgress(Download.State.LOADING, current, total, progress);
                    }

                    @Override
                    public void onError(Throwable e) {
                        download.getCallback().onError(e);
                    }

                    @Override
                    public void onComplete() {
                        download.getCallback().onSuccess(download);
                    }
                });
    }
}
