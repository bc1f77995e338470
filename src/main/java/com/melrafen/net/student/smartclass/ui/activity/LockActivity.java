package com.melrafen.net.student.smartclass.ui.activity;

import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.smartclass.ui.iface.LockIFace;
import com.melrafen.net.student.smartclass.ui.presenter.LockPresenter;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.LunarUtil;
import rjw.net.baselibrary.utils.TimeUtils;

/**
 * Covers the whole screen while the teacher locks the screens; Back does nothing, and only the
 * teacher's unlock (SmartClassService) closes it.
 */
public class LockActivity extends BaseMvpActivity<LockPresenter> implements LockIFace {

    private TextView tv_lock_time;
    private TextView tv_lock_lunar;

    @Override
    protected LockPresenter getPresenter() {
        return new LockPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock;
    }

    @Override
    public void initView() {
        tv_lock_time = (TextView) findViewById(R.id.tv_lock_time);
        tv_lock_lunar = (TextView) findViewById(R.id.tv_lock_lunar);
    }

    @Override
    public void getData() {
        tv_lock_time.setText(TimeUtils.getTimeString());
        tv_lock_lunar.setText(LunarUtil.getLunar());
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onBackPressed() {
        // The screen is locked: it can't be left
    }
}
