package valmelio.net.chatroom.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import valmelio.net.chatroom.R;

/**
 * The course list's load-more row (list_load_more_view): shows progress while loading, and
 * "没有更多课程了" once everything is loaded
 */
public final class ListLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.list_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.list_loading_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.list_load_end_view;
    }
}
