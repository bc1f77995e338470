/*
 * A result dialog for a buzz-in attempt. showDialog fills the image, the title, the title color
 * and two message lines for either success or failure, and then shows the dialog. The constructor
 * sets the layout and looks up the views, so showDialog can be called right after construction.
 */
package com.melrafen.net.student.smartclass.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melrafen.net.student.R;

import rjw.net.baselibrary.widget.BaseDialog;

public class QDResDialog extends BaseDialog {

    private TextView qd_res_title, tv_qd_res_content, tv_qd_res_content2;
    private ImageView imageView;

    public QDResDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_qd_res);
        initView();
    }

    public void initView() {
        qd_res_title = (TextView) findViewById(R.id.qd_res_title);
        tv_qd_res_content = (TextView) findViewById(R.id.tv_qd_res_content);
        tv_qd_res_content2 = (TextView) findViewById(R.id.tv_qd_res_content2);

        imageView = (ImageView) findViewById(R.id.iv_qd_res);
    }

    public void showDialog(Context context,boolean state) {
        if (state) {
            imageView.setImageResource(R.mipmap.qd_success);
            qd_res_title.setText("抢答成功");
            // The color is resolved from the Context passed in, not from the dialog's own context.
            qd_res_title.setTextColor(context.getResources().getColor(R.color.main_tab_second_bg));
            tv_qd_res_content.setText("恭喜你,抢答成功！");
            tv_qd_res_content2.setText("请根据老师的题目作答哦~");
        }else {
            imageView.setImageResource(R.mipmap.qd_fail);
            qd_res_title.setText("抢答失败");
            qd_res_title.setTextColor(context.getResources().getColor(R.color.text_bg));
            tv_qd_res_content.setText("很遗憾，机会被其他同学抢走了");
            tv_qd_res_content2.setText("下次记得加快速度哦~");
        }
        // show is called only after every view has been filled, so the dialog never appears with
        // stale content.
        show();
    }
}
