/*
 * Shows a four-column grid of class paper items for the logged-in user's class, fetched with
 * getBJZY and reloaded by several triggers. initData reads the token and class id, picks a request
 * mode in what from the title extra, and posts what to mHandler, which runs one of the two
 * httpPost overloads. Every later reload re-posts the same what: pull to refresh, the today/all
 * tabs, an EventBus message, or a result from STCSActivity. The today and finish fields carry the
 * current filter into each request. mDataStZy and the adapter are filled together, so a clicked
 * position can be looked up in mDataStZy.
 */
package com.melrafen.net.student.ui.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.util.WeakHandler;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.r.http.cn.httpUrl.RetrofitBean;
import com.r.http.cn.httpUrl.SimpleCallBack;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.ZYList;
import com.melrafen.net.student.bean.eventbusbean.MessageEvent;
import com.melrafen.net.student.ui.IFace.NewWorkIView;
import com.melrafen.net.student.ui.adapter.NewWorkAdapter;
import com.melrafen.net.student.ui.presenter.NewWorkPresenter;
import com.melrafen.net.student.widget.MyGridLayoutManager;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.user.UserUtils;

public class NewWorkActivity extends BaseMvpActivity<NewWorkPresenter> implements NewWorkIView {


    /**
     * The count passed to workRecycler.refreshComplete after every load.
     */
    private static final int REQUEST_COUNT = 10;
    private static final int TOTAL_COUNTER = 1000;
    private static int mCurrentCounter = 0;
    /**
     * Holds the same items as the adapter, in the same order. Item clicks read from here by
     * position, so every change to the adapter is repeated here.
     */
    private ArrayList<ZYList.ResultBean> mDataStZy;
    private boolean isLoadMore = false;
    private NewWorkAdapter mWorkAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Holds only the latest enqueued call; each httpPost replaces it.
     */
    private Call<ResponseBody> data;
    @BindView(R.id.back)
    TextView back;

    @BindView(R.id.work_recycler)
    LRecyclerView workRecycler;
    private String title;
    private String fClassID;
    private String classId;
    private String token;
    /**
     * Filter pair sent with every request. It starts in the "today" state ("1" and "0"), which the
     * work_today tab restores; the work_all tab sets both to "".
     */
    private String finish="0";
    private String today="1";
    @BindView(R.id.work_today)
    LinearLayout workToday;
    @BindView(R.id.work_all)
    LinearLayout workAll;
    private int page=0;
    /**
     * Request mode for mHandler: 0 runs httpPost(), 1 runs httpPost("get_class_papers_lists"). Any
     * title other than "stcslist" leaves it at 0.
     */
    private int what;

    /**
     * Runs on the main thread. When the message is "提交成功", it reloads through mHandler with the
     * request type chosen by what.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {

        if ("提交成功".equals(messageEvent.getMessage())) {
            mHandler.sendEmptyMessage(what);
        }
    }
    /**
     * Needs workRecycler already bound by initView, because it sets the layout manager and adapter
     * on it. Any exception, such as a missing stored user, is printed and stops the rest of setup,
     * so no first request is sent.
     */
    @Override
    public void initData() {
        try {
            // Registered first so Event gets messages for the rest of the activity's life;
            // onDestroy removes the registration.
            EventBus.getDefault().register(this);
            token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
            classId = UserUtils.getInstance().getUser(getMContext()).getResult().getClassId() + "";
            Intent intent = getIntent();
            title = intent.getStringExtra("title");
            fClassID = intent.getStringExtra("fClassID");
            mWorkAdapter = new NewWorkAdapter(this, R.layout.new_work_item, "work");
            // 4 columns, vertical orientation
            MyGridLayoutManager manager = new MyGridLayoutManager(BaseApplication.getContextObject(), 4, 1, false);
            workRecycler.setLayoutManager(manager);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mWorkAdapter);
            workRecycler.setAdapter(mLRecyclerViewAdapter);
            mDataStZy = new ArrayList<>();
            // Example: title "stcslist" gives what 1, so mHandler calls
            // httpPost("get_class_papers_lists"), which sends "2" instead of "1" as its third
            // argument.
            if ("work".equals(title)) {
                what = 0;

            }
            if ("stcslist".equals(title)) {
                what = 1;
            }
            // The first load goes through mHandler like every later reload, so they all share one
            // dispatch on what.
            mHandler.sendEmptyMessage(what);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Only the message code picks the overload; a code other than 0 or 1 does nothing.
     */
    private WeakHandler mHandler = new WeakHandler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    httpPost();
                    break;
                case 1:
                    httpPost("get_class_papers_lists");
                    break;

            }
        }
    };

    @Override
    public void getData() {


    }

    @Override
    public void initView() {
        // Fills back, workRecycler, workToday and workAll and attaches the click handler; initData
        // and setListener depend on these fields.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_work;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the request code used when an item opens STCSActivity; only result code 3 from
        // that screen triggers a reload.
        if (requestCode == 102 && resultCode == 3) {
            mHandler.sendEmptyMessage(what);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check means unregister runs only after initData has registered this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * The two tabs swap the highlighted background and the filter pair, then reload with the
     * current what. Example: tapping work_all sends today "" and finish "" to getBJZY.
     */
    @OnClick({R.id.back, R.id.work_all, R.id.work_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.work_all:
                workAll.setBackgroundResource(R.mipmap.bg_selete);
                workToday.setBackgroundResource(0);

                today="";
                finish="";
                mHandler.sendEmptyMessage(what);
                break;
            case R.id.work_today:
                workToday.setBackgroundResource(R.mipmap.bg_selete);
                workAll.setBackgroundResource(0);
                today="1";
                finish="0";
                mHandler.sendEmptyMessage(what);
                break;
        }
    }

    /**
     * Empties both lists before the call, so the grid is blank while it waits. The two-argument
     * showData parses the body as ZYList and replaces both lists with its result. The one-argument
     * showData empties them, ends the refresh, marks no more data and shows msg in a toast.
     */
    public void httpPost() {
        mDataStZy.clear();
        mWorkAdapter.clear();
        // Sends "1" where the other overload sends "2", with today and finish as the tabs last set
        // them.
        data = RetrofitBean.getApi2().getBJZY("get_class_papers_lists", token, "1", classId,today,finish);
        data.enqueue(new SimpleCallBack("获取班级作业列表") {
            @Override
            protected void showData(int code, String msg) {
                super.showData(code, msg);
                try {
                    Gson gson = new Gson();
                    ZYList stCsList = gson.fromJson(msg, ZYList.class);
                    mDataStZy.clear();
                    mWorkAdapter.clear();
                    mDataStZy.addAll(stCsList.getResult());
                    mWorkAdapter.addAll(stCsList.getResult());
                    // An empty result marks the list as having no more data; a non-empty one
                    // leaves that state as it was, since nothing here sets it back to false.
                    if (stCsList.getResult().size() == 0) {
                        workRecycler.setNoMore(true);
                    }
                    if (workRecycler != null)
                        workRecycler.refreshComplete(REQUEST_COUNT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void showData(String msg) {
                super.showData(msg);
                try {

                    mDataStZy.clear();
                    mWorkAdapter.clear();


                    if (workRecycler != null)
                        workRecycler.refreshComplete(REQUEST_COUNT);
                    workRecycler.setNoMore(true);
                    // The toast uses the application context rather than the activity.
                    Toast.makeText(BaseApplication.getContextObject(), msg, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected NewWorkPresenter getPresenter() {
        return new NewWorkPresenter();
    }

    @Override
    public void setListener() {
        mLRecyclerViewAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the clicked item's ids and the whole item as JSON. Each value becomes a
                // String by appending "", so a null field arrives as the text "null".
                Intent intent = new Intent(NewWorkActivity.this, STCSActivity.class);
                intent.putExtra("title", "55");
                intent.putExtra("papersid", mDataStZy.get(position).getPapersId() + "");
                intent.putExtra("finishid", mDataStZy.get(position).getFinishId() + "");
                intent.putExtra("isfinish", mDataStZy.get(position).getIsFinish() + "");
                intent.putExtra("pID",  mDataStZy.get(position).getpID() + "");
                intent.putExtra("fClassID", fClassID + "");
                intent.putExtra("id", mDataStZy.get(position).getId() + "");
                intent.putExtra("dataBean", GsonUtils.getJson(mDataStZy.get(position)));
                startActivityForResult(intent, 102);
            }
        });
        // Only pull to refresh is on; there is no paging, and each load replaces the whole list.
        workRecycler.setLoadMoreEnabled(false);

        workRecycler.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mHandler.sendEmptyMessage(what);
            }
        });

    }

    /**
     * Unlike httpPost(), this keeps the current items until a response arrives. Its one-argument
     * showData only stops the refresh indicator, so the old items stay on screen.
     */
    public void httpPost(String type) {
        data = RetrofitBean.getApi2().getBJZY(type, token, "2", classId,today,finish);
        data.enqueue(new SimpleCallBack("") {
            @Override
            protected void showData(String msg) {
                super.showData(msg);
                if (workRecycler != null)
                    workRecycler.refreshComplete(REQUEST_COUNT);
            }

            @Override
            protected void showData(int code, String msg) {
                super.showData(code, msg);
                try {
                    Gson gson = new Gson();
                    ZYList stCsList = gson.fromJson(msg, ZYList.class);
                    mDataStZy.clear();
                    mWorkAdapter.clear();
                    mDataStZy.addAll(stCsList.getResult());
                    mWorkAdapter.addAll(stCsList.getResult());

                    if (workRecycler != null)
                        workRecycler.refreshComplete(REQUEST_COUNT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

    }
}
