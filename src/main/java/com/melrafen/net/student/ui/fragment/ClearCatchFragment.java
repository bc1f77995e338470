/*
 * Binds the fragment_grzx layout to a CLearCatchPresenter and sends clicks on three views to one
 * onViewClicked method. Only the login/register image reacts, and it shows a toast.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrafen.net.student.R;
import com.melrafen.net.student.ui.IFace.ClearCatchIView;
import com.melrafen.net.student.ui.presenter.CLearCatchPresenter;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.ToastUtils;

public class ClearCatchFragment extends BaseMvpFragment<CLearCatchPresenter> implements ClearCatchIView {


    @BindView(R.id.iv_login_register)
    ImageView mIvLoginRegister;
    @BindView(R.id.iv_clear_cache)
    ImageView mIvClearCache;



    /**
     * Returns a new instance with an empty arguments Bundle.
     */
    public static ClearCatchFragment getInstance() {
        ClearCatchFragment tscPrintFragment = new ClearCatchFragment();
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
    protected CLearCatchPresenter getPresenter() {
        return new CLearCatchPresenter();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_grzx;
    }

    @Override
    public void setListener() {

    }


    /**
     * The three ids are told apart by a switch on the clicked view's id. srl_refresh_layout has no
     * bound field here and is wired only for clicks.
     */
    @OnClick({R.id.iv_login_register, R.id.iv_clear_cache,R.id.srl_refresh_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_register:
                // The toast says that login/register was tapped.
                ToastUtils.showShort("点击登录注册了");
                break;
            case R.id.iv_clear_cache:
                break;
            case R.id.srl_refresh_layout:
                break;
        }
    }
}
