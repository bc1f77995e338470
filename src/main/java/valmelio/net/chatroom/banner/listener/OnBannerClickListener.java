package valmelio.net.chatroom.banner.listener;

import java.util.ArrayList;

import valmelio.net.chatroom.banner.model.BannerItem;

/**
 * 轮播图被点击：position 为条目下标（不是 ViewPager 的页码），items 为全部条目
 */
public interface OnBannerClickListener {
    void onBannerClick(int position, ArrayList<BannerItem> items);
}
