package valmelio.net.chatroom.banner.model;

/**
 * 轮播图的一页
 */
public class BannerItem {

    /**
     * 图片来源（地址或资源 id），原样交给 ImageLoader.loadImage
     */
    public Object image;
}
