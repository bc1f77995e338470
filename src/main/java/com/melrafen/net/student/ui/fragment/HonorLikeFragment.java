/*
 * Shows three honor lists under a tab strip. initView builds a list of titles and a matching list
 * of child fragments, hands both to a LabVpAdapter that uses the child fragment manager, and links
 * the TabLayout to the ViewPager so each tab takes its label from the titles. The back key ends
 * the fragment through fragmentFinish. setIndicator uses reflection to reach the tab strip's inner
 * LinearLayout and gives each tab an equal-weight slot with side margins given in dips.
 */
package com.melrafen.net.student.ui.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.melrafen.net.student.R;
import com.melrafen.net.student.ui.adapter.LabVpAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseFragment;
import rjw.net.baselibrary.utils.Utils;
import rjw.net.baselibrary.utils.user.Register;

public class HonorLikeFragment extends BaseFragment {

    @BindView(R.id.main_tab)
    TabLayout mainTabLayout;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.main_viewpager)
    ViewPager mainViewpager;
    private Register register1;
    List<Fragment> mFragmentList;
    private List<String> mTitles;
    private int[] tabIconsPressed;
    private String[] typeS = {"mx", "mx", "phb"};
    private int[] tabIcons = {R.mipmap.honor_mymx,};
    private LabVpAdapter mLabVpAdapter;

    /**
     * Builds the fragment with an empty argument bundle, so the fragment receives no values this
     * way.
     */
    public static HonorLikeFragment getInstance() {
        HonorLikeFragment fragment = new HonorLikeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_honor_like;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getView());
        // The title at index i labels the fragment at index i, so the two lists must grow together
        // and in the same order.
        mFragmentList = new ArrayList<>();
        mTitles = new ArrayList<>();
        mTitles.add("我的明细");
        mTitles.add("班级明细");
        mTitles.add("点赞排行榜");
        mFragmentList.add(MyHonorListFragment.newInstance());
        mFragmentList.add(ClassHonorListFragment.newInstance());
        mFragmentList.add(HonorRankListFragment.newInstance());
        mainTabLayout.setupWithViewPager(mainViewpager, false);
        mLabVpAdapter = new LabVpAdapter(getChildFragmentManager(), mFragmentList, mTitles);
        mainViewpager.setAdapter(mLabVpAdapter);
        // An offscreen limit equal to the page count (3 here) keeps every child fragment alive, so
        // picking a distant tab does not destroy and recreate pages.
        mainViewpager.setOffscreenPageLimit(mFragmentList.size());
        // Linking after setAdapter lets the TabLayout create one tab per adapter page, so
        // getTabAt(i) in the loop below returns a tab for each index below mTitles.size().
        mainTabLayout.setupWithViewPager(mainViewpager);
        for (int i = 0; i < mTitles.size(); i++) {
            mainTabLayout.getTabAt(i).setText(mTitles.get(i));
        }
        mainTabLayout.setSelectedTabIndicatorColor(Color.rgb(239, 56, 58));
        // The height is passed in pixels, not dips, so 3 gives a thinner line on dense screens;
        // the blue color set next replaces the red one.
        mainTabLayout.setSelectedTabIndicatorHeight(3);
        mainTabLayout.setSelectedTabIndicatorColor(Utils.getColor(getContext(), R.color.blue));
    }


    @Override
    public void getData() {

    }


    @Override
    public void setListener() {

    }

    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        // The base handler runs first, then the back key always ends this fragment.
        super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fragmentFinish();
        }
    }

    /**
     * Looks up the private field by name with getDeclaredField, which searches only
     * tabs.getClass() itself; if no field of that name exists there, it prints the error and
     * returns without changing any tab.
     */
    public void setIndicator(final TabLayout tabs, final int leftDip, final int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dips to pixels with the system display metrics, and the cast drops fractions:
        // 10 dip at density 2.0 gives 20 px, and 5 dip at 1.5 gives 7 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 splits the strip equally among the tabs; padding is
            // cleared first so only these margins set the gap.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


}
