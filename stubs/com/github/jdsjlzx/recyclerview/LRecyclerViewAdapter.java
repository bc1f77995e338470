/*
 * Replacement of the unserved LRecyclerView library (com.github.jdsjlzx), written for this build on
 * androidx RecyclerView: wraps the screen's adapter and puts, in this order, the refresh header
 * (LRecyclerView's), the header views, the wrapped items, the footer views and the load-more footer
 * (LRecyclerView's). Item clicks report the position inside the wrapped adapter.
 */
package com.github.jdsjlzx.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_LOAD_MORE_FOOTER = 10001;
    private static final int TYPE_FOOTER_VIEW_BASE = 10002;
    private static final int TYPE_HEADER_VIEW_BASE = 20000;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter mInnerAdapter;
    private final ArrayList<View> mHeaderViews = new ArrayList<>();
    /**
     * Nothing in this stub adds to this list, so it stays empty and getFooterViewsCount always
     * gives 0. The library's adapter differs here: it has addFooterView to fill this list.
     */
    private final ArrayList<View> mFooterViews = new ArrayList<>();
    /** The refresh header and load-more footer that LRecyclerView puts in; null means off */
    private View mRefreshHeader;
    private View mLoadMoreFooter;
    private OnItemClickListener mOnItemClickListener;

    @SuppressWarnings("rawtypes")
    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getInnerOffset(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getInnerOffset(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getInnerOffset(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getInnerOffset(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                int offset = getInnerOffset();
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + offset + i, toPosition + offset + i);
                }
            }
        });
    }

    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    void setRefreshHeader(View refreshHeader) {
        if (mRefreshHeader != refreshHeader) {
            mRefreshHeader = refreshHeader;
            notifyDataSetChanged();
        }
    }

    void setLoadMoreFooter(View loadMoreFooter) {
        if (mLoadMoreFooter != loadMoreFooter) {
            mLoadMoreFooter = loadMoreFooter;
            notifyDataSetChanged();
        }
    }

    public void addHeaderView(View view) {
        if (view == null) {
            throw new RuntimeException("header is null");
        }
        mHeaderViews.add(view);
        notifyDataSetChanged();
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    private int getRefreshHeaderCount() {
        return mRefreshHeader == null ? 0 : 1;
    }

    /** Position in this adapter of the wrapped adapter's item 0 */
    private int getInnerOffset() {
        return getRefreshHeaderCount() + mHeaderViews.size();
    }

    public boolean isRefreshHeader(int position) {
        return mRefreshHeader != null && position == 0;
    }

    public boolean isHeader(int position) {
        return position >= getRefreshHeaderCount() && position < getInnerOffset();
    }

    public boolean isFooter(int position) {
        int start = getInnerOffset() + mInnerAdapter.getItemCount();
        return position >= start && position < start + mFooterViews.size();
    }

    /**
     * @return the position in the wrapped adapter for a position in this adapter; -1 for the
     * refresh header, headers and footers
     */
    public int getAdapterPosition(int position) {
        int inner = position - getInnerOffset();
        return inner >= 0 && inner < mInnerAdapter.getItemCount() ? inner : -1;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return getInnerOffset() + mInnerAdapter.getItemCount() + mFooterViews.size()
                + (mLoadMoreFooter == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isRefreshHeader(position)) {
            return TYPE_REFRESH_HEADER;
        }
        if (isHeader(position)) {
            return TYPE_HEADER_VIEW_BASE + position - getRefreshHeaderCount();
        }
        int inner = getAdapterPosition(position);
        if (inner >= 0) {
            int type = mInnerAdapter.getItemViewType(inner);
            if (isReservedType(type)) {
                throw new IllegalStateException("require itemViewType in adapter should be less than 10000 ");
            }
            return type;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER_VIEW_BASE + position - getInnerOffset() - mInnerAdapter.getItemCount();
        }
        return TYPE_LOAD_MORE_FOOTER;
    }

    private boolean isReservedType(int viewType) {
        return viewType >= TYPE_REFRESH_HEADER && viewType < TYPE_HEADER_VIEW_BASE + 10000;
    }

    @Override
    public long getItemId(int position) {
        int inner = getAdapterPosition(position);
        return inner >= 0 && mInnerAdapter.hasStableIds() ? mInnerAdapter.getItemId(inner) : RecyclerView.NO_ID;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            return new ViewHolder(detach(mRefreshHeader));
        }
        if (viewType == TYPE_LOAD_MORE_FOOTER) {
            return new ViewHolder(detach(mLoadMoreFooter));
        }
        if (viewType >= TYPE_HEADER_VIEW_BASE && viewType - TYPE_HEADER_VIEW_BASE < mHeaderViews.size()) {
            return new ViewHolder(detach(mHeaderViews.get(viewType - TYPE_HEADER_VIEW_BASE)));
        }
        if (viewType >= TYPE_FOOTER_VIEW_BASE && viewType - TYPE_FOOTER_VIEW_BASE < mFooterViews.size()) {
            return new ViewHolder(detach(mFooterViews.get(viewType - TYPE_FOOTER_VIEW_BASE)));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    /** Each header/footer is one View: take it off its old parent before a new holder gets it */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int inner = getAdapterPosition(position);
        if (inner < 0) {
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, inner);
        bindItemClick(holder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        final int inner = getAdapterPosition(position);
        if (inner < 0) {
            return;
        }
        if (payloads.isEmpty()) {
            mInnerAdapter.onBindViewHolder(holder, inner);
        } else {
            mInnerAdapter.onBindViewHolder(holder, inner, payloads);
        }
        bindItemClick(holder);
    }

    private void bindItemClick(final RecyclerView.ViewHolder holder) {
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int inner = getAdapterPosition(holder.getLayoutPosition());
                if (inner >= 0 && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.itemView, inner);
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        applySpanSizeLookup(recyclerView.getLayoutManager());
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * In a grid the refresh header, headers and footers fill a whole row; the items keep the
     * original rule (which counts wrapped positions)
     */
    void applySpanSizeLookup(RecyclerView.LayoutManager manager) {
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup current = gridManager.getSpanSizeLookup();
            final GridLayoutManager.SpanSizeLookup innerLookup = current instanceof WrapSpanSizeLookup
                    ? ((WrapSpanSizeLookup) current).inner : current;
            gridManager.setSpanSizeLookup(new WrapSpanSizeLookup(gridManager, innerLookup));
        }
    }

    private class WrapSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        final GridLayoutManager gridManager;
        final GridLayoutManager.SpanSizeLookup inner;

        WrapSpanSizeLookup(GridLayoutManager gridManager, GridLayoutManager.SpanSizeLookup inner) {
            this.gridManager = gridManager;
            this.inner = inner;
        }

        @Override
        public int getSpanSize(int position) {
            int innerPosition = getAdapterPosition(position);
            if (innerPosition < 0) {
                return gridManager.getSpanCount();
            }
            return inner == null ? 1 : inner.getSpanSize(innerPosition);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (holder instanceof ViewHolder) {
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else {
            mInnerAdapter.onViewAttachedToWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof ViewHolder)) {
            mInnerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof ViewHolder)) {
            mInnerAdapter.onViewRecycled(holder);
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
