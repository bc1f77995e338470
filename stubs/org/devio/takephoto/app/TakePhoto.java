/*
 * Stand-in for the unserved TakePhoto library (org.devio.takephoto), written for this build: takes a picture with the camera or picks one
 * from the album, and hands it to a TakeResultListener.
 */
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.model.TResult;

public interface TakePhoto {

    /** Takes a photo, saved to outPutUri */
    void onPickFromCapture(Uri outPutUri);

    /** Picks one from the album */
    void onPickFromGallery();

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
