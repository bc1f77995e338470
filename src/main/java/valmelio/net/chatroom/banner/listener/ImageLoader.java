package valmelio.net.chatroom.banner.listener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * 由使用轮播图的页面提供：建每一页的 view，并把图片加载进去
 */
public interface ImageLoader {

    /**
     * 建一页的 view，其中要有 id 为 iv_loop_banner 的 ImageView
     */
    View createView(Context context, boolean loopEnabled);

    /**
     * 把 BannerItem.image 加载到 imageView
     */
    void loadImage(ImageView imageView, Object image);
}
