/*
 * Shows one of two honor lists in an LRecyclerView, picked by the "flag" and "title" arguments
 * that newInstance stores. initView reads the stored user's token, class id and user id along with
 * those arguments. initData, which runs lazily, chooses the row layout and adapter by flag, adds a
 * header for the ranking title and posts a message to mHandler. The handler clears the lists
 * unless isLoadMore is set, then calls httpPost, which requests one page of ten using the shared
 * page counter and stuId and parses the reply by flag into the adapter. Pull to refresh, and load
 * more for "mx" only, go back through the same handler messages.
 */
package com.melrafen.net.student.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.util.WeakHandler;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.r.http.cn.httpUrl.RetrofitBean;
import com.r.http.cn.httpUrl.SimpleCallBack;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.Honor;
import com.melrafen.net.student.bean.HonorMx;
import com.melrafen.net.student.ui.adapter.HonorAdapter;
import com.melrafen.net.student.widget.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseFragment;
import rjw.net.baselibrary.utils.user.UserUtils;

public class ListFragment extends BaseFragment {
    @BindView(R.id.honor_recycler)
    LRecyclerView honorRecycler;

    private HonorAdapter mHonorAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Raw list that collects every parsed row next to the adapter; the handler clears it together
     * with the adapter on a fresh load.
     */
    private List mDataHonor;
    private String mTitle = "";
    private String classId = "";
    private String token;
    private String stuId;
    private String userId = "";
    private String flag;
    /**
     * True only between a load-more trigger and the next refresh; while it is true, the handler
     * keeps the existing rows so the new page is appended.
     */
    private boolean isLoadMore = false;

    /**
     * Holds the most recently enqueued request so onDestroy can cancel it; each httpPost
     * overwrites it, so only the latest call is cancelled.
     */
    private Call<ResponseBody> data;

    public static ListFragment newInstance(String title, String flag) {
        ListFragment fragment = new ListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // 绑定当前fragment
        ButterKnife.bind(this, getView());
        // Any exception here, for example when no user is stored, is only printed; fields not yet
        // assigned keep their defaults ("" for classId, userId and mTitle, null for token and
        // flag).
        try {
            token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
            classId = UserUtils.getInstance().getUser(getMContext()).getResult().getClassId() + "";
            userId = UserUtils.getInstance().getUser(getMContext()).getResult().getId()+"";
            mTitle = getArguments().getString("title");
            flag = getArguments().getString("flag");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initData() {
        try {

            mDataHonor = new ArrayList<>();
            MyGridLayoutManager layoutManager = new MyGridLayoutManager(BaseApplication.getContextObject(),1,1,false);
            //设置布局管理器
            honorRecycler.setLayoutManager(layoutManager);
            //设置adapter
            if ("phb".equals(flag)) {
                mHonorAdapter = new HonorAdapter(BaseApplication.getContextObject(), R.layout.honor_item_phb, "phb", userId);
            }
            if ("mx".equals(flag)) {
                mHonorAdapter = new HonorAdapter(BaseApplication.getContextObject(), R.layout.honor_item_mx, "mx");
            }
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mHonorAdapter);
            Log.e("title", mTitle);
            Log.e("classIDd", classId+"0000");
            // The header depends on the title, while the adapter above depends on the flag.
            if ("点赞排行榜".equals(mTitle)) {
                //添加头部view
                View headView = LayoutInflater.from(BaseApplication.getContextObject()).inflate(R.layout.honor_top, null, false);
                mLRecyclerViewAdapter.addHeaderView(headView);
            }
            honorRecycler.setAdapter(mLRecyclerViewAdapter);
            //布局下划线
            DividerDecoration divider = new DividerDecoration.Builder(getContext())
                    .setHeight(R.dimen.dp_1)
                    .setColorResource(R.color.d_three)
                    .build();
            honorRecycler.addItemDecoration(divider);
            honorRecycler.setHasFixedSize(true);
            // The title decides both the request kind and stuId: "我的明细" filters by the user's own
            // id, "班级明细" sends an empty stuId, and the ranking title never sets stuId.
            if ("点赞排行榜".equals(mTitle)) {
                mHandler.sendEmptyMessage(1);
            }
            if ("我的明细".equals(mTitle)) {
                stuId = userId;
                mHandler.sendEmptyMessage(0);
            }
            if ("班级明细".equals(mTitle)) {
                stuId = "";
                mHandler.sendEmptyMessage(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Message 0 loads a detail page and resets page to 1 on a fresh load; message 1 loads the
     * ranking and leaves page unchanged.
     */
    private WeakHandler mHandler = new WeakHandler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Example: after two load-mores page is 3; a pull refresh sets isLoadMore to
                    // false, so this branch resets page to 1 and empties both lists before the
                    // request.
                    if (!isLoadMore){
                        page = 1;
                        mDataHonor.clear();
                        mHonorAdapter.clear();
                    }
                    httpPost("get_nice_list", "mx");
                    break;
                case 1:
                    if (!isLoadMore){
                        mDataHonor.clear();
                        mHonorAdapter.clear();
                    }
                    httpPost("get_class_nice_ranking", "phb");
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_honor;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDestroy() {
        if (data != null) {
            data.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void getData() {
    }

    /**
     * One-based page number sent with every request; load more raises it and a fresh detail load
     * resets it.
     */
    int page = 1;
    private void httpPost(String urlName, final String flag) {
        // urlName selects the endpoint, page goes as a string with a fixed page size of "10", and
        // stuId stays null unless one of the two detail titles set it.
        data = RetrofitBean.getApi2().getHonor(urlName, token, classId, page + "","10",stuId);
        // The final parameter flag shadows the field, so the callback parses by the flag passed
        // for this request.
        data.enqueue(new SimpleCallBack(flag) {
            @Override
            protected void showData(int type, String result) {
                super.showData(type, result);
                try {

                    // Ranking results replace the adapter's rows through setDataList, while detail
                    // results are appended with addAll(..., false) so paging accumulates rows.
                    if ("phb".equals(flag)) {
                        Honor honor = new Gson().fromJson(result, Honor.class);
                        mDataHonor.addAll(honor.getResult());
                        mHonorAdapter.setDataList(honor.getResult());
                        if(honorRecycler != null) {
                            honorRecycler.refreshComplete(10);
                        }
                    }
                    if ("mx".equals(flag)) {
                        HonorMx honorMx = new Gson().fromJson(result,HonorMx.class);
                        mDataHonor.addAll(honorMx.getResult());
                        mHonorAdapter.addAll(honorMx.getResult(), false);
                        // refreshComplete passes the same page size of ten used in the request to
                        // end the refresh or load-more state.
                        honorRecycler.refreshComplete(10);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            protected void showData(String errorMsg) {
                super.showData(errorMsg);
                try {
                    if(honorRecycler != null) {
                        honorRecycler.refreshComplete(10);
                        honorRecycler.setNoMore(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setListener() {
        // Refresh chooses its message by title, not by flag, and clears isLoadMore first so the
        // handler empties the lists.
        honorRecycler.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                if ("点赞排行榜".equals(mTitle)) {
                    mHandler.sendEmptyMessage(1);
                }else {
                    mHandler.sendEmptyMessage(0);
                }
            }
        });

        // Load more is available only for "mx". Example: page 1, onLoadMore sets isLoadMore, page
        // becomes 2, and the handler appends page 2 to the existing rows.
        if ("phb".equals(flag)) {
            honorRecycler.setLoadMoreEnabled(false);
        }
        if ("mx".equals(flag)) {
            honorRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {

                    isLoadMore = true;
                    page++;
                    mHandler.sendEmptyMessage(0);
                }
            });
        }
    }

}
