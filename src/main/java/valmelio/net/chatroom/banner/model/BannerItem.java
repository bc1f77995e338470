package valmelio.net.chatroom.banner.model;

/**
 * One page of the banner
 */
public class BannerItem {

    /**
     * The image source (a URL or a resource id), handed as it is to ImageLoader.loadImage
     */
    public Object image;
}
