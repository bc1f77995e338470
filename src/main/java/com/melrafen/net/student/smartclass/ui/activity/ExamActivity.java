/*
 * Shows one published question: its name, an optional image, and answer rows that ExamPresenter
 * builds into ll_quesitem for the question type. A question with a time limit is counted down once
 * a second by a main-thread Handler, which disables submitting at zero; onDestroy clears that
 * Handler. Submitting hands the button, question type and id to the presenter's getAns. Types
 * other than single choice, multiple choice, judge and fill get a notice text and no submit
 * button.
 */
package com.melrafen.net.student.smartclass.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.smartclass.SmartClassService;
import com.melrafen.net.student.smartclass.bean.ExamCheckBean;
import com.melrafen.net.student.smartclass.bean.QuesType;
import com.melrafen.net.student.smartclass.ui.iface.ExamIFace;
import com.melrafen.net.student.smartclass.ui.presenter.ExamPresenter;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.GlideLoadUtils;

/**
 * In-class test: the question the teacher published (the ExamCheckBean.ContentBean that
 * SmartClassService puts in "content"), answered in rows built for its question type; on submit
 * the answer goes to the teacher side as command 27; SmartClassService closes this screen when the
 * teacher ends the answering.
 */
public class ExamActivity extends BaseMvpActivity<ExamPresenter> implements ExamIFace, View.OnClickListener {

    private TextView tv_ques_name;
    private TextView tv_ques_time;
    private ImageView iv_ques;
    private LinearLayout ll_quesitem;
    private Button btn_get;

    private ExamCheckBean.ContentBean contentBean;
    private final Handler timeHandler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left
     */
    private int leftTime;

    /**
     * Decrements before showing, so a 90-second limit first shows 1 min 29 s. It reschedules only
     * while time is left, which makes 0 the last value shown.
     */
    private final Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            leftTime--;
            showLeftTime();
            if (leftTime > 0) {
                timeHandler.postDelayed(this, 1000);
            } else {
                // Time is up: no more submitting
                btn_get.setEnabled(false);
            }
        }
    };

    @Override
    protected ExamPresenter getPresenter() {
        return new ExamPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam;
    }

    @Override
    public void initView() {
        tv_ques_name = (TextView) findViewById(R.id.tv_ques_name);
        tv_ques_time = (TextView) findViewById(R.id.tv_ques_time);
        iv_ques = (ImageView) findViewById(R.id.iv_ques);
        ll_quesitem = (LinearLayout) findViewById(R.id.ll_quesitem);
        btn_get = (Button) findViewById(R.id.btn_get);
    }

    @Override
    public void setListener() {
        btn_get.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Without the question there is nothing to show, so the screen closes; finish does not end
        // this method, hence the return.
        contentBean = (ExamCheckBean.ContentBean) getIntent().getSerializableExtra(SmartClassService.EXTRA_EXAM_CONTENT);
        if (contentBean == null) {
            finish();
            return;
        }
        tv_ques_name.setText(contentBean.getQues_name());
        // A question with no image URL hides the image view instead of loading an empty address.
        if (TextUtils.isEmpty(contentBean.getQues_url())) {
            iv_ques.setVisibility(View.GONE);
        } else {
            GlideLoadUtils.getInstance().glideLoad(this, contentBean.getQues_url(), iv_ques);
        }
        int type = contentBean.getQues_type();
        if (type == QuesType.QuesType_SingleChoise) {
            mPresenter.addSingleChoise(contentBean, this, ll_quesitem);
        } else if (type == QuesType.QuesType_MultipleChoise) {
            mPresenter.addMultipleChoise(contentBean, this, ll_quesitem);
        } else if (type == QuesType.QuesType_Judge) {
            mPresenter.addJudge(contentBean, this, ll_quesitem);
        } else if (type == QuesType.QuesType_Fill) {
            mPresenter.addFill(contentBean, this, ll_quesitem);
        } else {
            // Subjective questions, photo answers and the like have no answer rows here
            TextView textView = new TextView(this);
            textView.setText(R.string.sc_exam_other_type);
            ll_quesitem.addView(textView);
            // These types have no answer rows to read, so submitting is removed entirely.
            btn_get.setVisibility(View.GONE);
        }
        // A limit of zero or below means no countdown: the time text is hidden, the timer is never
        // posted and submit stays enabled.
        leftTime = contentBean.getQues_time();
        if (leftTime > 0) {
            showLeftTime();
            timeHandler.postDelayed(timeRunnable, 1000);
        } else {
            tv_ques_time.setVisibility(View.GONE);
        }
    }

    private void showLeftTime() {
        // Splits the seconds into minutes and the rest, e.g. 125 gives 2 and 5.
        tv_ques_time.setText(getString(R.string.sc_exam_left_time, leftTime / 60, leftTime % 60));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_get) {
            mPresenter.getAns(btn_get, contentBean.getQues_type(), contentBean.getQues_id());
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending tick so the runnable does not touch views after the screen is gone.
        timeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
