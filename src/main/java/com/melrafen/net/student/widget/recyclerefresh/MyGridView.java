/*
 * A GridView that measures itself at the full height of all its rows instead of scrolling, so it
 * can sit inside a scrolling parent. The touch overrides only delegate to GridView.
 */
package com.melrafen.net.student.widget.recyclerefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

public class MyGridView  extends GridView {

    public MyGridView(Context context, AttributeSet attrs,
                      int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        /**
         * 	重写onMesure方法，重回的参数决定了GridView的尺寸
         * 	注意：只能重写这个参数才能使GridView完全显示。
         * 		这个参数的含义为：
         * 		widthMeasureSpec：表示宽度方向上的尺寸大小，是由父布局的宽度方向的尺寸决定的
         * 		heightMeasureSpec:表示高度方向上的尺寸大小，是由父布局的高度方向的尺寸决定的
         */
        int expandSipc = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top two
        // bits carry the mode. With AT_MOST, the grid grows to fit every row.
        super.onMeasure(widthMeasureSpec, expandSipc);
    }

}
