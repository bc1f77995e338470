/*
 * Replacement of the unserved BannerViewPager library (com.zhpan.bannerview), written for this
 * build on androidx ViewPager2: a banner that shows the pages of a BaseBannerAdapter, turns them
 * by itself every interval (paused while touched and while off screen), can go round, can show
 * the neighbouring pages at its sides, reports page clicks, and draws an indicator of the pages.
 */
package com.zhpan.bannerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * The loop flag and the page-style settings take effect only in create(list), which hands the loop
 * flag and click listener to the adapter, applies the page style, sets the adapter on the inner
 * ViewPager2 and then calls refreshData. refreshData stops the loop, swaps the data, resizes the
 * indicator, jumps to the start item and restarts the loop. With looping on and more than one
 * item, the start item is the multiple of the list size just below half of the adapter's
 * MAX_VALUE, so it maps to data item 0 and pages can turn both ways. A handler runnable turns one
 * page each interval with a fake drag lasting the scroll duration, falling back to setCurrentItem,
 * and jumps to item 0 after the last item. A touch pauses the loop until it ends, and detaching
 * stops it.
 */
public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends RelativeLayout {

    /** Indicator shapes */
    private static final int INDICATOR_CIRCLE = 0;
    private static final int INDICATOR_DASH = 2;
    private static final int INDICATOR_ROUND_RECT = 4;
    /** Indicator positions */
    private static final int GRAVITY_CENTER = 0;
    private static final int GRAVITY_START = 2;
    private static final int GRAVITY_END = 4;
    /** Page styles: neighbouring pages showing at the sides / neighbouring pages shrunk */
    private static final int PAGE_NORMAL = 0;
    private static final int PAGE_MULTI_PAGE = 2;
    private static final int PAGE_MULTI_PAGE_OVERLAP = 4;
    private static final int PAGE_MULTI_PAGE_SCALE = 8;

    private final ViewPager2 mViewPager;
    private final IndicatorView mIndicatorView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T, VH> mBannerAdapter;
    private OnPageClickListener mOnPageClickListener;

    private boolean isCanLoop = true;
    private boolean isAutoPlay = true;
    private int mInterval = 3000;
    private int mScrollDuration = 500;
    private int mPageMargin = 0;
    private int mRevealWidth = 0;
    private int mPageStyle = PAGE_NORMAL;
    private int mIndicatorGravity = GRAVITY_CENTER;
    private boolean isLooping = false;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (mBannerAdapter != null && mBannerAdapter.getListSize() > 1 && isAutoPlay) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next >= mBannerAdapter.getItemCount()) {
                    mViewPager.setCurrentItem(0, false);
                } else {
                    smoothScrollTo(next);
                }
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorView = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(mIndicatorView, lp);
        setIndicatorGravity(GRAVITY_CENTER);
        setIndicatorMargin(0, 0, 0, (int) (10 * getResources().getDisplayMetrics().density));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mBannerAdapter != null) {
                    mIndicatorView.setCurrent(mBannerAdapter.getRealPosition(position));
                }
            }
        });
    }

    // ---------------------------------------------------------------- settings

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
        return this;
    }

    /** Interval between automatic page turns (ms) */
    public BannerViewPager<T, VH> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** Time that one automatic page turn takes (ms) */
    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    /** Distance between pages (px) */
    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    /** Width of the neighbouring pages showing at the sides in the multi-page styles (px) */
    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        return this;
    }

    /** 0 normal, 2 neighbours show at the sides, 4 neighbours shrunk and stacked below, 8 shrunk */
    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        return this;
    }

    /** 0 dots, 2 short dashes, 4 rounded rectangles */
    public BannerViewPager<T, VH> setIndicatorStyle(int indicatorStyle) {
        mIndicatorView.style = indicatorStyle;
        mIndicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorView.normalColor = normalColor;
        mIndicatorView.checkedColor = checkedColor;
        mIndicatorView.invalidate();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicatorView.normalWidth = normalWidth;
        mIndicatorView.checkedWidth = checkedWidth;
        mIndicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        mIndicatorView.gap = gap;
        mIndicatorView.requestLayout();
        return this;
    }

    /** 0 centre, 2 left, 4 right */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        LayoutParams lp = (LayoutParams) mIndicatorView.getLayoutParams();
        lp.removeRule(CENTER_HORIZONTAL);
        lp.removeRule(ALIGN_PARENT_LEFT);
        lp.removeRule(ALIGN_PARENT_RIGHT);
        lp.addRule(gravity == GRAVITY_START ? ALIGN_PARENT_LEFT : gravity == GRAVITY_END ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        mIndicatorView.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) mIndicatorView.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        mIndicatorView.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        mBannerAdapter = adapter;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
        if (mBannerAdapter != null) {
            mBannerAdapter.setPageClickListener(onPageClickListener);
        }
        return this;
    }

    public BaseBannerAdapter<T, VH> getAdapter() {
        return mBannerAdapter;
    }

    public int getCurrentItem() {
        return mBannerAdapter == null ? 0 : mBannerAdapter.getRealPosition(mViewPager.getCurrentItem());
    }

    // ---------------------------------------------------------------- data

    /**
     * Builds the banner with the settings above and shows list
     */
    public void create(List<T> list) {
        if (mBannerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mBannerAdapter.setCanLoop(isCanLoop);
        mBannerAdapter.setPageClickListener(mOnPageClickListener);
        setupPageStyle();
        mViewPager.setAdapter(mBannerAdapter);
        refreshData(list);
    }

    /** Replaces the data, starting from the first page */
    public void refreshData(List<T> list) {
        if (mBannerAdapter == null) {
            return;
        }
        stopLoop();
        mBannerAdapter.setData(list);
        mBannerAdapter.notifyDataSetChanged();
        mIndicatorView.setPageSize(mBannerAdapter.getListSize());
        mViewPager.setCurrentItem(startItem(), false);
        mIndicatorView.setCurrent(0);
        startLoop();
    }

    /** Looping starts in the middle, so pages turn leftwards too; the middle page is data item 0 */
    private int startItem() {
        int size = mBannerAdapter.getListSize();
        if (isCanLoop && size > 1) {
            int half = BaseBannerAdapter.MAX_VALUE / 2;
            return half - half % size;
        }
        return 0;
    }

    private void setupPageStyle() {
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        if (mPageStyle != PAGE_NORMAL && mRevealWidth > 0) {
            int padding = mRevealWidth + mPageMargin;
            recyclerView.setPadding(padding, 0, padding, 0);
            recyclerView.setClipToPadding(false);
            mViewPager.setOffscreenPageLimit(2);
        }
        if (mPageStyle == PAGE_MULTI_PAGE_OVERLAP || mPageStyle == PAGE_MULTI_PAGE_SCALE) {
            final boolean overlap = mPageStyle == PAGE_MULTI_PAGE_OVERLAP;
            final MarginPageTransformer margin = new MarginPageTransformer(mPageMargin);
            mViewPager.setPageTransformer((page, position) -> {
                margin.transformPage(page, position);
                float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
                page.setScaleY(scale);
                if (overlap) {
                    // neighbouring pages move towards the current page and sit beneath it
                    page.setScaleX(scale);
                    page.setTranslationX(page.getTranslationX() - position * page.getWidth() * 0.15f / 2);
                    page.setTranslationZ(-Math.abs(position));
                }
            });
        } else if (mPageMargin > 0) {
            mViewPager.setPageTransformer(new MarginPageTransformer(mPageMargin));
        }
    }

    // ---------------------------------------------------------------- automatic page turns

    public void startLoop() {
        if (!isLooping && isAutoPlay && mBannerAdapter != null && mBannerAdapter.getListSize() > 1) {
            isLooping = true;
            mHandler.postDelayed(mLoopRunnable, mInterval);
        }
    }

    public void stopLoop() {
        if (isLooping) {
            mHandler.removeCallbacks(mLoopRunnable);
            isLooping = false;
        }
    }

    /** Turns to item, taking mScrollDuration */
    private void smoothScrollTo(final int item) {
        final int width = mViewPager.getWidth();
        if (width == 0 || mViewPager.isFakeDragging() || !mViewPager.beginFakeDrag()) {
            mViewPager.setCurrentItem(item, true);
            return;
        }
        final int distance = width * (item - mViewPager.getCurrentItem());
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        animator.setDuration(mScrollDuration);
        final int[] dragged = {0};
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (mViewPager.isFakeDragging()) {
                mViewPager.fakeDragBy(-(value - dragged[0]));
            }
            dragged[0] = value;
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (mViewPager.isFakeDragging()) {
                    mViewPager.endFakeDrag();
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopLoop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startLoop();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    /** Page indicator: one slider per page, the current page's in the checked colour and width */
    private static class IndicatorView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        int style = INDICATOR_CIRCLE;
        int normalColor = 0x88FFFFFF;
        int checkedColor = 0xFFFFFFFF;
        int normalWidth;
        int checkedWidth;
        int gap;
        private int pageSize;
        private int current;

        IndicatorView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            normalWidth = checkedWidth = (int) (8 * density);
            gap = (int) (8 * density);
        }

        void setPageSize(int pageSize) {
            this.pageSize = pageSize;
            setVisibility(pageSize > 1 ? VISIBLE : GONE);
            requestLayout();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        private int sliderHeight() {
            return style == INDICATOR_CIRCLE ? Math.max(normalWidth, checkedWidth) : Math.max(1, normalWidth / 2);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = pageSize <= 0 ? 0 : (pageSize - 1) * (normalWidth + gap) + checkedWidth;
            setMeasuredDimension(width, sliderHeight());
        }

        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            float left = 0;
            int height = sliderHeight();
            for (int i = 0; i < pageSize; i++) {
                boolean checked = i == current;
                int w = checked ? checkedWidth : normalWidth;
                paint.setColor(checked ? checkedColor : normalColor);
                if (style == INDICATOR_CIRCLE) {
                    canvas.drawCircle(left + w / 2f, height / 2f, w / 2f, paint);
                } else {
                    rect.set(left, 0, left + w, height);
                    float radius = style == INDICATOR_ROUND_RECT ? height / 2f : 0;
                    canvas.drawRoundRect(rect, radius, radius, paint);
                }
                left += w + gap;
            }
        }
    }
}
