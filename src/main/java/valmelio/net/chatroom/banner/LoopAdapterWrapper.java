/*
 * Backs a looping banner ViewPager by reporting a large fixed page count and mapping each pager
 * position onto the item list by modulo. Each page view comes from the ImageLoader, which loads
 * its image, and gets a click listener bound to the real item index. Views are cached by pager
 * position: added when a page is created or becomes primary, removed when it is destroyed, and
 * read back through getCachedView.
 */
package valmelio.net.chatroom.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import valmelio.net.chatroom.R;
import valmelio.net.chatroom.banner.model.BannerItem;
import valmelio.net.chatroom.banner.listener.ImageLoader;
import valmelio.net.chatroom.banner.listener.OnBannerClickListener;

public class LoopAdapterWrapper extends PagerAdapter {

    final ArrayList<BannerItem> items;
    private final ImageLoader imageLoader;
    private Map<Integer, View> viewCache = new HashMap<>();
    final OnBannerClickListener clickListener;
    private final Context context;
    private boolean loopEnabled;

    public LoopAdapterWrapper(Context context, ArrayList<BannerItem> items, OnBannerClickListener clickListener, ImageLoader imageLoader) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
        this.imageLoader = imageLoader;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Removes by pager position, the same key that instantiateItem and setPrimaryItem use.
        viewCache.remove(position);
    }

    //初始化一个Item
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // With 5 items, pager position 12 maps to item 2. An empty list makes this throw
        // ArithmeticException.
        final int realPos = position % items.size();
        BannerItem item = items.get(realPos);
        if (imageLoader != null) {
            // loopEnabled is read here, so setLoopEnabled only affects pages created after it is
            // called.
            View view = imageLoader.createView(context, loopEnabled);
            // Assumes the loader's layout holds an iv_loop_banner view; findViewById returns null
            // otherwise.
            ImageView imageView = view.findViewById(R.id.iv_loop_banner);
            imageLoader.loadImage(imageView, item.image);
            container.addView(view);
            //设置容器背景为透明
            container.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            // The listener gets realPos, so clicks report the item index, not the pager position.
            view.setOnClickListener(new ItemClickListener(this, realPos));
            // Keyed by pager position, so pages that show the same item have separate entries.
            viewCache.put(position, view);
            return view;
        } else {
            throw new NullPointerException("LoopViewPagerLayout onLoadImageViewListener is not initialize,Be sure to initialize the onLoadImageView");
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Keeps the page being shown in the cache under its pager position.
        viewCache.put(position, (View) object);

    }

    //判断自己的View跟判断过来的Object是否相等
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the page view itself as its key object.
        return view == object;
    }

    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    public View getCachedView(int position) {
        return viewCache.get(position);
    }

    //返回ListContainer的Item的数量 表面轮播的数量 返回一个较大的固定值以实现循环轮播
    @Override
    public int getCount() {
        // With 5 items, 32767 pages show each item about 6553 times.
        return 32767;
    }
}
