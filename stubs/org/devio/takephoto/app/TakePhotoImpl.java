/*
 * Stand-in for the unserved TakePhoto library (org.devio.takephoto), written for this build: the camera and the album of this
 * machine. The run names the picture they hand back: the system property "standin.takephoto.image"
 * or setStandInImage(File). With a picture named, taking copies it to the output Uri and
 * picking hands it back as it is; with none named, the camera or album app of the device is asked
 * (ACTION_IMAGE_CAPTURE / ACTION_PICK) and its answer comes through onActivityResult.
 */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes or picks one picture for an Activity and reports it to the TakeResultListener as a TResult
 * that carries only a path. If a picture is named by setStandInImage or the system property
 * standin.takephoto.image, capture copies it to the output Uri's path and gallery returns its
 * path. Otherwise the camera or album app is launched, and its answer comes back through
 * onActivityResult.
 */
public class TakePhotoImpl implements TakePhoto {

    public static final int RC_PICK_PICTURE_FROM_CAPTURE = 1003;
    public static final int RC_PICK_PICTURE_FROM_GALLERY = 1005;
    private static final String KEY_OUT_PUT_URI = "takephoto_outPutUri";

    private static volatile File standInImage;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Set by the run: the picture the camera and the album hand back; null for none */
    public static void setStandInImage(File image) {
        standInImage = image;
    }

    private static File standInImage() {
        if (standInImage != null) {
            return standInImage;
        }
        String path = System.getProperty("standin.takephoto.image");
        return path == null ? null : new File(path);
    }

    private static TResult result(String path) {
        return TResult.of(TImage.of(path));
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        File image = standInImage();
        // Unlike the TakePhoto library, which always asks the camera app, a named picture is
        // copied here without any intent and without cropping.
        if (image != null) {
            File out = new File(outPutUri.getPath());
            try {
                copy(image, out);
                listener.takeSuccess(result(out.getPath()));
            } catch (IOException e) {
                listener.takeFail(result(out.getPath()), e.toString());
            }
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            listener.takeFail(result(""), "没有可用的相机");
            return;
        }
        activity.startActivityForResult(intent, RC_PICK_PICTURE_FROM_CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        File image = standInImage();
        if (image != null) {
            if (image.isFile()) {
                listener.takeSuccess(result(image.getPath()));
            } else {
                listener.takeFail(result(image.getPath()), "图片不存在");
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            listener.takeFail(result(""), "没有可用的相册");
            return;
        }
        activity.startActivityForResult(intent, RC_PICK_PICTURE_FROM_GALLERY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable(KEY_OUT_PUT_URI);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUT_PUT_URI, outPutUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK_PICTURE_FROM_CAPTURE && requestCode != RC_PICK_PICTURE_FROM_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        if (requestCode == RC_PICK_PICTURE_FROM_CAPTURE) {
            listener.takeSuccess(result(outPutUri.getPath()));
            return;
        }
        String path = data == null || data.getData() == null ? null : pathOf(data.getData());
        if (path == null) {
            listener.takeFail(result(""), "没有选到图片");
        } else {
            listener.takeSuccess(result(path));
        }
    }

    private String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    private static void copy(File from, File to) throws IOException {
        File dir = to.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
