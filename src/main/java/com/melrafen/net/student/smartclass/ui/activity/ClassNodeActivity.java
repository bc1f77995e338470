/*
 * Shows a class's saved notes in a three-column grid that can be filtered by subject, by a date
 * range and by search text, and offers a management mode for selecting and deleting notes. The
 * range is kept in startTime and endTime as millisecond strings, and the subject is kept in
 * loadSubName. The top radio group, the two date pickers, pull-to-refresh and file-refresh events
 * all rewrite these fields and call the presenter, which answers through setGridList. The adapter
 * is only created when the first result arrives, so the handlers that call into it rely on a load
 * having finished. EventBus registration starts in initView and ends in onDestroy.
 */
package com.melrafen.net.student.smartclass.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.icu.util.Calendar;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.BaseGridItemBean;
import com.melrafen.net.student.bean.eventbusbean.ClassNodeBean;
import com.melrafen.net.student.bean.eventbusbean.FileRefresh;
import com.melrafen.net.student.db.FileInfo;
import com.melrafen.net.student.smartclass.ui.adapter.ClassGridListAWithTitledapter;
import com.melrafen.net.student.smartclass.ui.iface.ClassNodeIFace;
import com.melrafen.net.student.smartclass.ui.presenter.ClassNodePresenter;
import com.melrafen.net.student.ui.activity.ImageViewActivity;
import com.melrafen.net.student.utils.DateTimeUtil;
import com.melrafen.net.student.widget.MyGridLayoutManager;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.ToastUtils;

public class ClassNodeActivity extends BaseMvpActivity<ClassNodePresenter> implements ClassNodeIFace, ClassGridListAWithTitledapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.srl_refresh_layout)
    SwipeRefreshLayout srl_refresh_layout;
    @BindView(R.id.class_node_rv)
    RecyclerView mRlList;
    @BindView(R.id.class_node_bottom_delete_lay)
    RelativeLayout class_node_bottom_delete_lay;//删除
    @BindView(R.id.class_node_rl_search_view)
    RelativeLayout class_node_rl_search_view;  //搜索弹窗
    @BindView(R.id.class_node_rl_search)
    RelativeLayout class_node_rl_search;  //搜索按钮
    @BindView(R.id.class_node_select_text)
    TextView class_node_select_text;   //选中多少篇
    @BindView(R.id.class_node_search_et)
    EditText class_node_search_et;    //查询

    @BindView(R.id.class_node_checkbox)
    CheckBox class_node_checkbox;   //全选
    @BindView(R.id.class_node_check_node)
    LinearLayout class_node_check_node;  //全选
    @BindView(R.id.class_node_radio_group_top)
    RadioGroup class_node_radio_group_top;  //查询方式
    @BindView(R.id.class_node_v_start_time)
    TextView class_node_v_start_time;  //开始时间
    @BindView(R.id.class_node_v_end_time)
    TextView class_node_v_end_time;   //截止时间
    @BindView(R.id.class_node_radio_group)
    RadioGroup class_node_radio_group;  //科目

    /**
     * Backing list that is handed to the adapter when it is created; setGridList refills this same
     * object in place rather than replacing it.
     */
    private List<BaseGridItemBean> mList;

    private ClassGridListAWithTitledapter mCollectAdapter;
    private MyGridLayoutManager myGridLayoutManager;
    /**
     * Subject filter passed to every range-based load. It starts as "全部" and is replaced by the
     * text of the chosen subject button.
     */
    private String loadSubName = "全部";
    /**
     * True while management (delete) mode is on; setGridList reapplies it to the adapter after
     * each reload.
     */
    private boolean isDeleteStatus = false;
    /**
     * Start and end of the range as millisecond strings, for example "" +
     * System.currentTimeMillis(). The date picker parses them back with Long.parseLong.
     */
    private String startTime;
    private String endTime;

    public int getLayoutId() {
        return R.layout.activity_class_node;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected ClassNodePresenter getPresenter() {
        return new ClassNodePresenter();
    }

    @Override
    public void getData() {
        // Uses the same filter fields as pull-to-refresh and the radio handlers.
        mPresenter.getData(loadSubName, "" + startTime, "" + endTime);
    }

    @Override
    protected void hideBottomUIMenu() {

    }


    @Override
    public void setTransparent(Activity activity) {

    }

    @Override
    public void initView() {
        super.initView();
        // Views must be bound before any of the field uses below.
        ButterKnife.bind(this); //绑定ButterKnife
        // Registered here and unregistered in onDestroy; this registration is what lets the
        // ClassNodeBean and FileRefresh handlers receive events.
        EventBus.getDefault().register(this);
        mList = new ArrayList<>();
        // Three columns; setGridList later installs the span lookup on this manager.
        myGridLayoutManager = RecycleUtils.initGridViewRecycleL2(mRlList, this, 3);
        /**
         * 上周
         */
        class_node_v_start_time.setText(DateTimeUtil.getInstance().getCurrentDateByFreeStylePrevWeek());
        class_node_v_end_time.setText(DateTimeUtil.getInstance().getCurrentDateByFreeStyle());
        // The start is parsed from the label set just above, so that label line must run first.
        // The end is the current moment.
        startTime = "" + DateTimeUtil.getInstance().getCurrentDateTime(class_node_v_start_time.getText().toString());
        endTime = "" + System.currentTimeMillis();


    }

    /**
     * 查看大图
     *
     * @param position
     */
    @Override
    public void itemClick(int position) {
        Bundle bundle = new Bundle();
        // The item's payload is cast to FileInfo, and only its path is passed on to the image
        // viewer.
        bundle.putString("path", ((FileInfo) mList.get(position).getObject()).getPath());
        mStartActivity(ImageViewActivity.class, bundle);

    }

    /**
     * 监听初始化
     */
    @Override
    public void setListener() {
        srl_refresh_layout.setOnRefreshListener(this);
        class_node_radio_group_top.setOnCheckedChangeListener(this);
        class_node_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's text is taken as the subject name.
                RadioButton rb = (RadioButton) findViewById(checkedId);
                String sub = rb.getText().toString();
                // Stored so that later range changes and refreshes keep this subject.
                loadSubName = sub;
                mPresenter.getDataBySubject(sub);
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

    }

    /**
     * 时间监听
     */
    public void showTimePicker(int type) {
        // Year, zero-based month and day, used to open the picker on today.
        int yy;
        int mm;
        int dd;

        // The android.icu Calendar needs API level 24 (N). Older devices read the parts from
        // DateTimeUtil instead; its month is treated as one-based and shifted down by one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            yy = Calendar.getInstance().get(Calendar.YEAR);
            mm = Calendar.getInstance().get(Calendar.MONTH);
            dd = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        } else {
            yy = Integer.parseInt(DateTimeUtil.getInstance().getCurrentTimeYY());
            mm = Integer.parseInt(DateTimeUtil.getInstance().getCurrentTimeMM()) - 1;
            dd = Integer.parseInt(DateTimeUtil.getInstance().getCurrentTimeDD());
        }
        //弹出选择日期对话框
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // The picker's month is zero-based, so a month index of 2 is written as "3". The
                // result is a year-month-day string that getCurrentDateTime turns into
                // milliseconds.
                String str = "" + i + "-" + (i1 + 1) + "-" + i2;
                long startT = Long.parseLong(startTime);
                long endT = Long.parseLong(endTime);
                // Type 1 replaces the start and any other type replaces the end; the other bound
                // keeps its stored value.
                if (type == 1) {
                    startT = DateTimeUtil.getInstance().getCurrentDateTime(str);
                    class_node_v_start_time.setText(str);
                } else {
                    endT = DateTimeUtil.getInstance().getCurrentDateTime(str);
                    class_node_v_end_time.setText(str);
                }
                // An end before the start stops here, so startTime and endTime keep their previous
                // values and no reload runs.
                if (endT < startT) {
                    ToastUtils.showLong("请重新选择开始时间");
                    return;
                }
                startTime = "" + startT;
                endTime = "" + endT;
                mPresenter.getData(loadSubName, startTime, endTime);
            }
        }, yy, mm, dd);
        dialog.show();
    }

    /**
     * 点击响应
     */
    @OnClick({R.id.class_node_rl_search, R.id.class_node_check_node, R.id.class_node_v_start_time,
            R.id.class_node_v_end_time, R.id.class_node_delete_btn, R.id.class_node_back_rl,
            R.id.class_node_next, R.id.class_node_search_tv})
    public void onCLickView(View mView) {
        // A single handler serves every view listed in the annotation; the binder forwards each
        // click here.
        switch (mView.getId()) {
            case R.id.class_node_rl_search: {
                class_node_rl_search_view.setVisibility(View.VISIBLE);
                break;
            }

            case R.id.class_node_back_rl: {
                class_node_rl_search_view.setVisibility(View.GONE);
                break;
            }
            case R.id.class_node_v_start_time: {
                showTimePicker(1);
                break;
            }

            case R.id.class_node_v_end_time: {
                showTimePicker(2);
                break;
            }

            case R.id.class_node_check_node: {
                // Tapping the whole row toggles the checkbox, and the adapter's selection follows
                // the new checked state.
                class_node_checkbox.setChecked(!class_node_checkbox.isChecked());
                if (class_node_checkbox.isChecked()) {
                    mCollectAdapter.selectAll(true);
                } else {
                    mCollectAdapter.selectAll(false);
                }
                break;
            }
            case R.id.class_node_delete_btn: {  //删除
                new AlertDialog.Builder(this).setTitle("确认删除?").setMessage("笔记删除后将不可恢复，确认删除吗？")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                //确认
                                Map<String, FileInfo> deleteMap = mCollectAdapter.getDeleteMap();
                                // The selected notes are the values of the adapter's delete map.
                                // Their note IDs are copied into an array sized to the map, so an
                                // empty selection sends an empty array.
                                Collection<FileInfo> valueCollection = deleteMap.values();
                                String[] ids = new String[deleteMap.size()];
                                Iterator<FileInfo> iterator = valueCollection.iterator();
                                int i = 0;
                                while (iterator.hasNext()) {
                                    ids[i] = iterator.next().getNoteID();
                                    i++;
                                }
                                mPresenter.delete(ids);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        //取消，不做任何处理
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();
                break;
            }
            case R.id.class_node_search_tv: {  //搜索
                String content = class_node_search_et.getText().toString();
                // Empty text only shows a toast and returns without running a query.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showLong("请输入");
                    return;
                }
                // Text search uses its own presenter call, which is not given the subject or the
                // range.
                mPresenter.getDataByStr(content);
                break;
            }
            case R.id.class_node_next: {   //到下一页
                mStartActivity(WhiteBoardActivity.class);
                break;
            }
        }
    }


    /**
     * 时间范围
     */
    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each option sets both labels and both millisecond bounds, then reloads with the current
        // subject. In every case the end is the current moment.
        switch (checkedId) {
            case R.id.class_node_radio_button_top_1://昨天
            {
                class_node_v_start_time.setText(DateTimeUtil.getInstance().getCurrentDateByFreeStyle());
                class_node_v_end_time.setText(DateTimeUtil.getInstance().getCurrentDateByFreeStyle());
                // For this option both labels show today's date, while the start bound comes from
                // getCurrentDatePrvDay.
                startTime = "" + DateTimeUtil.getInstance().getCurrentDatePrvDay();
                endTime = "" + System.currentTimeMillis();
                mPresenter.getData(loadSubName, startTime, endTime);
                break;
            }
            case R.id.class_node_radio_button_top_2://上周
            {
                class_node_v_start_time.setText(DateTimeUtil.getInstance().getCurrentDateByFreeStylePrevWeek());
                class_node_v_end_time.setText(DateTimeUtil.getInstance().getCurrentDateByFreeStyle());
                /**
                 * 开始时间和结束是按上周的
                 */
                startTime = "" + DateTimeUtil.getInstance().getCurrentDatePrevWeekMillis();
                endTime = "" + System.currentTimeMillis();
                mPresenter.getData(loadSubName, startTime, endTime);
                break;
            }
            case R.id.class_node_radio_button_top_3://上个月
            {
                class_node_v_start_time.setText(DateTimeUtil.getInstance().getPrvDateMM());
                class_node_v_end_time.setText(DateTimeUtil.getInstance().getCurrentDateByFreeStyle());
                endTime = "" + System.currentTimeMillis();
                startTime = "" + DateTimeUtil.getInstance().getCurrentDatePrevMMMillis();
                mPresenter.getData(loadSubName, startTime, endTime);

                break;
            }
            case R.id.class_node_radio_button_top_4://前半年
            {
                class_node_v_start_time.setText(DateTimeUtil.getInstance().getPrvDateHelfYear());
                class_node_v_end_time.setText(DateTimeUtil.getInstance().getCurrentDateByFreeStyle());
                endTime = "" + System.currentTimeMillis();
                // Unlike the other options, the half-year start is parsed back from the label text
                // just set, the same way initView does it.
                startTime = "" + DateTimeUtil.getInstance().getCurrentDateTime(class_node_v_start_time.getText().toString());
                mPresenter.getData(loadSubName, startTime, endTime);
                break;
            }
        }
        // Tracking runs for every checked change, including IDs that match no case.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * 顶部按钮
     */
    @Override
    protected void onClickRight() {
        super.onClickRight();
        // The right title button's text acts as the mode flag: "管理" enters management mode and
        // "完成" leaves it.
        CharSequence rightText = rightView.getText();
        if ("管理".equals(rightText)) {
            isDeleteStatus = true;
            rightView.setText("完成");
            // Pull-to-refresh stays off for the whole of management mode and is turned back on
            // when the mode ends.
            srl_refresh_layout.setEnabled(false);
            class_node_bottom_delete_lay.setVisibility(View.VISIBLE);
            mCollectAdapter.setDelete(isDeleteStatus);
        } else if ("完成".equals(rightText)) {
            rightView.setText("管理");
            isDeleteStatus = false;
            mCollectAdapter.setDelete(isDeleteStatus);
            mCollectAdapter.selectAll(false);
            class_node_checkbox.setChecked(false);

            // Leaving the mode clears every selection and resets the counter text. The span over
            // index 3 to 4 colours the single digit "0", because "已选择" occupies indexes 0 to 2.
            SpannableString spannableString = new SpannableString("已选择" + 0 + "篇笔记");
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#1A8CFF"));
            spannableString.setSpan(span, 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            class_node_select_text.setText(spannableString);
            srl_refresh_layout.setEnabled(true);
            class_node_bottom_delete_lay.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        mPresenter.getData(loadSubName, "" + startTime, "" + endTime);
    }

    /**
     * 删除数量
     */
    @Subscribe
    public void refreshData(ClassNodeBean mBean) {
        // Runs on each ClassNodeBean event. The event's content is not read; the count comes from
        // the adapter's delete map.
        int size = mCollectAdapter.getDeleteMap().size();
        SpannableString spannableString = new SpannableString("已选择" + size + "篇笔记");
        char[] chars = ("" + size).toCharArray();
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#1A8CFF"));
        // The number starts at index 3 and spans as many characters as it has digits. For example,
        // a size of 12 gives "已选择12篇笔记" with indexes 3 to 5 coloured.
        spannableString.setSpan(span, 3, chars.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        class_node_select_text.setText(spannableString);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reviceFileRefresh(FileRefresh fileRefresh) {
        // Moves the end to now so that notes saved after the last load fall inside the range; the
        // start is kept.
        endTime = "" + System.currentTimeMillis();
        mPresenter.getData(loadSubName, startTime, endTime);
    }

    @Override
    public void setGridList(List<BaseGridItemBean> list) {
        // Stops the refresh spinner for every result, including loads that did not come from a
        // pull.
        srl_refresh_layout.setRefreshing(false);
        mList.clear();
        mList.addAll(list);
        // The first result creates the adapter and its span lookup. Later results reuse the
        // adapter, reapply the management mode and redraw from the refilled list.
        if (mCollectAdapter == null) {
            mCollectAdapter = new ClassGridListAWithTitledapter(this, mList, this);
            mRlList.setAdapter(mCollectAdapter);
            myGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                // Items of view type 1 take one of the three columns; every other view type takes
                // the whole row.
                @Override
                public int getSpanSize(int position) {
                    // 类型 1 的条目占一格，其余占满一行
                    return (mCollectAdapter.getItemViewType(position) == 1) ? 1 : 3;
                }
            });
        } else {
            mCollectAdapter.setDelete(isDeleteStatus);
            mCollectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base class tears down, so no event is delivered to the activity
        // during or after its destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected String getTitleText() {
        return "课堂笔记";
    }

    @Override
    protected String getRightText() {
        // Initial right button text, which onClickRight reads as the mode flag.
        return "管理";
    }
}
