package com.melrafen.net.student.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Side menu. With a drawer open, DrawerLayout would close it at once on a tap on the blank area
 * outside it; once an OnClickWiteLisener is set, the tap goes to the listener instead (it first
 * lets the current page in the drawer handle it as Back, and closes the drawer when at the first
 * page), so that the page stack in the drawer doesn't get mixed up.
 * Opening, closing and locking the drawer, and DrawerListener, all come from DrawerLayout.
 */
public class StrongDrawerLayout extends DrawerLayout {

    private OnClickWiteLisener mOnClickWiteLisener;
    /**
     * This touch sequence went down on the blank area outside the drawer, so this class handles it
     * until the finger goes up
     */
    private boolean isTouchOnWhite = false;

    public StrongDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickWiteLisener(OnClickWiteLisener onClickWiteLisener) {
        mOnClickWiteLisener = onClickWiteLisener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            isTouchOnWhite = mOnClickWiteLisener != null && isOutsideVisibleDrawer(ev.getX(), ev.getY());
        }
        if (isTouchOnWhite) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isTouchOnWhite) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP) {
                isTouchOnWhite = false;
                mOnClickWiteLisener.beforeSlidMenuClose();
            } else if (action == MotionEvent.ACTION_CANCEL) {
                isTouchOnWhite = false;
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * A drawer shows on screen and (x, y) is on none of the showing drawers
     */
    private boolean isOutsideVisibleDrawer(float x, float y) {
        boolean hasVisibleDrawer = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isDrawer(child) || !isDrawerVisible(child)) {
                continue;
            }
            hasVisibleDrawer = true;
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return false;
            }
        }
        return hasVisibleDrawer;
    }

    /**
     * Drawers are the child views whose layout_gravity is left or right (start / end)
     */
    private boolean isDrawer(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        int absGravity = GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(child));
        return (absGravity & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    /**
     * A tap on the blank area outside the drawer
     */
    public interface OnClickWiteLisener {
        /**
         * Called before the drawer closes: the listener goes back a page or closes the drawer
         */
        void beforeSlidMenuClose();
    }
}
