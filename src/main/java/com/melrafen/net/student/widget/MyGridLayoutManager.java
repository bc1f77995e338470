package com.melrafen.net.student.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 可以关闭滚动的网格布局：列表放在可滚动的父布局里时关掉自身滚动，由父布局整体滚动
 */
public class MyGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled = true;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * false 时两个方向都不再滚动，列表按内容高度铺开
     */
    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
