/*
 * Serves a fixed list of fragments as ViewPager pages with matching titles; page i is
 * fragments.get(i) and its title is titles.get(i).
 */
package com.melrafen.net.student.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class LabVpAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;
    private List<Fragment> fragments;

    public LabVpAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);

        mTitles = titles;
        this.fragments = fragments;

    }

    @Override
    public int getCount() {
        // The count comes from the titles, so the fragments list needs at least as many entries or
        // getItem throws.
        return mTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
