/*
 * Shows a paged four-column course grid fetched through ZbListPresenter, with pull-to-refresh,
 * load-more, optional category tabs from the "bean" extra and a keyword search. initView finds the
 * views and reads the extras that initData then needs to create the adapter and send the first
 * request. Refresh, load-more and tab changes set page and call requestCourseList, whose choice of
 * request rests on tabChosen, typeId and sid. handleMessage fills the grid from code-0 messages.
 */
package valmelio.net.chatroom.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.base.BaseView;
import rjw.net.baselibrary.base.EventMessage;
import rjw.net.baselibrary.utils.ToastUtils;

import valmelio.net.chatroom.R;
import valmelio.net.chatroom.bean.CourseData2;
import valmelio.net.chatroom.bean.CourseTypeBean;
import valmelio.net.chatroom.adapter.ZbListAdapter;
import valmelio.net.chatroom.mvp.presenter.ZbListPresenter;
import valmelio.net.chatroom.widget.ListLoadMoreView;

public class ZbListActivity extends BaseMvpActivity<ZbListPresenter> implements BaseView, RadioGroup.OnCheckedChangeListener {
    /**
     * page is 1-based; pageSize 8 is both the request size and the threshold in handleMessage
     * below which load-more ends.
     */
    private int page = 1, pageSize = 8;
    private TextView backView;
    private TextView titleView;
    private ImageView rightImageView;
    private RecyclerView recyclerView;
    private List<CourseData2.CourseItem> items;
    private ZbListAdapter adapter;
    /**
     * Read from "kc_type" (default 0) and sent with every request; 3 selects the replay title.
     */
    private int courseType;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Read from "sid", defaulting to -1. Until a tab is chosen, -1 sends getCourseList and any
     * other value sends getCourseListBySid.
     */
    private int sid;
    private CourseTypeBean bean;
    private List<CourseTypeBean.CourseTypeItem> tabs = new ArrayList<>();
    private RadioButton[] tabButtons;
    RadioGroup tabGroup;
    private int selectedTab = 0;
    private int typeId = 1;
    /**
     * Set on the first user tab change and never cleared; after that, every refresh and load-more
     * filters by typeId instead of sid.
     */
    private boolean tabChosen = false;

    /**
     * Needs recyclerView from initView. The adapter starts with an empty list in a four-column
     * grid and shows ListLoadMoreView at the bottom.
     */
    private void initAdapter() {
        items = new ArrayList<>();
        adapter = new ZbListAdapter(R.layout.item_kc_new_list, items, this);
        GridLayoutManager layoutManager = new GridLayoutManager(ZbListActivity.this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new ListLoadMoreView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zblist;
    }

    @Override
    public void handleMessage(EventMessage msg) {
        // Only code 0 is handled; any other message is ignored, and that includes stopping the
        // refresh indicator.
        if (msg.code == 0) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            CourseData2 courseData2 = (CourseData2) msg.data;
            if (null != courseData2.getList()) {
                if (courseData2.getList().size() > 0) {
                    // Page 1 replaces the grid and later pages append. A full page of 8 calls
                    // loadMoreComplete, so scrolling asks for the next page, while a page of 5
                    // calls loadMoreEnd.
                    if (page == 1) {
                        adapter.setNewData(courseData2.getList());
                    } else {
                        adapter.addData(courseData2.getList());
                    }
                    if (courseData2.getList().size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // An empty first page clears the grid, while an empty later page keeps what is
                    // shown. Either way, loading more stops and a toast appears.
                    if (page == 1) {
                        adapter.setNewData(courseData2.getList());
                    }
                    adapter.loadMoreEnd();
                    ToastUtils.showToast("暂时数据");
                }

            }
        }

    }

    @Override
    public void initData() {
        initAdapter();
        // The first request picks by sid alone, as requestCourseList does while no tab is chosen.
        if (this.sid == -1) {
            mPresenter.getCourseList(courseType, this.page, this.pageSize, sid);
        } else {
            mPresenter.getCourseListBySid(courseType, this.page, this.pageSize, sid);
        }
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestCourseList();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page advances before the request, so the response counts as a later page and is
                // appended.
                page = page + 1;
                requestCourseList();
            }
        }, recyclerView);
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        searchInput = findViewById(R.id.course_find);
        backImageView = findViewById(R.id.back);
        searchImageView = findViewById(R.id.course_find_iv);
        tabGroup = findViewById(R.id.rg_course_zblist);
        recyclerView = findViewById(R.id.rv_zb_list);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        backView = findViewById(R.id.tv_back);
        titleView = findViewById(R.id.tv_title);
        rightImageView = findViewById(R.id.iv_right);
        courseType = getIntent().getIntExtra("kc_type", 0);
        sid = getIntent().getIntExtra("sid", -1);
        bean = (CourseTypeBean) getIntent().getSerializableExtra("bean");
        if (null != bean) {
            // The first entry of the received category list is removed before any buttons are
            // made, so it never gets a tab.
            tabs = bean.getList();
            if (null != tabs && tabs.size() > 0) {
                tabs.remove(0);
            }
            if (null != tabs && tabs.size() > 0) {
                createTabs();
            }
        }
        // Type 3 gets the replay title; 0 and every other type share the live title.
        if (courseType == 0) {
            titleView.setText("示例平台在线直播");
        } else if (courseType == 3) {
            titleView.setText("示例平台录播回放");
        } else {
            titleView.setText("示例平台在线直播");
        }

        rightImageView.setVisibility(View.GONE);
        backView.setOnClickListener(new TvBackClickListener(this));
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_lanse));


        //返回
        backImageView.setOnClickListener(new BackClickListener(this));
        //搜索
        searchImageView.setOnClickListener(new SearchClickListener(this));

    }

    @Override
    public void setListener() {

    }

    @Override
    protected ZbListPresenter getPresenter() {
        return new ZbListPresenter(this);
    }

    EditText searchInput;
    ImageView searchImageView;
    TextView backImageView;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Finds the tab whose button has the checked id. The buttons are created without ids, so
        // this relies on the ids RadioGroup assigns to added children.
        if (group.getId() == R.id.rg_course_zblist) {
            for (int i = 0; i < tabs.size(); i++) {
                if (tabButtons[i].getId() == checkedId) {
                    typeId = tabs.get(i).getId();
                    // The new tab is highlighted before the old one is cleared, then selectedTab
                    // moves to it.
                    tabButtons[i].setBackgroundResource(R.drawable.rg_bg_selete);
                    tabButtons[selectedTab].setBackgroundResource(0);
                    selectedTab = i;
                    tabChosen = true;
                    page = 1;
                    requestCourseList();
                    return;
                }
            }
        }

    }

    @SuppressLint("ResourceType")
    private void createTabs() {
        tabButtons = new RadioButton[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            RadioButton button = new RadioButton(ZbListActivity.this);
            tabButtons[i] = button;
            //删除默认选中的按钮
            if (Build.VERSION.SDK_INT <= 19) {
                // On API 19 and lower the radio indicator is removed by nulling CompoundButton's
                // private mButtonDrawable field through reflection; if that fails, the stack trace
                // is printed and the indicator stays.
                try {
                    Class<?> mCompoundButton = button.getClass().getSuperclass();
                    Field field = mCompoundButton.getDeclaredField("mButtonDrawable");
                    field.setAccessible(true);
                    field.set(button, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                button.setButtonDrawable(null);
            }
            button.setTextColor(getResources().getColorStateList(R.drawable.text_color_zblist));
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60);
            button.setLayoutParams(layoutParams);
            button.setGravity(Gravity.CENTER);
            button.setText(tabs.get(i).getName());
            button.setTextSize(14);
            tabGroup.addView(button);
            // The first tab is highlighted and checked before the listener is attached below, so
            // no request fires and tabChosen stays false; the initial selectedTab of 0 matches it.
            if (i == 0) {
                button.setBackgroundResource(R.drawable.rg_bg_selete);
                tabButtons[0].setChecked(true);
            }
        }
        tabGroup.setOnCheckedChangeListener(this);
    }

    final void search() {
        String key = searchInput.getText().toString();
        // Null or empty input only shows a toast and sends nothing.
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showToast("请输入查询内容");
            return;
        }
        page = 1;
        mPresenter.searchCourseList(courseType, page, pageSize, key);
    }

    private void requestCourseList() {
        // A chosen tab's typeId wins over sid. With sid 5 and no tab chosen this calls
        // getCourseListBySid(..., 5); after a tap on a tab whose id is 12 it calls
        // getCourseList(..., 12).
        if (tabChosen) {
            mPresenter.getCourseList(courseType, page, pageSize, typeId);
        } else if (sid == -1) {
            mPresenter.getCourseList(courseType, page, pageSize, sid);
        } else {
            mPresenter.getCourseListBySid(courseType, page, pageSize, sid);
        }
    }
}
