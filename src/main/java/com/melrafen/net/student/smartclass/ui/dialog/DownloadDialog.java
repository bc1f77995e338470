/*
 * A download progress dialog. It shows the file name, speed and percentage in text, fills a
 * progress bar, and shows an icon chosen from the file's suffix. The confirm button is enabled
 * only at 100% and forwards to OnClickCheck, while the close icon shows a toast and dismisses.
 * Only the (context, themeResId) constructor sets the layout. initView has to run after that and
 * before setInfo or setFileTemp, otherwise the view fields are still null.
 */
package com.melrafen.net.student.smartclass.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrafen.net.student.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import rjw.net.baselibrary.utils.GlideLoadUtils;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.widget.BaseDialog;

public class DownloadDialog extends BaseDialog {

    private TextView tv_file_name, tv_file_name2, tv_file_name3;
    private ProgressBar pb_level;
    private Button check;
    private OnClickCheck mOnClickCheck;
    private ImageView cha, iv_file_type_temp;

    public DownloadDialog(@NonNull Context context) {
        // Passing 0 as the theme to super skips the layout-setting constructor, so no content view
        // is set here.
        super(context, 0);
    }

    /**
     * Matches suffixes case-sensitively, and the first matching branch wins. For example,
     * "notes.docx" gives word, "a.jpeg" gives image, "b.PDF" gives other, and "song.acc" gives
     * audio. A null type throws NullPointerException.
     */
    public int getTypeImg(String type) {
        int typeImg;
        if (type.endsWith("audio")) {
            typeImg = R.mipmap.audio;
        } else if (type.endsWith("xlsx") || type.endsWith("xls")) {
            typeImg = R.mipmap.excel;
        } else if (type.endsWith("mp3") ||
                type.endsWith("wma") ||
                type.endsWith("aac") ||
                type.endsWith("wmv") ||
                type.endsWith("acc") ||
                type.endsWith("m4a")) {
            typeImg = R.mipmap.audio;
        } else if (type.endsWith("png") ||
                type.endsWith("jpg") ||
                type.endsWith("jpeg")||
                type.endsWith("webp") ||
                type.endsWith("gif")) {
            typeImg = R.mipmap.image;
        } else if (type.endsWith("pdf")) {
            typeImg = R.mipmap.pdf;
        } else if (type.endsWith("txt")) {
            typeImg = R.mipmap.txt;
        } else if (type.endsWith("ppt") || type.endsWith("pptx")) {
            typeImg = R.mipmap.ppt;
        } else if (type.endsWith("mp4")
                || type.endsWith("avi")
                || type.endsWith("mov")
                | type.endsWith("ram")) {
            typeImg = R.mipmap.video;
        } else if (type.endsWith("word") ||
                type.endsWith("doc") ||
                type.endsWith("docx")) {
            typeImg = R.mipmap.word;
        } else {
            typeImg = R.mipmap.other;
        }
        return typeImg;
    }
    /**
     * Binds the views and stores the callback. It must be called after a content view exists.
     */
    public void initView(OnClickCheck onClickCheck) {
        tv_file_name = (TextView) findViewById(R.id.tv_file_name);
        tv_file_name2 = (TextView) findViewById(R.id.tv_file_name2);
        tv_file_name3 = (TextView) findViewById(R.id.tv_file_name3);
        pb_level = (ProgressBar) findViewById(R.id.pb_level);
        check = (Button) findViewById(R.id.check);
        cha = (ImageView) findViewById(R.id.cha);
        iv_file_type_temp = (ImageView) findViewById(R.id.iv_file_type_temp);

        mOnClickCheck = onClickCheck;

        check.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (mOnClickCheck != null) {
                    mOnClickCheck.clickSure();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        cha.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The close icon shows a toast pointing the user to the downloaded files, then
                // dismisses the dialog.
                ToastUtils.showLong("您可以在我的文件中查看下载文件");
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Picks the icon from the path suffix through getTypeImg and passes it to GlideLoadUtils, with
     * the generic "other" icon as the extra resource.
     */
    public void setFileTemp(Context context, String path) {
        GlideLoadUtils.getInstance().glideLoad(context, getTypeImg(path), iv_file_type_temp, R.mipmap.other);
    }

    /**
     * The second argument is the speed text, shown as a Mb/s figure, and pbLevel is a percentage.
     */
    public void setInfo(String tvFileName, String tvFileName2, int pbLevel) {
        tv_file_name.setText(tvFileName);
        tv_file_name2.setText("下载速度:" + tvFileName2 + "Mb/s");
        tv_file_name3.setText("下载进度:" + pbLevel + "%");

        // Exactly 100 fires downLoadFinish and enables the button. It fires on every call with
        // 100, so repeated updates at 100 repeat the callback. A value of 99 keeps the button
        // disabled.
        if (pbLevel == 100) {
            if (mOnClickCheck != null) {
                mOnClickCheck.downLoadFinish();
            }
            check.setEnabled(true);
        } else {
            check.setEnabled(false);
        }

        // ProgressBar's default maximum is 100, so the percentage maps directly onto it.
        pb_level.setProgress(pbLevel);
    }

    public DownloadDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_update);
    }

    /**
     * This constructor sets no content view, so initView would find no views.
     */
    protected DownloadDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public interface OnClickCheck {
        void clickSure();

        void downLoadFinish();
    }

}
