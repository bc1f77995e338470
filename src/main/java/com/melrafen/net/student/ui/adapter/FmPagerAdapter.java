/*
 * Pages through question fragments with a tab title for each page, giving each fragment its
 * question as JSON under the "jsondata" argument key when the pager asks for it. The page count
 * comes from the titles, so the fragment and question lists must each have at least as many
 * entries as there are titles.
 */
package com.melrafen.net.student.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melrafen.net.student.bean.XKWQuestionDetail;
import com.melrafen.net.student.ui.fragment.QuestionFragment;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.utils.GsonUtils;

public class FmPagerAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;
    private List<QuestionFragment> fragments;
    List<XKWQuestionDetail.ResultDTO.QuestionDTO> dataList;

    public FmPagerAdapter(FragmentManager fm, List<XKWQuestionDetail.ResultDTO.QuestionDTO> dataList, List<String> mTitles, ArrayList<QuestionFragment> fragment) {
        super(fm);
        this.mTitles = mTitles;
        this.dataList = dataList;
        this.fragments = fragment;
    }

    @Override
    public int getCount() {
        // Each position up to this count indexes fragments and dataList too, so shorter lists
        // throw in getItem.
        return mTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it has no fragment for the position, and
        // setArguments works only before the fragment is added, so the fragments passed in must
        // not be attached yet.
        QuestionFragment fm = fragments.get(position);
        Bundle bundle=new Bundle();
        // The question is stored as a JSON string, so the fragment has to parse "jsondata" back
        // itself.
        bundle.putString("jsondata", GsonUtils.getJson(dataList.get(position)));
        fm.setArguments(bundle);
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
