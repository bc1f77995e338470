package rjw.net.baselibrary.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * 加载网络图片，加载中和失败时显示占位图
 */
public class ImageLoader {

    private ImageLoader() {
    }

    public static void load(Context context, String url, int placeholder, ImageView imageView) {
        GlideLoadUtils.getInstance().glideLoad(context, url, imageView, placeholder);
    }
}
