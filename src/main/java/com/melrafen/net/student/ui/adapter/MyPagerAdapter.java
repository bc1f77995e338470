/*
 * Pages through a caller-built list of views: instantiateItem attaches the view at a position to
 * the container and returns that same view as the page key, isViewFromObject matches by identity,
 * and destroyItem detaches it.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * 管理页面的适配器
 */
public class MyPagerAdapter extends PagerAdapter {
    private ArrayList<View> simpleDraweeViews;
    private Context mContext;

    public MyPagerAdapter(ArrayList<View> simpleDraweeViews, Context mContext) {
        this.simpleDraweeViews = simpleDraweeViews;
        this.mContext = mContext;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(simpleDraweeViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so each entry must be detached before it is added
        // again.
        container.addView(simpleDraweeViews.get(position));
        return simpleDraweeViews.get(position);
    }

    @Override
    public int getCount() {
        return simpleDraweeViews.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
