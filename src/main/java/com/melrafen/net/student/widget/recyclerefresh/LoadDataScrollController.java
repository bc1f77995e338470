/*
 * Drives pull-to-refresh and load-more for a RecyclerView inside a SwipeRefreshLayout. onScrolled
 * records the last visible adapter position for the attached layout manager. onScrollStateChanged
 * compares that position with the item count and calls onDoLoadMoreAction near the end of the
 * list. isLoadData blocks repeat requests until the caller clears it with
 * setLoadDataStatus(false). setIsHasData(false) stops load-more until the next refresh.
 */
package com.melrafen.net.student.widget.recyclerefresh;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class LoadDataScrollController extends RecyclerView.OnScrollListener implements SwipeRefreshLayout.OnRefreshListener {

    private OnUserActionListener mListener;
    private LayoutManagerType mLayoutManagerType;
    /**
     * Written only by onScrolled and starts at 0, so before the first scroll callback
     * onScrollStateChanged sees position 0.
     */
    private int mLastVisibleItemPosition;
    /**
     * Allocated once with the staggered span count and reused on every scroll.
     */
    private int[] mLastPostions;
    /**
     * True while a refresh or load-more is in flight; only setLoadDataStatus clears it.
     */
    private boolean isLoadData = false;
    private boolean isHasData = true;

    private OnRecycleScrollListener onRecycleScrollListener;
    private OnLoadFinishListener mOnLoadFinishListener;

    public LoadDataScrollController(OnUserActionListener listener, OnRecycleScrollListener villageRecycleScrollListener) {
        mListener = listener;
        onRecycleScrollListener = villageRecycleScrollListener;
    }

    public LoadDataScrollController(OnUserActionListener listener) {
        mListener = listener;
    }

    private void createFoorView() {

    }

    /**
     * Expects at least one element; for example, {4, 7, 5} gives 7.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int last : lastPositions) {
            if (last > max) {
                max = last;
            }
        }
        return max;
    }

    /**
     * 下拉刷新操作
     */
    @Override
    public void onRefresh() {
        // A refresh always re-enables load-more, even after setIsHasData(false).
        isHasData = true;
        if (null != mListener) {
            isLoadData = true;
            mListener.onDoRefreshAction();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // The trigger threshold is totalItemCount - visibleItemCount - 1. With 20 items and 8
        // visible, it fires once the last visible position reaches 11. With 5 items all visible,
        // the threshold is -1, so any scroll state change fires it.
        if (visibleItemCount > 0 && mLastVisibleItemPosition >= totalItemCount - visibleItemCount-1 && !isLoadData) {
            if (null != mListener && isHasData) {
                isLoadData=true;
                mListener.onDoLoadMoreAction();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The type is detected on the first scroll and cached, so a layout manager swapped in
        // later is not re-detected; any other manager type throws.
        if (mLayoutManagerType == null) {
            if (layoutManager instanceof LinearLayoutManager) {
                mLayoutManagerType = LayoutManagerType.LINEAR_LAYOUT;
            } else if (layoutManager instanceof GridLayoutManager) {
                mLayoutManagerType = LayoutManagerType.GRID_LAYOUT;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                mLayoutManagerType = LayoutManagerType.STAGGERED_GRID_LAYOUT;
            } else {
                throw new RuntimeException(
                        "LayoutManager should be LinearLayoutManager,GridLayoutManager,StaggeredGridLayoutManager");
            }
        }
        switch (mLayoutManagerType) {
            case LINEAR_LAYOUT:
                mLastVisibleItemPosition = ((LinearLayoutManager) layoutManager)
                        .findLastVisibleItemPosition();
                break;
            case GRID_LAYOUT:
                mLastVisibleItemPosition = ((GridLayoutManager) layoutManager)
                        .findLastVisibleItemPosition();
                break;
            case STAGGERED_GRID_LAYOUT:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // A staggered grid reports one last position per span, and the largest is taken as
                // the list's last visible item.
                if (mLastPostions == null) {
                    mLastPostions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(mLastPostions);
                mLastVisibleItemPosition = findMax(mLastPostions);
                break;
        }
    }

    public interface OnRecycleScrollListener {
    }

    public interface OnUserActionListener {
        void onDoLoadMoreAction();
        void onDoRefreshAction();
    }

    /**
     * The owner calls this after a load to record whether more pages exist and to notify the
     * OnLoadFinishListener. It does not reset isLoadData.
     */
    public void setIsHasData(boolean bool) {
        isHasData = bool;
        if (null!=mOnLoadFinishListener){
            mOnLoadFinishListener.loadFinish(isHasData);
        }
    }

    /**
     * The owner must pass false once each load or refresh completes, or onScrollStateChanged never
     * requests more data.
     */
    public void setLoadDataStatus(boolean status) {
        isLoadData = status;
    }

    public void setOnOnLoadFinishListener(OnLoadFinishListener listener) {
        mOnLoadFinishListener = listener;
    }
}
