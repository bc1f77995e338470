/*
 * Replacement of the unserved BaseRecyclerViewAdapterHelper 2.x library (com.chad.library),
 * written for this build: the default load-more row (layout brvah_quick_view_load_more).
 */
package com.chad.library.adapter.base.loadmore;

import com.melrafen.net.student.R;

public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
