/*
 * Shows one download row: a status button, a status text and a size text around a
 * DownloadProgressButton that draws the progress. setState sets the button label, background and
 * colours for the given state, then hands the same state to the progress bar, which stores it and
 * redraws. A tap on the status button reads the bar's progress, max and state and turns them into
 * an onLoadingTask or onFinishTask call on the listener registered on the bar. Callers must set
 * that listener through getProView() for taps to have any effect beyond a redraw.
 */
package com.melrafen.net.student.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melrafen.net.student.R;
import com.melrafen.net.student.databinding.ViewDownloadItemBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Implements OnClickListener itself so the constructor can register this view on the status
 * button.
 */
public class DownloadItemView extends LinearLayout implements View.OnClickListener {

    private ViewDownloadItemBinding binding;
    private View view;

    public DownloadItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the layout's children directly to this
        // LinearLayout, so the binding fields point at live child views.
        binding = ViewDownloadItemBinding.inflate(LayoutInflater.from(context), this, true);
        view = binding.getRoot();
        // Runs before the click listener is attached, so the row starts in the begin state without
        // any tap.
        initialize(context, attrs);
        binding.btnStatus.setOnClickListener(this);
    }

    /**
     * 初始化View
     *
     * @param context
     * @param attrs
     */
    private void initialize(final Context context, final AttributeSet attrs) {
        // Puts both the row's labels and the progress bar into STATUS_PROGRESS_BAR_BEGIN.
        setState(DownloadProgressButton.STATUS_PROGRESS_BAR_BEGIN);
    }

    /**
     * Gives callers the progress bar so they can set progress, max and the StateChangeListener
     * that onClick calls.
     */
    public DownloadProgressButton getProView() {
        return binding.progressBar;
    }

    /**
     * Reads the state stored in the progress bar; that getter also schedules a redraw of the bar.
     */
    public final int getState() {
        return binding.progressBar.getState();
    }

    /**
     * Maps a tap to a callback. Progress 0 in the begin state calls onLoadingTask, and so does
     * progress below max in the fail state, for example 30 of 100. Progress equal to max calls
     * onFinishTask whatever the state. Downloading or paused below max calls nothing, and each
     * branch does nothing when no listener is set.
     */
    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        final int progress = binding.progressBar.getProgress();
        final int max = binding.progressBar.getMax();
        final int state = binding.progressBar.getState();
        Log.d("zz", progress + "====" + max + "****" + state);
        if (progress == 0 && state == DownloadProgressButton.STATUS_PROGRESS_BAR_BEGIN) {
            if (null != binding.progressBar.mStateChangeListener) {
                binding.progressBar.mStateChangeListener.onLoadingTask();
            }
        } else if (progress >= 0 && progress < max && state == DownloadProgressButton.STATUS_PROGRESS_BAR_FAIL) {
            if (null != binding.progressBar.mStateChangeListener) {
                binding.progressBar.mStateChangeListener.onLoadingTask();
            }
        } else if (progress == max) {
            if (null != binding.progressBar.mStateChangeListener) {
                binding.progressBar.mStateChangeListener.onFinishTask();
            }
        }
        // Schedules a redraw 40 ms later whichever branch ran.
        postInvalidateDelayed(40);
        // Uses the clicked view parameter, which shadows the field of the same name.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows the given text in the progress text view as it is.
     */
    public void setSize(String sizeStr) {
        binding.textProgress.setText(sizeStr);
    }

    /**
     * A state outside the seven known values skips the switch and leaves the labels unchanged, but
     * it is still stored in the progress bar below.
     */
    public void setState(int state) {
        switch (state) {
            case DownloadProgressButton.STATUS_PROGRESS_BAR_BEGIN:
                binding.btnStatus.setText("下载");
                binding.btnStatus.setBackgroundResource(R.drawable.bg_btn_download_status1);
                binding.btnStatus.setTextColor(getResources().getColor(R.color.white));
                // Clears the status text without setting its colour, so the colour stays as the
                // previous state left it.
                binding.textStatus.setText("");
                break;
            case DownloadProgressButton.STATUS_PROGRESS_BAR_PAUSE:
                binding.btnStatus.setText("继续");
                binding.btnStatus.setBackgroundResource(R.drawable.bg_btn_download_status1);
                binding.btnStatus.setTextColor(getResources().getColor(R.color.white));
                binding.textStatus.setText("暂停中");
                binding.textStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case DownloadProgressButton.STATUS_PROGRESS_BAR_DOWNLOADING:
                binding.btnStatus.setText("下载中");
                binding.btnStatus.setBackgroundResource(R.drawable.bg_btn_download_status2);
                binding.btnStatus.setTextColor(getResources().getColor(R.color.blue_065EE2));
                binding.textStatus.setText("下载中");
                binding.textStatus.setTextColor(Color.parseColor("#919191"));
                break;
            case DownloadProgressButton.STATUS_PROGRESS_BAR_FAIL:
                binding.btnStatus.setText("重试");
                binding.btnStatus.setBackgroundResource(R.drawable.bg_btn_download_status1);
                binding.btnStatus.setTextColor(getResources().getColor(R.color.white));
                binding.textStatus.setText("下载失败");
                binding.textStatus.setTextColor(Color.parseColor("#E6052B"));
                break;
            case DownloadProgressButton.STATUS_PROGRESS_BAR_FINISH:
                binding.btnStatus.setText("打开");
                binding.btnStatus.setBackgroundResource(R.drawable.bg_btn_download_status1);
                binding.btnStatus.setTextColor(getResources().getColor(R.color.white));
                binding.textStatus.setText("");
                break;
            case DownloadProgressButton.STATUS_APP_IS_INSTALL:
                binding.btnStatus.setText("已安装");
                binding.btnStatus.setBackgroundResource(R.drawable.bg_btn_download_status2);
                binding.btnStatus.setTextColor(getResources().getColor(R.color.blue_065EE2));
                binding.textStatus.setText("");
                break;
            case DownloadProgressButton.STATUS_APP_IS_STOP:
                binding.btnStatus.setText("已停用");
                binding.btnStatus.setBackgroundResource(R.drawable.bg_btn_download_status2);
                binding.btnStatus.setTextColor(getResources().getColor(R.color.blue_065EE2));
                binding.textStatus.setText("");
                break;
            default:
                break;
        }
        // Runs after the switch for every value, so the bar's drawing follows this call.
        binding.progressBar.setState(state);
    }

}
