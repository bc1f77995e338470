/*
 * Supplies the base MVP fragment with an AAAAAPresenter and the fragment_aaaaa layout, and binds
 * views against the inflated root in initView; getData and setListener do nothing.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.melrafen.net.student.R;
import com.melrafen.net.student.ui.IFace.AAAAAIView;
import com.melrafen.net.student.ui.presenter.AAAAAPresenter;

import rjw.net.baselibrary.base.BaseMvpFragment;

public class AAAAAAFragment  extends BaseMvpFragment<AAAAAPresenter> implements AAAAAIView{


    /**
     * Returns a new instance with an empty argument Bundle attached, so getArguments is non-null
     * from the start.
     */
    public static AAAAAAFragment getInstance() {
        AAAAAAFragment tscPrintFragment = new AAAAAAFragment();
        Bundle bundle = new Bundle();
        tscPrintFragment.setArguments(bundle);
        return tscPrintFragment;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getView());

    }

    @Override
    public void getData() {

    }


    @Override
    protected AAAAAPresenter getPresenter() {
        return new AAAAAPresenter();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_aaaaa;
    }

    @Override
    public void setListener() {

    }



}
