/*
 * Downloads an image URL on a new background thread into a timestamp-named .jpg file under the
 * public Pictures directory. It then asks the media scanner to index the file and reports the
 * result with a toast. save does the blocking HTTP and file work and returns null on any failure,
 * and run turns that null into the failure toast.
 */
package rjw.net.baselibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a network image into the gallery directory (Pictures), then notifies the media
 * library and shows a toast
 */
public class ImgDonwload {

    private ImgDonwload() {
    }

    public static void donwloadImg(final Context context, final String url) {
        // Only the application context and the URL are used inside the runnable, so the thread
        // does not hold on to the caller's context while the download runs.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = save(url);
                if (file == null) {
                    ToastUtils.showShort("图片保存失败");
                    return;
                }
                appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                ToastUtils.showShort("图片已保存至" + file.getAbsolutePath());
            }
        }).start();
    }

    private static File save(String url) {
        HttpURLConnection connection = null;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Downloads started in different milliseconds get distinct names, and the .jpg extension
        // is fixed whatever the server sends.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            // Deletes the partly written file, so a failed copy leaves no truncated image in the
            // gallery directory.
            file.delete();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
