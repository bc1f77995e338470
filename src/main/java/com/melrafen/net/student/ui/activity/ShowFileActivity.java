package com.melrafen.net.student.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.ui.IFace.ShowFileIView;
import com.melrafen.net.student.ui.presenter.ShowFilePresenter;
import com.melrafen.net.student.utils.OpenFileUtil;

import java.io.File;

import rjw.net.baselibrary.base.BaseMvpActivity;

/**
 * 一个收到的文件：显示文件名，点“打开”交给 OpenFileUtil（按类型用 WPS、播放器、看图等打开）。
 * extras 和 SmartClassReceiver 的一样："path" 本地路径，"realName" 显示的文件名（没有时取路径的最后一段）
 */
public class ShowFileActivity extends BaseMvpActivity<ShowFilePresenter> implements ShowFileIView {

    private TextView mTvName;
    private String mPath;
    private String mRealName;

    @Override
    protected ShowFilePresenter getPresenter() {
        return new ShowFilePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_file;
    }

    @Override
    public void initView() {
        mTvName = findViewById(R.id.tv_name);
    }

    @Override
    public void setListener() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenFileUtil.showFile(ShowFileActivity.this, mRealName, mPath);
            }
        });
    }

    @Override
    public void getData() {
        mPath = getIntent().getStringExtra("path");
        mRealName = getIntent().getStringExtra("realName");
        if (TextUtils.isEmpty(mRealName) && mPath != null) {
            mRealName = new File(mPath).getName();
        }
        mTvName.setText(mRealName);
    }
}
