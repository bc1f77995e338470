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
 * 侧拉菜单。抽屉打开时点抽屉以外的空白处，DrawerLayout 本会直接关掉抽屉；设了 OnClickWiteLisener
 * 后改为交给监听者（先让抽屉里的当前页面按返回处理，退到第一页时由它关抽屉），抽屉里的页面栈才不会乱。
 * 抽屉的打开、关闭、锁定和 DrawerListener 都是 DrawerLayout 的。
 */
public class StrongDrawerLayout extends DrawerLayout {

    private OnClickWiteLisener mOnClickWiteLisener;
    /**
     * 这一串触摸从抽屉外的空白处按下，由本类处理到抬起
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
     * 有抽屉露在屏幕上，且 (x, y) 不在任何露出的抽屉上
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
     * 抽屉是 layout_gravity 为左或右（start / end）的子 view
     */
    private boolean isDrawer(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        int absGravity = GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(child));
        return (absGravity & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    /**
     * 点了抽屉外的空白处
     */
    public interface OnClickWiteLisener {
        /**
         * 抽屉关闭前调用：由监听者决定退一页还是关抽屉
         */
        void beforeSlidMenuClose();
    }
}
