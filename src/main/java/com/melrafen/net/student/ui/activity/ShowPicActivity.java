/*
 * Displays one picture from an intent extra: initView looks up the ImageView, setListener makes a
 * tap on it finish the activity, and getData hands the extra to GlideLoadUtils, so both later
 * steps rely on initView having run first.
 */
package com.melrafen.net.student.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.ui.IFace.ShowPicIView;
import com.melrafen.net.student.ui.presenter.ShowPicPresenter;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.GlideLoadUtils;

/**
 * Shows one image: OpenFileUtil puts the local path (or URL) in "filePath" when it opens an image
 * file; tapping the image closes it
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
        // The extra is passed on exactly as read, even when it is absent, and R.mipmap.image is
        // the drawable resource handed to the loader with it.
        GlideLoadUtils.getInstance().glideLoad(this, filePath, mIvPic, R.mipmap.image);
    }
}
