/*
 * Shows a class timetable as an eight-column grid in an LRecyclerView, with a header row inflated
 * from classtable_top. onResume rebuilds the list, adapter and layout manager, then asks the
 * presenter for data. The presenter calls back setTableList with a JSON array string. Each array
 * element becomes eight cells: getKeci followed by the values of getXingqiyi through getXingqiri.
 * Pull-to-refresh is turned off, but onRefresh, registered in setListener, also reloads through
 * the presenter.
 */
package com.melrafen.net.student.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.IDName;
import com.melrafen.net.student.bean.Table;
import com.melrafen.net.student.bean.TodayCourse;
import com.melrafen.net.student.ui.IFace.TableIView;
import com.melrafen.net.student.ui.adapter.TodayCouresAdapter;
import com.melrafen.net.student.ui.presenter.TablePresenter;
import com.melrafen.net.student.widget.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseMvpActivity;

/**
 * 课表
 */

public class TableActivity extends BaseMvpActivity<TablePresenter> implements TableIView, OnRefreshListener {

  @BindView(R.id.class_table)
  LRecyclerView classTable;
  @BindView(R.id.back)
  TextView back;
  private TodayCouresAdapter mTodayCouresAdapter;
  private LRecyclerViewAdapter mLRecyclerViewAdapter;
  /**
   * TodayCourse cells in row-major order, eight per timetable row, shared with the adapter by
   * setDataList.
   */
  private List mTodayCourseData;
  private TodayCourse mTodayCourse;
  private ArrayList<IDName> mData;
  private Table table;
  /**
   * Remembers the first divider added so that later onResume calls do not stack another item
   * decoration on the grid.
   */
  private GridItemDecoration mDivider;

  @Override
  public void getData() {

  }

  /**
   * Inflated with a null root and the application context, and added as the wrapped adapter's
   * header above the timetable cells.
   */
  public View getHeaderView() {
    View headView = LayoutInflater.from(BaseApplication.getContextObject()).inflate(R.layout.classtable_top, null, false);
    return headView;
  }

  @Override
  protected String getRightText() {
    return super.getRightText();
  }

  @Override
  public void initView() {
    ButterKnife.bind(this);
  }

  @Override
  protected void onClickRight() {
    super.onClickRight();
  }

  @Override
  protected TablePresenter getPresenter() {
    return new TablePresenter();
  }

  @Override
  public void onRefresh() {
    mPresenter.getDadaList();
  }

  @Override
  public void initData() {

  }

  @Override
  protected void onResume() {
    super.onResume();
    // A fresh list on every resume means cells from an earlier fetch are not kept before the new
    // request fills it.
    mTodayCourseData = new ArrayList();
    GridItemDecoration divider = new GridItemDecoration.Builder(this)
        .setHorizontal(R.dimen.dp_1).setVertical(R.dimen.dp_1)
        .setColorResource(R.color.gray_font).build();
    // Returns early if the view has not been bound, before the grid is touched.
    if (classTable == null) return;
    if (mDivider == null) {
      mDivider = divider;
      classTable.addItemDecoration(divider);
    }
    classTable.setHasFixedSize(true);
    // A span count of 8 matches the eight cells setTableList adds per row, so each JSON element
    // fills one grid line.
    MyGridLayoutManager layoutManager = new MyGridLayoutManager(BaseApplication.getContextObject(), 8, RecyclerView.VERTICAL, false);
    classTable.setLayoutManager(layoutManager);
    mTodayCouresAdapter = new TodayCouresAdapter(this);
    mTodayCouresAdapter.setDataList(mTodayCourseData);
    mLRecyclerViewAdapter = new LRecyclerViewAdapter(mTodayCouresAdapter);
    mLRecyclerViewAdapter.addHeaderView(getHeaderView());
    classTable.setAdapter(mLRecyclerViewAdapter);
    classTable.setPullRefreshEnabled(false);
    mData = new ArrayList<>();
    // The reply arrives later through setTableList, which appends to the list created above.
    mPresenter.getDadaList();
  }

  @Override
  public void setListener() {
    classTable.setOnRefreshListener(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_table;
  }

  @Override
  public void setTableList(String data) {
    // Ends the list's refresh state before the new data is parsed.
    classTable.refreshComplete(10);
    // The reply must be a JSON array; any other JSON makes getAsJsonArray throw.
    JsonArray table_list = new JsonParser().parse(data).getAsJsonArray();    // json数据
    Gson gson = new Gson();
    for (JsonElement jsonElement : table_list) {
      table = gson.fromJson(jsonElement, Table.class);
      // The first cell of each row passes getKeci as both arguments. For example, a three-element
      // array yields 24 cells, which the 8-span grid shows as three lines under the header.
      mTodayCourse = new TodayCourse(table.getKeci(), table.getKeci());
      mTodayCourseData.add(mTodayCourse);
      mTodayCourse = new TodayCourse(table.getKeci(), table.getXingqiyi());
      mTodayCourseData.add(mTodayCourse);
      mTodayCourse = new TodayCourse(table.getKeci(), table.getXingqier());
      mTodayCourseData.add(mTodayCourse);
      mTodayCourse = new TodayCourse(table.getKeci(), table.getXingqisan());
      mTodayCourseData.add(mTodayCourse);
      mTodayCourse = new TodayCourse(table.getKeci(), table.getXingqisi());
      mTodayCourseData.add(mTodayCourse);
      mTodayCourse = new TodayCourse(table.getKeci(), table.getXingqiwu());
      mTodayCourseData.add(mTodayCourse);
      mTodayCourse = new TodayCourse(table.getKeci(), table.getXingqiliu());
      mTodayCourseData.add(mTodayCourse);
      mTodayCourse = new TodayCourse(table.getKeci(), table.getXingqiri());
      mTodayCourseData.add(mTodayCourse);
      // Runs once per row with the same growing list, so the adapter is handed the full list after
      // each row.
      mTodayCouresAdapter.setDataList(mTodayCourseData);
    }
  }

  @OnClick(R.id.back)
  public void onViewClicked(View view) {
    // Reached through the click listener that TableActivity_ViewBinding puts on the back view.
    if (view.getId() == R.id.back) {
      finish();
    }
  }
}
