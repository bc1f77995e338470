/*
 * Hosts three history pages in a ViewPager, each labelled by a tab in a TabLayout. All of the
 * setup happens in initView. It binds the views, builds matching lists of titles and page
 * fragments, and hands both lists to a LabVpAdapter. No data is loaded at this level, because
 * getData and setListener are empty. The back key closes the fragment.
 */
package com.melrafen.net.student.ui.fragment;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.melrafen.net.student.R;
import com.melrafen.net.student.ui.IFace.UserHistoryIView;
import com.melrafen.net.student.ui.adapter.LabVpAdapter;
import com.melrafen.net.student.ui.presenter.UserHistoryPresenter;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.Utils;

public class UserHistoryFragment extends BaseMvpFragment<UserHistoryPresenter> implements UserHistoryIView {


    @BindView(R.id.main_tab)
    TabLayout mainTabLayout;
    @BindView(R.id.main_viewpager)
    ViewPager mainViewpager;
    @BindView(R.id.xian)
    View xian;

    private LabVpAdapter mLabVpAdapter;
    /**
     * Kept parallel with mTitles by index, so title i labels fragment i, and adding a page means
     * adding to both lists in the same order.
     */
    List<Fragment> mFragmentList;
    private List<String> mTitles;

    public UserHistoryFragment() {

    }

    @Override
    protected UserHistoryPresenter getPresenter() {
        return new UserHistoryPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_history;
    }

    @Override
    public void initView() {
        // Binding must come first, since every later line uses mainTabLayout or mainViewpager.
        ButterKnife.bind(this, getView());
        mFragmentList = new ArrayList<>();
        mTitles = new ArrayList<>();
        mTitles.add("课堂轨迹");
        mTitles.add("作业轨迹");
        mTitles.add("自测轨迹");

        mFragmentList.add(UserHistoryInnerClassFragment.getInstance());
        mFragmentList.add(UserHistoryOutClassHomeWorkFragment.getInstance());
        mFragmentList.add(UserHistoryOutClassTestFragment.getInstance());
        // Runs before the pager has an adapter. The second call below, made after setAdapter, is
        // the one that builds tabs from the adapter.
        mainTabLayout.setupWithViewPager(mainViewpager, false);
        mLabVpAdapter = new LabVpAdapter(getChildFragmentManager(), mFragmentList, mTitles);
        mainViewpager.setAdapter(mLabVpAdapter);
        // A limit of 3 pages on each side keeps all three pages alive, so switching tabs does not
        // recreate them.
        mainViewpager.setOffscreenPageLimit(3);
        mainTabLayout.setupWithViewPager(mainViewpager);
        // Tab text is overwritten from mTitles in order. If the adapter yields fewer tabs than
        // titles, getTabAt returns null and this line throws.
        for (int i = 0; i < mTitles.size(); i++) {
            mainTabLayout.getTabAt(i).setText(mTitles.get(i));
        }
        // This red is replaced two lines later, so the indicator ends up R.color.blue. The height
        // of 3 is in pixels.
        mainTabLayout.setSelectedTabIndicatorColor(Color.rgb(239, 56, 58));
        mainTabLayout.setSelectedTabIndicatorHeight(3);

        mainTabLayout.setSelectedTabIndicatorColor(Utils.getColor(getContext(), R.color.blue));
    }

    @Override
    public void setListener() {

    }

    @Override
    public void getData() {

    }

    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        // The base class handles the key first, then only the back key closes this fragment.
        super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fragmentFinish();
        }
    }
}
