/*
 * Plays the videos of one course and handles buying and collecting it, with the presenter
 * supplying data. initView reads the "csid" argument and the user's token, which getData then
 * sends to CoursePlayPresenter. The presenter answers through setData, which fills the price, the
 * buy button and the section list and autoplays the first section. Tapping a section plays that
 * section instead. Collect clicks go to the presenter, which reports back through
 * setCollectIVState and setCollectIVEnabled. Playback of all videos is released in onPause.
 * setData and setListener depend on mData and the adapter created in initData.
 */
package com.melrafen.net.student.ui.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.CourseXX;
import com.melrafen.net.student.ui.IFace.CoursePlayIView;
import com.melrafen.net.student.ui.adapter.CourseAdapter;
import com.melrafen.net.student.ui.presenter.CoursePlayPresenter;
import com.melrafen.net.student.widget.JCVideoPlayer;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.GlideLoadUtils;
import rjw.net.baselibrary.utils.Utils;
import rjw.net.baselibrary.utils.user.UserUtils;
import rjw.net.baselibrary.widget.LRecyclerView.OnItemClickListener;

public class CoursePlayFragment extends BaseMvpFragment<CoursePlayPresenter> implements CoursePlayIView, OnItemClickListener {
    @BindView(R.id.player_list_video)
    JCVideoPlayer playerListVideo;
    @BindView(R.id.xk_item_price)
    TextView xkItemPrice;
    @BindView(R.id.vvvvv)
    TextView tvVvvvv;
    @BindView(R.id.tv_zf)
    TextView tv_zf;
    @BindView(R.id.rl_course_list)
    RecyclerView mRlCourseList;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    private String csId;
    private ArrayList<CourseXX.ResultBean.SectionBean> mData;
    private CourseAdapter mCourseAdapter;
    private String token;
    /**
     * Set only in setData from the course id; until then it is 0, and the buy and collect requests
     * would send 0.
     */
    private int kcId;
    /**
     * Starts true to match the "collected" look set in initView; the value decides which request
     * the next collect click sends.
     */
    private boolean isCollect = true;//收藏/取消  false 收藏  true 取消


    public static CoursePlayFragment getInstance(Bundle bundle) {
        CoursePlayFragment fragment = new CoursePlayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getData() {
        mPresenter.getData(csId, token);
    }

    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        RecycleUtils.initVerticalRecyle(mRlCourseList, getActivity());
        mCourseAdapter = new CourseAdapter(BaseApplication.getContextObject(), mRlCourseList);
        mRlCourseList.setAdapter(mCourseAdapter);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getView());
        // Concatenating with "" turns a missing "csid" argument into the string "null" rather than
        // a null reference.
        csId = "" + getArguments().getString("csid");
        // Read once and reused by getData and createOrder, while collect clicks read the token
        // again from UserUtils.
        token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
        // Back navigation is left to the fragment's own R.id.back view, handled in onViewClicked.
        playerListVideo.backButton.setVisibility(View.GONE);
        playerListVideo.tinyBackImageView.setVisibility(View.GONE);
        playerListVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The initial collected icon and label hold until the presenter calls setCollectIVState.
        mIvCollect.setImageDrawable(Utils.getDrawble(getContext(), R.drawable.coll));
        tvVvvvv.setText("已收藏");
    }

    @Override
    public void onItemClick(int position) {
        // These orientation fields are static on JZVideoPlayer, so they affect every player.
        // setData sets the normal orientation to landscape, and a tap here resets it to portrait
        // before the new video starts.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Loads the tapped section's cloud URL, passing 1 and an empty title as given. Clicking
        // the start button programmatically begins playback without user action.
        playerListVideo.setUp(mData.get(position).getYunUrl(), 1, "");
        playerListVideo.startButton.performClick();

        // Passing a non-null payload delivers it to the adapter's payload-aware bind for that row
        // only.
        mCourseAdapter.notifyItemChanged(position, "000000");

    }

    /**
     * 返回键点击事件
     */
    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        // Any other key is ignored here.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            fragmentFinish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once stopped here, playback does not restart on resume; the user must tap again.
        JZVideoPlayer.releaseAllVideos();
    }

    @OnClick({R.id.back, R.id.tv_zf, R.id.iv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                fragmentFinish();
                break;
            case R.id.tv_zf:
                // Uses the token cached in initView. After setData sees a bought course, tv_zf is
                // disabled, so this runs only while purchasable.
                mPresenter.createOrder(kcId, token);
                break;
            case R.id.iv_collect:   //收藏与取消
                if (isCollect) {
                    //取消
                    mPresenter.delCollectKc(UserUtils.getInstance().getUser(getMContext()).getResult().getToken(), kcId + "");
                } else {
                    //收藏
                    mPresenter.collectKc(UserUtils.getInstance().getUser(getMContext()).getResult().getToken(), kcId + "");
                }
                break;
        }
    }

    @Override
    public void setCollectIVEnabled(boolean enabled) {
        // Gives the presenter a way to block or allow further collect clicks.
        mIvCollect.setEnabled(enabled);
    }

    @Override
    public void setCollectIVState(boolean isCollect) {
        // Storing the flag makes the next click send the opposite request. The code shows drawable
        // coll for collected and coll_ed for not collected.
        this.isCollect = isCollect;
        if (isCollect) {
            tvVvvvv.setText("已收藏");
            mIvCollect.setImageDrawable(Utils.getDrawble(getContext(), R.drawable.coll));
        } else {
            tvVvvvv.setText("未收藏");
            mIvCollect.setImageDrawable(Utils.getDrawble(getContext(), R.drawable.coll_ed));
        }
    }

    @Override
    public void setData(CourseXX.ResultBean resultBean) {
        GlideLoadUtils.getInstance().glideLoad(getActivity(), resultBean.getCsPicture(), playerListVideo.thumbImageView);
        List<CourseXX.ResultBean.SectionBean> section = resultBean.getSection();
        // Clearing and refilling keeps the same list instance that onItemClick indexes into.
        mData.clear();
        mData.addAll(section);
        // The price gets an "R点" suffix, for example 30 shows "30R点".
        xkItemPrice.setText(resultBean.getCsPrice() + "R点");
        kcId = resultBean.getId();

        // Only isbuy 0 counts as purchasable; any other value is treated as bought and disables
        // the button.
        if (resultBean.getIsbuy() == 0) { //可以购买
            tv_zf.setText("购买");
            tv_zf.setClickable(true);
            tv_zf.setEnabled(true);
        } else { //已购买
            tv_zf.setText("已购买");
            tv_zf.setClickable(false);
            tv_zf.setEnabled(false);
        }

        // With an empty section list, nothing is selected and no video starts, but the adapter
        // still receives the empty list.
        if (mData.size() > 0) {
            mData.get(0).setSelect(true);
            JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            playerListVideo.setUp(mData.get(0).getYunUrl(), 1, "");
            playerListVideo.startButton.performClick();
        }
        // Runs after the first section is marked selected, so the adapter receives that flag.
        mCourseAdapter.addAll(mData, true);
    }

    @Override
    public void setListener() {
        // Needs mCourseAdapter from initData to exist already.
        mCourseAdapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_play;
    }

    @Override
    protected CoursePlayPresenter getPresenter() {
        return new CoursePlayPresenter();
    }

}
