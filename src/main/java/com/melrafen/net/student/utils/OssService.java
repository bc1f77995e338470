package com.melrafen.net.student.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.melrafen.net.student.IFace.OnUploadImgOSSListener;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a local image to the bucket:
 * HTTP PUT https://&lt;bucket&gt;.&lt;endpoint&gt;/&lt;objectKey&gt;,
 * with the file content as the request body. The result is delivered on the main thread.
 */
public class OssService {

    private static final String TAG = "OssService";
    private static final MediaType IMAGE = MediaType.parse("image/jpeg");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final String mEndpoint;
    private final String mBucket;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public OssService(Context context, String endpoint, String bucket) {
        mEndpoint = endpoint;
        mBucket = bucket;
    }

    /**
     * Address of the object to upload
     */
    private String getObjectUrl(String objectKey) {
        return "https://" + mBucket + "." + mEndpoint + "/" + objectKey;
    }

    /**
     * Uploads an image asynchronously
     *
     * @param objectKey path in the bucket, e.g. user/avatar/421700000000000avatar.jpg
     * @param localPath local image file
     * @param listener  success (the server answers 2xx) / failure, called on the main thread
     */
    public void asyncPutImage(String objectKey, String localPath, final OnUploadImgOSSListener listener) {
        File file = localPath == null ? null : new File(localPath);
        if (objectKey == null || objectKey.isEmpty() || file == null || !file.isFile()) {
            Log.e(TAG, "asyncPutImage: no file to upload " + localPath);
            deliver(listener, false);
            return;
        }
        Request request = new Request.Builder()
                .url(getObjectUrl(objectKey))
                .put(RequestBody.create(IMAGE, file))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "upload failed: " + e);
                deliver(listener, false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                if (!ok) {
                    Log.e(TAG, "upload failed: HTTP " + response.code());
                }
                response.close();
                deliver(listener, ok);
            }
        });
    }

    private void deliver(final OnUploadImgOSSListener listener, final boolean success) {
        if (listener == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    listener.onSuccess();
                } else {
                    listener.onFaile();
                }
            }
        });
    }
}
