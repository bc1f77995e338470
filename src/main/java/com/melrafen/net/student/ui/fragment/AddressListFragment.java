/*
 * Pairs the fragment_address_list layout with a CommitPresenter, binds views in initView and keeps
 * the fragment's FragmentManager there; getData and setListener do nothing.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.melrafen.net.student.R;
import com.melrafen.net.student.ui.IFace.AddressListIView;
import com.melrafen.net.student.ui.presenter.CommitPresenter;

import rjw.net.baselibrary.base.BaseFragment;
import rjw.net.baselibrary.base.BaseMvpFragment;

public class AddressListFragment extends BaseMvpFragment<CommitPresenter> implements AddressListIView {


    /**
     * Builds the fragment with an empty arguments Bundle attached.
     */
    public static AddressListFragment getInstance() {
        AddressListFragment tscPrintFragment = new AddressListFragment();
        Bundle bundle = new Bundle();
        tscPrintFragment.setArguments(bundle);
        return tscPrintFragment;
    }

    /**
     * fm is taken from getFragmentManager in initView, so it is null until the view has been set
     * up.
     */
    private FragmentManager fm;
    private FragmentTransaction ft;
    private BaseFragment newFragment, showFragment;
    @Override
    public void initView() {
        ButterKnife.bind(this, getView());
        fm = getFragmentManager();
    }


    @Override
    public void getData() {

    }


    @Override
    protected CommitPresenter getPresenter() {
        return new CommitPresenter();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_list;
    }

    @Override
    public void setListener() {

    }


}
