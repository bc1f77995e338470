/*
 * getData reads the "path" extra and hands a File for it to Glide, which fills iv_image. The click
 * listener set in setListener finishes the activity.
 */
package com.melrafen.net.student.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melrafen.net.student.R;

import java.io.File;

import rjw.net.baselibrary.base.BaseActivity;

/**
 * Full-size image: shows the local image "path" points to (e.g. a class note); a tap closes it.
 */
public class ImageViewActivity extends BaseActivity {

    private ImageView iv_image;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_view;
    }

    @Override
    public void initView() {
        iv_image = (ImageView) findViewById(R.id.iv_image);
    }

    @Override
    public void setListener() {
        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        String path = getIntent().getStringExtra("path");
        // Without a path there is nothing to show, so the activity closes at once and Glide is
        // never called.
        if (path == null) {
            finish();
            return;
        }
        Glide.with(this).load(new File(path)).into(iv_image);
    }
}
