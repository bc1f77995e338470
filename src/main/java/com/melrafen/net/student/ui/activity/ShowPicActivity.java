package com.melrafen.net.student.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.ui.IFace.ShowPicIView;
import com.melrafen.net.student.ui.presenter.ShowPicPresenter;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.GlideLoadUtils;

/**
 * 看一张图片：OpenFileUtil 打开图片文件时把本地路径（或网址）放在 "filePath" 里；点图片关闭
 */
public class ShowPicActivity extends BaseMvpActivity<ShowPicPresenter> implements ShowPicIView {

    private ImageView mIvPic;

    @Override
    protected ShowPicPresenter getPresenter() {
        return new ShowPicPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_pic;
    }

    @Override
    public void initView() {
        mIvPic = findViewById(R.id.iv_pic);
    }

    @Override
    public void setListener() {
        mIvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        String filePath = getIntent().getStringExtra("filePath");
        GlideLoadUtils.getInstance().glideLoad(this, filePath, mIvPic, R.mipmap.image);
    }
}
