/*
 * A buzz-in dialog with a water-ripple animation. Tapping the ripple or the surrounding layout
 * both call QDListener.clickQD. setQDResp dismisses the dialog and shows a success or failure
 * toast. stop halts the ripple and dismisses.
 */
package com.melrafen.net.student.smartclass.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.melrafen.net.student.R;
import com.melrafen.net.student.smartclass.widget.WaterRippleView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.widget.BaseDialog;

public class QDDialog extends BaseDialog implements View.OnClickListener {

    private QDListener mQDListener;
    private WaterRippleView mWaterRippleView;
    private RelativeLayout rl_qd_lay;

    public QDDialog(@NonNull Context context, int themeResId, QDListener qdListener) {
        super(context, themeResId);
        setContentView(R.layout.dialog_qd);
        mQDListener = qdListener;
        initView();
    }

    public void initView() {
        mWaterRippleView = (WaterRippleView) findViewById(R.id.wrv_water);
        rl_qd_lay = (RelativeLayout) findViewById(R.id.rl_qd_lay);
        mWaterRippleView.setOnClickListener(this);
        rl_qd_lay.setOnClickListener(this);
        // The ripple setup is posted to the view's message queue, so setStroke and start run on
        // the UI thread after the constructor returns, not during it.
        mWaterRippleView.post(new Runnable() {
            @Override
            public void run() {
                mWaterRippleView.setStroke(true);
                mWaterRippleView.start();
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (mQDListener != null) {
            mQDListener.clickQD();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setQDResp(boolean res) {
        // The dialog is dismissed without calling the ripple's stop. Only stop() halts it.
        dismiss();
        if (res) {
            ToastUtils.showLong("抢答成功");
        } else {
            ToastUtils.showLong("抢答失败");
        }
    }

    public void stop() {
        mWaterRippleView.stop();
        dismiss();
    }

    public interface QDListener {
        void clickQD();
    }
}
