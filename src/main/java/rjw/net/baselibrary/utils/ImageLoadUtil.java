package rjw.net.baselibrary.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads an image (network address or local resource), showing the placeholder while loading
 * and on failure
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
