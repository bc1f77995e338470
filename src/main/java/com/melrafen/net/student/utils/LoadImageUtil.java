package com.melrafen.net.student.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.b_2;

public class LoadImageUtil {


    public static void loadImg(Context context, String url, int defaultImg, ImageView target){
        b_2.v(context).n(url).Z(defaultImg).k(defaultImg).B0(target);
    }

    public static void loadImg(Context context, String url, ImageView target){
        b_2.v(context).n(url).B0(target);
    }

    public static void loadImg(Context context, int resourceId, int defaultImg, ImageView target) {
        b_2.v(context).l(resourceId).Z(defaultImg).k(defaultImg).B0(target);
    }

    public static void loadImg(Context context, Uri uri, ImageView target) {
        b_2.v(context).j(uri).d().B0(target);
    }


}
