/*
 * Shows up to four news items in a list and opens a tapped item's link in WebActivity, while a
 * header row opens a fixed headlines page in WebFragment. The presenter loads items and hands them
 * back through pushData, which refills mList, the same list the adapter was built on in initData,
 * so the ListView changes only after notifyDataSetChanged. Loads are started by getData and, for a
 * logged-in user, by a RefreshHeaderAndTimeTableBus event; events arrive only between the register
 * in initView and the unregister in onDestroy.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.News;
import com.melrafen.net.student.bean.eventbusbean.RefreshHeaderAndTimeTableBus;
import com.melrafen.net.student.ui.IFace.HeadLinesIView;
import com.melrafen.net.student.ui.activity.WebActivity;
import com.melrafen.net.student.ui.adapter.HeadLinesListAdapter;
import com.melrafen.net.student.ui.presenter.HeadLinesPresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.user.UserUtils;

public class HeadlinesFragment extends BaseMvpFragment<HeadLinesPresenter> implements HeadLinesIView, AdapterView.OnItemClickListener {
    @BindView(R.id.more_news)
    TextView moreNews;
    @BindView(R.id.more_hot)
    ImageView moreHot;
    @BindView(R.id.more_headlines)
    RelativeLayout moreHeadlines;
    @BindView(R.id.news_list)
    ListView newsList;
    private HeadLinesListAdapter mDataAdapter;
    /**
     * Shared with mDataAdapter by reference: pushData changes this one instance in place rather
     * than replacing it, which is how the adapter keeps seeing the current items.
     */
    private ArrayList<News.ResultBean> mList = new ArrayList<>();
    /**
     * Arguments are an empty Bundle, so getArguments() is non-null for instances made here.
     */
    public static HeadlinesFragment getInstance() {
        HeadlinesFragment fragment = new HeadlinesFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected HeadLinesPresenter getPresenter() {
        return new HeadLinesPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_headlines;
    }

    /**
     * Passes false to the presenter, whereas the event-driven refresh passes true; what the flag
     * changes is decided in HeadLinesPresenter.
     */
    @Override
    public void getData() {
        mPresenter.getData(false);
    }

    @Override
    protected void initData() {
        mDataAdapter = new HeadLinesListAdapter(getActivity(), mList);
        newsList.setAdapter(mDataAdapter);
    }
    @Override
    public void initView() {
        ButterKnife.bind(this, getView());
        // Paired with unregister in onDestroy on the same instance, so the two calls must stay
        // balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Position i indexes mList directly, which matches the rows because the ListView holds only
     * this adapter's rows in the shown code; the tracking call runs whether or not a page was
     * opened.
     */
    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (mList != null&&mList.size()!=0) {
            Bundle bundle = new Bundle();
            bundle.putString("url", mList.get(i).getYunUrl());
            mStartActivity(WebActivity.class, bundle);
        }
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
    }


    /**
     * Reached through the click listener set in HeadlinesFragment_ViewBinding; only more_headlines
     * is handled, and it opens its page as a WebFragment via startFragment, not as WebActivity
     * like the list items.
     */
    @OnClick(R.id.more_headlines)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.more_headlines:
            Bundle bundle=new Bundle();
            bundle.putString("url","http://www.campus-news.example/app/headlines/zixun.html");
                startFragment(WebFragment.getInstance(bundle),true);
                break;

        }
    }



    /**
     * Keeps at most the first four items: a list of 7 becomes items 0 to 3, a list of 3 is copied
     * whole, and null leaves the list empty. Clearing first means each call replaces the items and
     * never appends.
     */
    @Override
    public void pushData(List<News.ResultBean> list) {
        if (mList != null) {
            mList.clear();
        }
        if (list != null&&list.size()>4) {
            mList.addAll(list.subList(0, 4));
        } else if (list != null) {
            mList.addAll(list);
        }
        // Must follow the changes to mList so the ListView redraws from the new contents.
        mDataAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on the main thread whatever thread posted the event, so the presenter call starts
     * there; logged-out users get no reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(RefreshHeaderAndTimeTableBus refreshHeaderAndTimeTableBus) {
        if ( UserUtils.getInstance().isLogin(getMContext())) {
            mPresenter.getData(true);
            Log.d("zhd", "refreshDataEvent:刷新数据 ");
        }
    }

    @Override
    public void setListener() {
        newsList.setOnItemClickListener(this);
    }




}
