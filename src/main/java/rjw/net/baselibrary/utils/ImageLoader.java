package rjw.net.baselibrary.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a network image, showing the placeholder while loading and on failure
 */
public class ImageLoader {

    private ImageLoader() {
    }

    public static void load(Context context, String url, int placeholder, ImageView imageView) {
        GlideLoadUtils.getInstance().glideLoad(context, url, imageView, placeholder);
    }
}
