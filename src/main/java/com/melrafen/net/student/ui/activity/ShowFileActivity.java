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
 * One received file: shows its name; tapping “打开” hands it to OpenFileUtil (which opens it by type
 * with WPS, a player, an image viewer and so on).
 * Extras as for SmartClassReceiver: "path" is the local path, "realName" the name shown (if absent,
 * the last segment of the path)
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
