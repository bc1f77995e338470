package rjw.net.baselibrary.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * 加载图片（网络地址或本地资源），加载中和失败时显示占位图
 */
public class ImageLoadUtil {

    private ImageLoadUtil() {
    }

    public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        GlideLoadUtils.getInstance().glideLoad(context, url, imageView, placeholder);
    }

    public static void loadImage(Context context, int resId, int placeholder, ImageView imageView) {
        GlideLoadUtils.getInstance().glideLoad(context, resId, imageView, placeholder);
    }
}
