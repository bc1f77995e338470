/*
 * Stand-in for the unserved TakePhoto library (org.devio.takephoto), written for this build: the Activity the pictures are taken for.
 */
package org.devio.takephoto.model;

import android.app.Activity;

public class TContextWrap {

    private final Activity activity;

    private TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
