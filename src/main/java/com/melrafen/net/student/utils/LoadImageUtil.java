/*
 * Wraps Glide to load an image into an ImageView from a URL string, a resource id or a Uri. The
 * overloads with defaultImg show it both while loading and on failure, and the Uri variant also
 * center-crops.
 */
package com.melrafen.net.student.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class LoadImageUtil {


    public static void loadImg(Context context, String url, int defaultImg, ImageView target){
        Glide.with(context).load(url).placeholder(defaultImg).error(defaultImg).into(target);
    }

    public static void loadImg(Context context, String url, ImageView target){
        Glide.with(context).load(url).into(target);
    }

    public static void loadImg(Context context, int resourceId, int defaultImg, ImageView target) {
        Glide.with(context).load(resourceId).placeholder(defaultImg).error(defaultImg).into(target);
    }

    public static void loadImg(Context context, Uri uri, ImageView target) {
        Glide.with(context).load(uri).centerCrop().into(target);
    }


}
