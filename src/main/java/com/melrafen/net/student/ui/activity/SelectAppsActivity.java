/*
 * Lets the user split apps into a chosen grid and an unchosen grid by tapping, then save the
 * chosen set. initData fills the chosen list from the saved JSON, or from the presenter's local
 * list if nothing was saved. onResume asks the presenter for all student apps, which arrive
 * through the setGridList callbacks. Each grid's list and adapter are changed together at the same
 * position. The save button writes the chosen list back under the key that initData reads.
 */
package com.melrafen.net.student.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.GridBean;
import com.melrafen.net.student.ui.IFace.SelectAppsIView;
import com.melrafen.net.student.ui.adapter.DelAndAddAdapter;
import com.melrafen.net.student.ui.presenter.SelectAppsPresenter;
import com.melrafen.net.student.widget.MyGridLayoutManager;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.SharedPreferencesHelper;
import rjw.net.baselibrary.widget.LRecyclerView.OnItemClickListener;

public class SelectAppsActivity extends BaseMvpActivity<SelectAppsPresenter> implements SelectAppsIView {

    @BindView(R.id.gray_bg)
    View mGrayBg;
    @BindView(R.id.back)
    TextView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.course_top_linear)
    RelativeLayout mCourseTopLinear;
    @BindView(R.id.tv_choose)
    TextView mTvChoose;
    @BindView(R.id.rl_all_ready_choose)
    RecyclerView mRlAllReadyChoose;
    @BindView(R.id.tv_choose2)
    TextView mTvChoose2;
    @BindView(R.id.rl_no_choose)
    RecyclerView mRlNoChoose;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    private DelAndAddAdapter mDelAndAddAdapterNoChoose;
    private DelAndAddAdapter mDelAndAddAdapterAllReadyChoose;
    private MyGridLayoutManager myGridLayoutManager;
    /**
     * These two lists mirror the two adapters item for item, because the click handlers index them
     * with the adapter position.
     */
    private List<GridBean.ResultBean> mNoChooseList;
    private List<GridBean.ResultBean> mAllReadyChoose;
    /**
     * Backed by the "apps" preference file, where the "list" key holds the chosen apps as JSON.
     */
    private SharedPreferencesHelper sharedPreferencesHelper;

    @Override
    protected SelectAppsPresenter getPresenter() {
        return new SelectAppsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_apps;
    }

    @Override
    public void initData() {
        super.initData();
        mNoChooseList = new ArrayList<>();
        mAllReadyChoose = new ArrayList<>();
        sharedPreferencesHelper = new SharedPreferencesHelper(BaseApplication.applicationContext,"apps");
        String list = (String) sharedPreferencesHelper.getSharedPreference("list",String.class);
        if(!TextUtils.isEmpty(list)){
            // the saved selection is a JSON array of ResultBean
            Type type = new TypeToken<List<GridBean.ResultBean>>() {}.getType();
            List<GridBean.ResultBean> mChoses = GsonUtils.fromJson(list, type);
            mAllReadyChoose.addAll(mChoses);
        }else{
            // When no string was saved, or it is empty, the presenter's local defaults become the
            // first chosen set.
            mAllReadyChoose.addAll(mPresenter.addLocalData());
        }
        // Both grids use three columns.
        myGridLayoutManager = RecycleUtils.initGridViewRecycleL2(mRlNoChoose, this, 3);
        RecycleUtils.initGridViewRecycleL2(mRlAllReadyChoose, this, 3);
        mDelAndAddAdapterNoChoose = new DelAndAddAdapter(this);
        mRlNoChoose.setAdapter(mDelAndAddAdapterNoChoose);
        mDelAndAddAdapterNoChoose.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The item is read by position before it is removed, since removing first would
                // shift later items down. For example, tapping position 2 of five moves the third
                // app to the end of the chosen grid, and the former positions 3 and 4 become 2 and
                // 3.
                mAllReadyChoose.add(mNoChooseList.get(pos));
                mDelAndAddAdapterAllReadyChoose.addItem(mNoChooseList.get(pos));
                mNoChooseList.remove(pos);
                mDelAndAddAdapterNoChoose.remove(pos);
            }
        });

        // Creating this adapter after the first listener is set is fine, because that listener
        // reads the field only when an item is clicked.
        mDelAndAddAdapterAllReadyChoose = new DelAndAddAdapter(this);
        mDelAndAddAdapterAllReadyChoose.addAll(mAllReadyChoose);
        mRlAllReadyChoose.setAdapter(mDelAndAddAdapterAllReadyChoose);
        mDelAndAddAdapterAllReadyChoose.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The reverse move sends the tapped chosen app to the end of the unchosen grid.
                mNoChooseList.add(mAllReadyChoose.get(pos));
                mDelAndAddAdapterNoChoose.addItem(mAllReadyChoose.get(pos));
                mAllReadyChoose.remove(pos);
                mDelAndAddAdapterAllReadyChoose.remove(pos);
            }
        });


    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void getData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the full student app list each time the screen resumes; the empty first
        // argument is passed as is.
        mPresenter.getAllApps("", "student");
    }

    @Override
    public void setGridListNoChoose(List<GridBean.ResultBean> list) {
        // Fetch the list again on every onResume: replace rather than append; clicks take items
        // from mNoChooseList by position, so the two must match
        mNoChooseList.clear();
        mNoChooseList.addAll(list);
        mDelAndAddAdapterNoChoose.addAll(mNoChooseList, true);
    }

    @Override
    public void setGridListAllReadyChoose(List<GridBean.ResultBean> list) {
        mDelAndAddAdapterAllReadyChoose.addAll(list, true);
    }

    @Override
    public List<GridBean.ResultBean> getAllReadrChooseList() {
        // Returns the live list, not a copy, so the caller sees later taps.
        return mAllReadyChoose;
    }


    @OnClick({R.id.back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.tv_sure:
                // Saves the whole chosen list as JSON under "list", which the next initData reads
                // back. Leaving with back saves nothing.
                sharedPreferencesHelper.put("list",GsonUtils.getJson(mAllReadyChoose));
                ToastUtils.showLong("保存成功");
                break;
            default:
                break;
        }
    }
}
