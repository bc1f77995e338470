package valmelio.net.chatroom.banner.listener;

import java.util.ArrayList;

import valmelio.net.chatroom.banner.model.BannerItem;

/**
 * The banner was tapped: position is the item's index (not the ViewPager's page number), items are
 * all the items
 */
public interface OnBannerClickListener {
    void onBannerClick(int position, ArrayList<BannerItem> items);
}
