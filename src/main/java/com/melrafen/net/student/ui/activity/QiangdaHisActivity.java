package com.melrafen.net.student.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.ContentBean;
import com.melrafen.net.student.ui.IFace.QiangDaHisIView;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseActivity;
import rjw.net.baselibrary.utils.GlideLoadUtils;
import rjw.net.baselibrary.utils.GsonUtils;

/**
 * Record of one buzz-in (opened from the class history). "dataJson" is the content that addAction
 * submitted during the buzz-in, i.e. a ContentBean:
 * msg is the question-type text, myAnswer my answer, imgPath the URL of the subjective answer's
 * image (empty when there is no image)
 */
public class QiangdaHisActivity extends BaseActivity implements QiangDaHisIView {

    private TextView mTvQuestionType;
    private TextView mTvMyAnswer;
    private ImageView mIvAnswer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qiangda_his;
    }

    @Override
    public void initView() {
        mTvQuestionType = findViewById(R.id.tv_question_type);
        mTvMyAnswer = findViewById(R.id.tv_my_answer);
        mIvAnswer = findViewById(R.id.iv_answer);
    }

    @Override
    public void setListener() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        ContentBean content = GsonUtils.fromJson(getIntent().getStringExtra("dataJson"), ContentBean.class);
        if (content == null) {
            return;
        }
        mTvQuestionType.setText(content.getMsg());
        mTvMyAnswer.setText(getString(R.string.qiangda_his_answer,
                join(content.getMyAnswer(), "3".equals(content.getQuestionType()))));
        if (!TextUtils.isEmpty(content.getImgPath())) {
            mIvAnswer.setVisibility(View.VISIBLE);
            GlideLoadUtils.getInstance().glideLoad(this, content.getImgPath(), mIvAnswer, R.mipmap.image);
        }
    }

    /**
     * Several multiple-choice answers are joined with “、”;
     * a true/false answer is submitted as "1" (对) / "2" (错);
     * Gson reads numbers as Double (1 → 1.0); whole numbers are shown as integers
     */
    private static String join(List<Object> answers, boolean isJudge) {
        if (answers == null) {
            return "";
        }
        List<String> texts = new ArrayList<>();
        for (Object answer : answers) {
            if (isJudge) {
                texts.add("1".equals(answer) ? "对" : "错");
            } else if (answer instanceof Double && ((Double) answer) == Math.rint((Double) answer)) {
                texts.add(String.valueOf(((Double) answer).longValue()));
            } else {
                texts.add(String.valueOf(answer));
            }
        }
        return TextUtils.join("、", texts);
    }
}
