/*
 * Shows the result of a photo question search: the photo at the top and one tab and page per
 * matched question. getData reads the search JSON and the base64 photo, decodes the photo into a
 * Bitmap, and turns each question into a QuestionFragment whose arguments carry that question as
 * JSON. It then wires a FmPagerAdapter into the ViewPager and TabLayout. back2 closes the screen,
 * iv_ps opens ScreenActivity, and onDestroy sends one usage record that includes the timestamp
 * taken in initData.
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
import com.melrafen.net.student.MyApplication;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.XKWQuestionBean;
import com.melrafen.net.student.bean.XKWQuestionDetail;
import com.melrafen.net.student.ui.adapter.FmPagerAdapter;
import com.melrafen.net.student.ui.fragment.QuestionFragment;
import com.melrafen.net.student.ui.presenter.PSnowPresenter;
import com.melrafen.net.student.widget.WrapContentHeightViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.SystemUtil;

/**
 * 拍题搜题界面
 */
public class PSActivity extends BaseMvpActivity<PSnowPresenter> {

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
    /**
     * Fragments and tab titles are kept in matching order, so index i in both lists belongs to
     * question i.
     */
    private ArrayList<QuestionFragment> mFragmentList = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();
    private FmPagerAdapter pagerAdapter;
    /**
     * Timestamp taken in initData and passed to the usage record sent from onDestroy.
     */
    private long time;

    @Override
    protected PSnowPresenter getPresenter() {
        return new PSnowPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_p_s2;
    }

    /**
     * Input comes through static fields on MyApplication: jsonData holds the search result and
     * imageStr the photo as a data URL. A copy is kept in this activity's intent for recreation.
     */
    @Override
    public void getData() {
        String jsonData = MyApplication.jsonData;
        String imageStr = MyApplication.imageStr;
        // An empty string counts as absent, so once the statics have been reset below, the copy
        // saved in the intent is used instead.
        if (jsonData == null || jsonData.isEmpty()) {
            jsonData = getIntent().getStringExtra("jsondata");
            imageStr = getIntent().getStringExtra("imagestr");
        } else {
            getIntent().putExtra("jsondata", jsonData).putExtra("imagestr", imageStr);
        }
        XKWQuestionBean xkwQuestionDetail = GsonUtils.fromJson(jsonData, XKWQuestionBean.class);
        // Only the piece after the first "base64," marker is decoded, so the string must contain
        // that marker; for "data:image/png;base64,XYZ" the decoded text is "XYZ".
        String img = imageStr.split("base64,")[1];
        byte[] bytes = Base64.decode(img, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        iv_ques_view.setImageBitmap(bitmap);
        List<XKWQuestionDetail.ResultDTO.QuestionDTO> questionDTO = xkwQuestionDetail.getResult();
        // Each question is serialized back to JSON and handed to its own QuestionFragment under
        // "jsondata"; titles are 1-based, so three questions give tabs "1", "2" and "3".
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
        // setupWithViewPager rebuilds the tabs from the adapter; the loop then writes mTitles into
        // them by index, which relies on the tab count equalling mTitles.size().
        mainTabLayout.setupWithViewPager(mainViewpager);
        for (int i = 0; i < mTitles.size(); i++) {
            mainTabLayout.getTabAt(i).setText(mTitles.get(i));
        }
        // The statics are used once: resetting them to "" makes a later entry or a recreation take
        // its data from the intent extras saved above.
        MyApplication.jsonData = "";
        MyApplication.imageStr = "";
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Replaces mTitles with a new empty list; getData appends to whichever list this field
        // holds when it runs.
        mTitles = new ArrayList<>();
        // With false, the tabs do not refresh on their own when the adapter's data changes.
        mainTabLayout.setupWithViewPager(mainViewpager, false);
        time = SystemUtil.getTimeStemp();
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
    protected void onDestroy() {
        // Sends one usage record for this screen built from MyApplication.startTime_paisou, the
        // current time and the time saved in initData; it is sent before super.onDestroy.
        UploadUtil.getInstance().putData(this, MyApplication.startTime_paisou, SystemUtil.getTimeStemp(), time, PSActivity.class.getSimpleName(), 2, "拍照搜题_拍照", "", "");
        super.onDestroy();
    }
}
