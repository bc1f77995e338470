/*
 * Plays a course's sections and switches whether the course is collected. initData reads csId from
 * the arguments and sets up the section list. getData asks the presenter for the course, which
 * arrives in setData: it stores the course id and collect flag, fills mData and the adapter, and
 * starts the first section. Tapping a section plays its URL in the same player. Tapping either
 * collect view sends an add or remove request, and setCollectIVState then updates the flag, icon
 * and label. Playback is released on pause and on back.
 */
package com.melrafen.net.student.ui.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.melrafen.net.student.ui.IFace.KCDetailItemIView;
import com.melrafen.net.student.ui.adapter.KCDetailListAdapter;
import com.melrafen.net.student.ui.presenter.KCDetailPresenter;
import com.melrafen.net.student.widget.JCVideoPlayer;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.GlideLoadUtils;
import rjw.net.baselibrary.utils.Utils;
import rjw.net.baselibrary.utils.user.UserUtils;
import rjw.net.baselibrary.widget.LRecyclerView.OnItemClickListener;

public class KCDetailFragment extends BaseMvpFragment<KCDetailPresenter> implements KCDetailItemIView, OnItemClickListener {

    @BindView(R.id.kc_lv)
    RecyclerView mYwjlLv;
    @BindView(R.id.vvvvv)
    TextView tvVvvvv;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.player_list_video)
    JCVideoPlayer playerListVideo;
    private List<CourseXX.ResultBean.SectionBean> mData;
    private KCDetailListAdapter mKCDetailListAdapter;
    /**
     * Set only in setData, so it stays 0 until course data arrives, and a collect click before
     * then sends "0".
     */
    private int kcId;
    /**
     * Decides whether the next collect click removes (true) or adds (false) the course.
     */
    private boolean isCollect = false;
    /**
     * The csId argument as text: 42 becomes "42", and a missing key gives "0".
     */
    private String csId;

    public static KCDetailFragment getInstance(Bundle bundle) {
        KCDetailFragment kcDetailItemFragment = new KCDetailFragment();
        kcDetailItemFragment.setArguments(bundle);
        return kcDetailItemFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xkitem;
    }

    @Override
    public void getData() {
        mPresenter.getOederData(csId);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getView());
        // Hides the player's back and small back buttons while it is shown inside this page.
        playerListVideo.backButton.setVisibility(View.GONE);
        playerListVideo.tinyBackImageView.setVisibility(View.GONE);
        playerListVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void initData() {
        mData = new ArrayList<>();
        // getArguments must not be null here; getInstance always sets the bundle it is given.
        csId =getArguments().getInt("csId", 0)+"";
        RecycleUtils.initVerticalRecyle(mYwjlLv, getActivity());

        mKCDetailListAdapter = new KCDetailListAdapter(getContext(), mYwjlLv);
        mYwjlLv.setAdapter(mKCDetailListAdapter);
    }

    @Override
    public void setListener() {
        mKCDetailListAdapter.setOnItemClickListener(this);
    }

    @Override
    protected KCDetailPresenter getPresenter() {
        return new KCDetailPresenter();
    }

    @Override
    public void setVideoImage(String kcImg) {
        GlideLoadUtils.getInstance().glideLoad(getActivity(), kcImg, playerListVideo.thumbImageView);
    }

    @Override
    public void onItemClick(final int position) {
        // position indexes mData, the same list setData hands to the adapter, so the tapped row
        // and the played URL match.
        String url = mData.get(position).getYunUrl();
        // NORMAL_ORIENTATION is a static on JZVideoPlayer, so landscape applies to every player
        // set up after this.
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;// 横屏
        if (!TextUtils.isEmpty(url)) {
            // An empty URL leaves the current video playing, but the row is still refreshed below.
            playerListVideo.setUp(url, 1, "");
            playerListVideo.startButton.performClick();
        }

        // A partial update with a payload, so the adapter can redraw the row without rebinding it
        // fully.
        mKCDetailListAdapter.notifyItemChanged(position, "aaaaaaaaaa");
    }

    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Releases every player before finishing, so playback does not continue after the page
            // closes.
            JZVideoPlayer.releaseAllVideos();
            fragmentFinish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the page leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @OnClick({R.id.iv_collect, R.id.zzzzz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_collect:
            case R.id.zzzzz:
                // Both views share this branch: the current flag picks removal or adding, and the
                // stored user's token goes with the course id.
                if (isCollect) {
                    mPresenter.delCollectKc(UserUtils.getInstance().getUser(getMContext()).getResult().getToken(), kcId + "");
                } else {
                    mPresenter.collectKc(UserUtils.getInstance().getUser(getMContext()).getResult().getToken(), kcId + "");
                }
                break;
        }
    }


    @Override
    public void setData(CourseXX.ResultBean data) {
        kcId = data.getId();
        String index = data.getFavorite();
        // "1" means collected and any other non-empty value means not collected; an empty or null
        // value only clears the flag and leaves the icon and label as they were.
        if (!TextUtils.isEmpty(index)) {
            isCollect = "1".equals(index);
            if (isCollect) {
                mIvCollect.setImageDrawable(Utils.getDrawble(getContext(), R.drawable.coll));
                tvVvvvv.setText("已收藏");
            } else {
                mIvCollect.setImageDrawable(Utils.getDrawble(getContext(), R.drawable.coll_ed));
                tvVvvvv.setText("未收藏");
            }
        } else {
            isCollect = false;
        }
        List<CourseXX.ResultBean.SectionBean> list = data.getSection();

        mData.clear();
        // addAll needs a non-null section list; mData is replaced, not appended to.
        mData.addAll(list);

        // With no sections nothing plays, and the adapter is still given the empty list.
        if (mData.size() > 0) {
            // 选中并播放第一节
            mData.get(0).setSelect(true);
            JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;// 横屏
            playerListVideo.setUp(mData.get(0).getYunUrl(), 1, "");
            playerListVideo.startButton.performClick();
        }


        // true replaces the adapter's contents with the new sections.
        mKCDetailListAdapter.addAll(mData, true);
    }

    @Override
    public void setCollectIVState(boolean isCollect) {
        // Stores the flag so the next click sends the opposite request.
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
    public void setCollectIVEnabled(boolean isEnabled) {
        // Only the icon is turned on or off; the R.id.zzzzz view keeps its click handler.
        mIvCollect.setEnabled(isEnabled);
    }

}
