/*
 * Shows a student's daily sign-in streak, experience level and honor list, and sends sign-in,
 * reward-claim and web-page actions through SignPresenter. getData sends three requests with the
 * logged-in user's token, and onHiddenChanged calls it again each time the fragment is shown. The
 * presenter answers through the SignIView methods here, which fill the level bar, the streak
 * images and the sign button. The series field is state shared between rendering and clicks:
 * setSignState writes it, and the reward click sends a request only when it equals 7.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.ScoreSelectBean;
import com.melrafen.net.student.bean.SignBean;
import com.melrafen.net.student.bean.SignInfoBean;
import com.melrafen.net.student.bean.UserHonorListBean;
import com.melrafen.net.student.bean.eventbusbean.SignBus;
import com.melrafen.net.student.ui.IFace.SignIView;
import com.melrafen.net.student.ui.adapter.UserHonorListAdapter;
import com.melrafen.net.student.ui.presenter.SignPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.DisplayUtil;
import rjw.net.baselibrary.utils.GlideLoadUtils;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.UserUtils;
import rjw.net.baselibrary.widget.LRecyclerView.OnItemClickListener;

/**
 * Serves as the view for SignPresenter and as the item-click listener for the honor-list adapter;
 * all data reaches the screen through the SignIView methods below.
 */
public class SignFragment extends BaseMvpFragment<SignPresenter> implements SignIView, OnItemClickListener {
    /**
     * The two ends of the level bar: this label gets the previous threshold (lastexp) and the next
     * one gets the total needed for the next level (nextsumexp).
     */
    @BindView(R.id.tv_level_2)
    TextView mTvLevel2;
    @BindView(R.id.tv_next_level2)
    TextView mTvNextLevel2;
    @BindView(R.id.pb_level)
    ProgressBar pb_level;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_next_level)
    TextView tv_next_level;
    @BindView(R.id.tv_level_text)
    TextView tv_level_text;
    /**
     * Shows the current total exp; both data callbacks shift it sideways so it sits over the bar's
     * fill point.
     */
    @BindView(R.id.tv_remove_text)
    TextView mTvRemoveText;
    @BindView(R.id.tv_sign_days)
    TextView mTvSignDays;
    /**
     * Six per-day markers: setJiFenImageState hides them all, then setSignState shows at most the
     * one for the current streak day.
     */
    @BindView(R.id.iv_jifen)
    ImageView iv_jifen;
    @BindView(R.id.iv_jifen2)
    ImageView iv_jifen2;
    @BindView(R.id.iv_jifen3)
    ImageView iv_jifen3;
    @BindView(R.id.iv_jifen4)
    ImageView iv_jifen4;
    @BindView(R.id.iv_jifen5)
    ImageView iv_jifen5;
    @BindView(R.id.iv_jifen6)
    ImageView iv_jifen6;
    @BindView(R.id.rl_getscore)
    RelativeLayout rl_getscore;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    /**
     * Six day images: days up to the streak get the lingqu image, and only the current day loses
     * its padding.
     */
    @BindView(R.id.iv_day1)
    ImageView iv_day1;
    @BindView(R.id.iv_day2)
    ImageView iv_day2;
    @BindView(R.id.iv_day3)
    ImageView iv_day3;
    @BindView(R.id.iv_day4)
    ImageView iv_day4;
    @BindView(R.id.iv_day5)
    ImageView iv_day5;
    @BindView(R.id.iv_day6)
    ImageView iv_day6;
    @BindView(R.id.my_info)
    TextView mMyInfo;
    @BindView(R.id.yuan)
    ImageView mYuan;
    @BindView(R.id.iv_work)
    ImageView mIvWork;
    /**
     * Its width serves as the bar width when placing mTvRemoveText.
     */
    @BindView(R.id.pb_level2)
    RelativeLayout pb_level2;
    @BindView(R.id.tv_lv_title)
    TextView tv_lv_title;
    @BindView(R.id.personal_title)
    RelativeLayout mPersonalTitle;
    @BindView(R.id.tv_score_rule)
    TextView mTvScoreRule;

    @BindView(R.id.day1)
    TextView mDay1;
    @BindView(R.id.day2)
    TextView mDay2;
    @BindView(R.id.day3)
    TextView mDay3;
    @BindView(R.id.day4)
    TextView mDay4;
    @BindView(R.id.day5)
    TextView mDay5;
    @BindView(R.id.day6)
    TextView mDay6;

    @BindView(R.id.tv_day1_text)
    TextView mTvDay1Text;
    @BindView(R.id.tv_day2_text)
    TextView mTvDay2Text;
    @BindView(R.id.tv_day3_text)
    TextView mTvDay3Text;
    @BindView(R.id.tv_day4_text)
    TextView mTvDay4Text;
    @BindView(R.id.tv_day5_text)
    TextView mTvDay5Text;
    @BindView(R.id.tv_day6_text)
    TextView mTvDay6Text;
    @BindView(R.id.tv_day7_text)
    TextView mTvDay7Text;
    @BindView(R.id.tv_home_work_go)
    TextView mTvHomeWorkGo;
    /**
     * Created in initData; setListener and setUserHonorList both dereference it.
     */
    private UserHonorListAdapter mUserHonorListAdapter;
    /**
     * Streak day last passed to setSignState; an rl_getscore click claims the reward only when
     * this equals 7.
     */
    private int series = 0;

    public static SignFragment getInstance() {
        return new SignFragment();
    }

    @Override
    protected SignPresenter getPresenter() {
        return new SignPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign;
    }

    /**
     * Resets all six day images to the unclaimed look: 7dp of padding converted to pixels, plus
     * the xiaoweilingqu image, which is also the placeholder. It runs before every render, so a
     * shorter streak does not keep images from an earlier, longer one.
     */
    private void setBackImageState() {
        int pandding = DisplayUtil.dip2px(getContext(), 7);
        iv_day6.setPadding(pandding, pandding, pandding, pandding);
        iv_day5.setPadding(pandding, pandding, pandding, pandding);
        iv_day4.setPadding(pandding, pandding, pandding, pandding);
        iv_day3.setPadding(pandding, pandding, pandding, pandding);
        iv_day2.setPadding(pandding, pandding, pandding, pandding);
        iv_day1.setPadding(pandding, pandding, pandding, pandding);

        GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.xiaoweilingqu, iv_day6, R.mipmap.xiaoweilingqu);
        GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.xiaoweilingqu, iv_day5, R.mipmap.xiaoweilingqu);
        GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.xiaoweilingqu, iv_day4, R.mipmap.xiaoweilingqu);
        GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.xiaoweilingqu, iv_day3, R.mipmap.xiaoweilingqu);
        GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.xiaoweilingqu, iv_day2, R.mipmap.xiaoweilingqu);
        GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.xiaoweilingqu, iv_day1, R.mipmap.xiaoweilingqu);
    }

    /**
     * Hides every per-day marker so setSignState can show a single one.
     */
    private void setJiFenImageState() {
        iv_jifen.setVisibility(View.GONE);
        iv_jifen2.setVisibility(View.GONE);
        iv_jifen3.setVisibility(View.GONE);
        iv_jifen4.setVisibility(View.GONE);
        iv_jifen5.setVisibility(View.GONE);
        iv_jifen6.setVisibility(View.GONE);
    }

    /**
     * Renders a streak of num days. It resets everything and records num in series. For 1 to 6 it
     * then shows that day's marker, drops its padding and loads lingqu into days 1..num. For
     * example, num 3 shows iv_jifen3, unpads iv_day3 and marks iv_day1 to iv_day3. Case 7 marks
     * all six day images but shows no marker and keeps the padding. Zero, negatives and values
     * above 7 leave the reset state.
     */
    private void setSignState(int num) {
        setJiFenImageState();
        setBackImageState();
        // Stored before the switch, so series holds num even when no case matches.
        series = num;
        switch (num) {
            case 1:
                iv_jifen.setVisibility(View.VISIBLE);
                iv_day1.setPadding(0, 0, 0, 0);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day1, R.mipmap.lingqu);
                break;
            case 2:
                iv_jifen2.setVisibility(View.VISIBLE);
                iv_day2.setPadding(0, 0, 0, 0);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day1, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day2, R.mipmap.lingqu);
                break;
            case 3:
                iv_jifen3.setVisibility(View.VISIBLE);
                iv_day3.setPadding(0, 0, 0, 0);

                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day1, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day2, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day3, R.mipmap.lingqu);

                break;
            case 4:
                iv_jifen4.setVisibility(View.VISIBLE);
                iv_day4.setPadding(0, 0, 0, 0);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day1, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day2, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day3, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day4, R.mipmap.lingqu);

                break;
            case 5:
                iv_jifen5.setVisibility(View.VISIBLE);
                iv_day5.setPadding(0, 0, 0, 0);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day1, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day2, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day3, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day4, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day5, R.mipmap.lingqu);
                break;
            case 6:
                iv_jifen6.setVisibility(View.VISIBLE);
                iv_day6.setPadding(0, 0, 0, 0);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day1, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day2, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day3, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day4, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day5, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day6, R.mipmap.lingqu);
                break;
            case 7:

                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day1, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day2, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day3, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day4, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day5, R.mipmap.lingqu);
                GlideLoadUtils.getInstance().glideLoad(getContext(), R.mipmap.lingqu, iv_day6, R.mipmap.lingqu);
                break;
        }
    }

    @Override
    public void getData() {
        if (UserUtils.getInstance().isLogin(getMContext())) {
            String token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
            mPresenter.getUserIsSign(token);
            mPresenter.getUserHonorList(token);
            mPresenter.getUserScore(token);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mUserHonorListAdapter = new UserHonorListAdapter(getContext());
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            getData();
        }
    }


    /**
     * One handler for all clickable views; the switch routes by view id.
     */
    @OnClick({2131297846, 2131297281, 2131297901, 2131297450, 2131297840, 2131297841, 2131297839})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_work_go2:
                // Each web entry appends the current user's token to a page address and opens it
                // in WebFragment. These cases read the token without an isLogin check, so they
                // expect a logged-in user.
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", "https://www.app-host.example/app/yuxi/student/index.html#/?token=" + UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
                startFragment(WebFragment.getInstance(bundle2), true);
                break;
            case R.id.tv_home_work_go3:
                Bundle bundle3 = new Bundle();
                bundle3.putString("url", "https://www.app-host.example/app/fuxi/student/index.html#/?token=" + UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
                startFragment(WebFragment.getInstance(bundle3), true);
                break;
            case R.id.tv_home_work_go:
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.app-host.example/app/zuoye/student/index.html#/?token=" + UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
                startFragment(WebFragment.getInstance(bundle), true);
                break;
            case R.id.tv_sign:
                if (UserUtils.getInstance().isLogin(getMContext())) {
                    // Disabled before the request, so repeated taps cannot send duplicate sign
                    // requests while one is pending.
                    setEnabled(false);
                    mPresenter.goSign(UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
                }
                break;
            case R.id.rl_getscore:
                // Depends on series from the last setSignState call; any other streak value shows
                // a toast saying seven consecutive days are needed.
                if (series == 7) {
                    if (UserUtils.getInstance().isLogin(getMContext())) {
                        String token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
                        mPresenter.addScore(token);
                    }
                } else {
                    ToastUtils.showLong("连续签到七天才能得奖励哦~~~");
                }

                break;
        }
    }

    @Override
    public void setData(SignBean.ResultBean resultBean) {
        mTvLevel2.setText(resultBean.getLastexp() + "");
        mTvNextLevel2.setText(resultBean.getNextsumexp() + "");
        mTvRemoveText.setText("当前" + resultBean.getSumexp());
        // setSignState stores the incremented value in series, so the next line prints it. For
        // example, series 3 renders day 4 and the text reads 4 days; series 7 becomes 8, which
        // setSignState treats as an unmatched value.
        setSignState(series + 1);
        mTvSignDays.setText("已经连续签到" + series + "天");
        // Deferred with post so the bar and label widths read below come from a finished layout
        // rather than 0.
        mTvRemoveText.post(new Runnable() {
            @Override
            public void run() {
                int i = resultBean.getLastexp();
                // Fraction of the current level done: (sumexp - lastexp) / (nextsumexp - lastexp).
                // For example, lastexp 100, sumexp 150 and nextsumexp 200 give 0.5, which becomes
                // progress 50. The float cast keeps the division from truncating to an integer.
                float v = (float) (resultBean.getSumexp() - i) / (resultBean.getNextsumexp() - resultBean.getLastexp());
                pb_level.setProgress((int) (v * 100));
                mTvLevel.setText("LV." + resultBean.getLevel());
                tv_lv_title.setText("LV." + resultBean.getLevel());
                // getLevel returns a string, and parseInt needs it to be a decimal integer or it
                // throws NumberFormatException.
                tv_next_level.setText("LV." + (Integer.parseInt(resultBean.getLevel()) + 1) + "");
                tv_level_text.setText("距离下一等级还差" + resultBean.getNextexp() + "经验");
                // Centre the current-exp label over the progress position, kept inside the bar
                int width = pb_level2.getWidth();
                float left = width * v;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTvRemoveText.getLayoutParams();
                int width1 = mTvRemoveText.getWidth();
                // Example with a bar width of 600 and a label width of 80. At v 0.5, left is 300,
                // left1 260 and right 340, so the margin is 260. At v 0.05, left1 is -10 and is
                // clamped to 0. At v 0.95, right is 610, so the margin becomes 520 to keep the
                // label's right edge at the bar end.
                int left1 = (int) left - (width1 / 2);
                int right = (int) left + width1 / 2;
                if (left1 <= 0) {
                    layoutParams.leftMargin = 0;
                } else {
                    if (right > width) {
                        layoutParams.leftMargin = width - width1;
                    } else {
                        layoutParams.leftMargin = left1;
                    }
                }
                mTvRemoveText.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void setEnabled(boolean b) {
        tv_sign.setEnabled(b);
    }

    @Override
    public void setIsSign(boolean isSign) {
        if (isSign) {
            setEnabled(false);
            tv_sign.setText("已签到");
        } else {
            setEnabled(true);
            tv_sign.setText("签到");
        }
    }

    @Override
    public void setListener() {
        mUserHonorListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void setSign(boolean result) {
        if (result) {
            EventBus.getDefault().post(new SignBus());
            tv_sign.setText("已签到");
        }
    }

    @Override
    public void setSignInfoData(SignInfoBean.ResultBean resultBean) {
        mTvLevel2.setText(resultBean.getLastexp() + "");
        mTvNextLevel2.setText(resultBean.getNextsumexp() + "");
        mTvRemoveText.setText("当前" + resultBean.getSumexp());
        // This local shadows the field, but setSignState still writes the same value into the
        // field series.
        int series = resultBean.getSeries();
        mTvSignDays.setText("已经连续签到" + series + "天");
        setSignState(series);
        // Same deferred step as in setData, with the same progress fraction and label clamping.
        mTvRemoveText.post(new Runnable() {
            @Override
            public void run() {
                int i = resultBean.getLastexp();
                float v = (float) (resultBean.getSumexp() - i) / (resultBean.getNextsumexp() - resultBean.getLastexp());
                pb_level.setProgress((int) (v * 100));
                mTvLevel.setText("LV." + resultBean.getLevel());
                tv_lv_title.setText("LV." + resultBean.getLevel());
                tv_level_text.setText("距离下一等级还差" + resultBean.getNextexp() + "经验");
                tv_next_level.setText("LV." + (Integer.parseInt(resultBean.getLevel()) + 1) + "");
                // Centre the current-exp label over the progress position, kept inside the bar
                int width = pb_level2.getWidth();
                float left = width * v;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTvRemoveText.getLayoutParams();
                int width1 = mTvRemoveText.getWidth();
                int left1 = (int) left - (width1 / 2);
                int right = (int) left + width1 / 2;
                if (left1 <= 0) {
                    layoutParams.leftMargin = 0;
                } else {
                    if (right > width) {
                        layoutParams.leftMargin = width - width1;
                    } else {
                        layoutParams.leftMargin = left1;
                    }
                }
                mTvRemoveText.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void setUserHonorList(List<UserHonorListBean.ResultBean> resultBean) {
        mUserHonorListAdapter.setDataList(resultBean);
    }

    @Override
    public void onItemClick(int position) {
        ToastUtils.showLong("");
    }

    @Override
    public void showGetScoreDialog() {

        ToastUtils.showLong("");
    }

    @Override
    public void setUserScore(ScoreSelectBean.ResultBean resultBean) {

    }
}
