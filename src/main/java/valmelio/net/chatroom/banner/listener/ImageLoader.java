package valmelio.net.chatroom.banner.listener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Provided by the page that uses the banner: creates each page's view and loads the image into it
 */
public interface ImageLoader {

    /**
     * Creates one page's view, which must hold an ImageView with the id iv_loop_banner
     */
    View createView(Context context, boolean loopEnabled);

    /**
     * Loads BannerItem.image into imageView
     */
    void loadImage(ImageView imageView, Object image);
}
