/*
 * Replacement of the unserved XTabLayout library (com.androidkun.xtablayout), written for this
 * build on the served material TabLayout: a row of tabs (newTab().setText, addTab) that can follow
 * a ViewPager (setupWithViewPager, titles from its adapter).
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
