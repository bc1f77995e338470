/*
 * Puts Glide image loading behind a lazily created singleton, and every load first asks canLoad
 * whether the context is usable, returning silently if not. The overloads differ by source, either
 * a URL string or a resource ID, and by whether one fallback resource serves as both placeholder
 * and error image. The static loadImage simply goes through the singleton.
 */
package rjw.net.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images with Glide: nothing is loaded once the page is closed (Glide throws for a
 * destroyed Activity)
 */
public class GlideLoadUtils {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile GlideLoadUtils instance;

    private GlideLoadUtils() {
    }

    public static GlideLoadUtils getInstance() {
        if (instance == null) {
            synchronized (GlideLoadUtils.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new GlideLoadUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Loads a network image, showing defaultRes while loading and on failure
     */
    public void glideLoad(Context context, String url, ImageView imageView, int defaultRes) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    public void glideLoad(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads a local resource image, showing defaultRes while loading and on failure
     */
    public void glideLoad(Context context, int resId, ImageView imageView, int defaultRes) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(resId).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    public void glideLoad(Context context, int resId, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        getInstance().glideLoad(context, url, imageView);
    }

    /**
     * A null context is rejected, an Activity must be neither finishing nor destroyed, and any
     * other context, such as the application context, is always allowed.
     */
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
