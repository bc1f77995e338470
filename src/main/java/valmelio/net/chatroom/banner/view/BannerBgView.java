/*
 * A RevealLayout holding one ImageView that stretches its picture to fill the view. Each
 * constructor builds that image view right after the superclass constructor, and callers set the
 * background picture through getImageView.
 */
package valmelio.net.chatroom.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 轮播背景view，包含一个背景图片
 */

public class BannerBgView extends RevealLayout {

    private ImageView imageView;

    public BannerBgView(Context context) {
        super(context);
        initView(context);
    }

    public BannerBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BannerBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Public, so calling it again adds a second ImageView, and getImageView then returns only the
     * newest one.
     */
    public void initView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView);
    }

    public ImageView getImageView() {
        return imageView;
    }
}
