/*
 * Shows one saved photo search from the history list: the photo and one tab and page per question.
 * getData reads the record id from the "id" intent extra and asks PSPresenter to load it. The
 * presenter answers through onReceiveData, which decodes the base64 photo and builds one
 * QuestionFragment per question, each carrying its question as JSON under "jsondata". onCreate
 * sends a usage event before the base class setup runs. back2 closes the screen and iv_ps opens
 * ScreenActivity.
 */
package com.melrafen.net.student.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.melrafen.net.logcollectionlibrary.UploadUtil;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.XKWQuestionDetail;
import com.melrafen.net.student.ui.IFace.XKWDetailIView;
import com.melrafen.net.student.ui.adapter.FmPagerAdapter;
import com.melrafen.net.student.ui.fragment.QuestionFragment;
import com.melrafen.net.student.ui.presenter.PSPresenter;
import com.melrafen.net.student.widget.WrapContentHeightViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.GsonUtils;

public class PSHisDetailActivity extends BaseMvpActivity<PSPresenter> implements XKWDetailIView {

    @BindView(R.id.main_tab)
    TabLayout mainTabLayout;
    @BindView(R.id.viewpager)
    WrapContentHeightViewPager mainViewpager;
    @BindView(R.id.iv_ques_view)
    ImageView iv_ques_view;
    @BindView(R.id.iv_ps)
    ImageView iv_ps;
    @BindView(R.id.back2)
    ImageView back2;
    private ArrayList<QuestionFragment> mFragmentList = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();
    private FmPagerAdapter pagerAdapter;

    @Override
    protected PSPresenter getPresenter() {
        return new PSPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_p_s;
    }

    @Override
    public void getData() {
       // The id arrives as a string; PSHistoryListActivity puts it under this key when a history
       // row is tapped.
       String id= getIntent().getStringExtra("id");
        // Nothing is shown until the presenter calls onReceiveData with the loaded record.
        mPresenter.getData(id);
    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        mTitles = new ArrayList<>();
        // The tabs are linked here without auto-refresh; onReceiveData links them again once the
        // adapter exists.
        mainTabLayout.setupWithViewPager(mainViewpager, false);
    }

    @Override
    public void setListener() {
        back2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv_ps.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mStartActivity(ScreenActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The event is sent before super.onCreate runs.
        UploadUtil.getInstance().uploadDataByTest(this, "使用了历史查看功能", "photosearch_lookhistory");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onReceiveData(XKWQuestionDetail.ResultDTO result) {
        // The photo comes as a data URL; only the piece after the first "base64," marker is
        // decoded, so the marker must be present.
        String img = result.getBs64img().split("base64,")[1];
        byte[] bytes = Base64.decode(img, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        iv_ques_view.setImageBitmap(bitmap);
        List<XKWQuestionDetail.ResultDTO.QuestionDTO> questionDTO = result.getQuestion();
        // Titles are 1-based, so a record with two questions gets tabs "1" and "2", each page
        // receiving its question as JSON.
        for (int i = 0; i < questionDTO.size(); i++) {
            Fragment fragment = new QuestionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("jsondata", GsonUtils.getJson(questionDTO.get(i)));
            fragment.setArguments(bundle);
            mFragmentList.add((QuestionFragment) fragment);
            mTitles.add((i + 1) + "");
        }
        pagerAdapter = new FmPagerAdapter(getSupportFragmentManager(), questionDTO, mTitles, mFragmentList);
        mainViewpager.setAdapter(pagerAdapter);
        // Links the tabs to the new adapter; the titles are then written by index, which relies on
        // the tab count matching mTitles.
        mainTabLayout.setupWithViewPager(mainViewpager);
        for (int i = 0; i < mTitles.size(); i++) {
            mainTabLayout.getTabAt(i).setText(mTitles.get(i));
        }

    }
}
