/*
 * Replacement of the unserved LRecyclerView library (com.github.jdsjlzx), written for this build on
 * androidx RecyclerView: coloured lines between the cells of a grid (a horizontal line below each
 * cell, a vertical one right of each cell but the last of its row), none around the refresh
 * header, header and footer views of a LRecyclerViewAdapter.
 */
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontal;
    private final int mVertical;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private GridItemDecoration(int horizontal, int vertical, int color) {
        mHorizontal = horizontal;
        mVertical = vertical;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /** Position in the wrapped adapter; -1 for the refresh header, headers and footers */
    private static int itemPosition(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return -1;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter instanceof LRecyclerViewAdapter) {
            return ((LRecyclerViewAdapter) adapter).getAdapterPosition(position);
        }
        return position;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean isLastColumn(RecyclerView parent, int itemPosition) {
        return (itemPosition + 1) % spanCount(parent) == 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = itemPosition(parent, view);
        if (itemPosition < 0) {
            outRect.setEmpty();
            return;
        }
        outRect.set(0, 0, isLastColumn(parent, itemPosition) ? 0 : mVertical, mHorizontal);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int itemPosition = itemPosition(parent, child);
            if (itemPosition < 0) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin;
            int right = child.getRight() + lp.rightMargin + (isLastColumn(parent, itemPosition) ? 0 : mVertical);
            int top = child.getBottom() + lp.bottomMargin;
            c.drawRect(left, top, right, top + mHorizontal, mPaint);
            if (!isLastColumn(parent, itemPosition)) {
                int x = child.getRight() + lp.rightMargin;
                c.drawRect(x, child.getTop() - lp.topMargin, x + mVertical, top, mPaint);
            }
        }
    }

    public static class Builder {
        private final Context mContext;
        private int mHorizontal;
        private int mVertical;
        private int mColor;

        public Builder(Context context) {
            mContext = context;
            mHorizontal = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
            mVertical = mHorizontal;
            mColor = 0xFFDDDDDD;
        }

        /** Thickness of the horizontal lines (below the items), from a dimension resource */
        public Builder setHorizontal(@DimenRes int resource) {
            mHorizontal = mContext.getResources().getDimensionPixelSize(resource);
            return this;
        }

        /** Thickness of the vertical lines (right of the items), from a dimension resource */
        public Builder setVertical(@DimenRes int resource) {
            mVertical = mContext.getResources().getDimensionPixelSize(resource);
            return this;
        }

        public Builder setColorResource(@ColorRes int resource) {
            mColor = ContextCompat.getColor(mContext, resource);
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(mHorizontal, mVertical, mColor);
        }
    }
}
