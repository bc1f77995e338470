/*
 * A RelativeLayout that carries a list of banner background views. The list starts empty and is
 * handed out by reference, so callers fill and read it directly. Nothing here adds its entries as
 * child views.
 */
package valmelio.net.chatroom.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图背景view的容器
 */

public class BannerBgContainer extends RelativeLayout {

    private List<BannerBgView> bannerBgViews = new ArrayList<>();

    public BannerBgContainer(Context context) {
        super(context);
    }

    public BannerBgContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerBgContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the live list, not a copy, so any change a caller makes is seen by every later
     * caller.
     */
    public List<BannerBgView> getBannerBgViews() {
        return bannerBgViews;
    }
}
