package valmelio.net.chatroom.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import valmelio.net.chatroom.R;

/**
 * 课程列表的加载更多行（list_load_more_view）：加载中显示进度，全部加载完显示"没有更多课程了"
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
