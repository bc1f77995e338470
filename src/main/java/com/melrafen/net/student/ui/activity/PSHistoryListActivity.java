/*
 * Lists past photo searches in a paged, pull-to-refresh list and lets the user select entries for
 * the 删除 or 加入错题本 action. PSHostoryPresenter loads pages and calls back into loadRefreshData,
 * loadAddMoreData and refreshData. mList mirrors the rows in adapter order, so a tapped position
 * maps to its record. selectType holds the mode and is switched by the two check boxes. Each row's
 * showSelect flag decides whether its selection control is drawn. The adapter reports checked ids
 * through onChange, and tv_delete acts on them.
 */
package com.melrafen.net.student.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melrafen.net.logcollectionlibrary.UploadUtil;
import com.melrafen.net.student.MyApplication;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.XKWQuestionListItemBean;
import com.melrafen.net.student.ui.IFace.PSHistoryIView;
import com.melrafen.net.student.ui.adapter.PSHistoryListAdapter;
import com.melrafen.net.student.ui.presenter.PSHostoryPresenter;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.SystemUtil;
import rjw.net.baselibrary.utils.ToastUtils;

/**
 * 拍照搜题的搜题历史列表
 */
public class PSHistoryListActivity extends BaseMvpActivity<PSHostoryPresenter> implements
    PSHistoryIView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener, PSHistoryListAdapter.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.tv_null_text)
  TextView tv_null_text;
  @BindView(R.id.honor_recycler)
  LRecyclerView honor_recycler;
  @BindView(R.id.delete)
  CheckBox delete;
  @BindView(R.id.collection)
  CheckBox collection;
  @BindView(R.id.tv_delete)
  TextView tv_delete;
  @BindView(R.id.tv_number)
  TextView tv_number;
  @BindView(R.id.rl_show_select)
  RelativeLayout rl_show_select;
  private LRecyclerViewAdapter mLRecyclerViewAdapter;
  PSHistoryListAdapter psHistoryListAdapter;
  /**
   * -1 is browsing, 1 is the 加入错题本 selection mode and 2 is the 删除 selection mode; rows open
   * details only while it is -1.
   */
  private int selectType = -1;
  /**
   * Ids checked in the adapter, replaced in full on every onChange.
   */
  private List<String> idList = new ArrayList<>();
  /**
   * Rows in adapter order; onItemClick indexes into it by position.
   */
  List<XKWQuestionListItemBean.ResultDTO> mList = new ArrayList<>();

  @Override
  protected PSHostoryPresenter getPresenter() {
    return new PSHostoryPresenter();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_p_s_history;
  }

  @Override
  public void getData() {
    mList =  new ArrayList<>();
    RecycleUtils.initVerticalRecyle(honor_recycler, this);
    psHistoryListAdapter = new PSHistoryListAdapter(this);
    psHistoryListAdapter.setDataList(mList);
    psHistoryListAdapter.setOnCheckedChangeListener(this);
    mLRecyclerViewAdapter = new LRecyclerViewAdapter(psHistoryListAdapter);
    honor_recycler.setAdapter(mLRecyclerViewAdapter);
    honor_recycler.setLoadMoreEnabled(true);
    honor_recycler.setPullRefreshEnabled(true);
    mLRecyclerViewAdapter.setOnItemClickListener(this);
    honor_recycler.setOnRefreshListener(this);
    honor_recycler.setOnLoadMoreListener(this);
    // true requests the first page; onLoadMore passes false for the next page.
    mPresenter.getData(true);
    // Records when the history list was opened, in a static field on MyApplication.
    MyApplication.startTime_paisou_his= SystemUtil.getTimeStemp();
  }

  @Override
  public LRecyclerView getListView() {
    return honor_recycler;
  }

  @Override
  public void initView() {
    ButterKnife.bind(this);
  }

  @Override
  public void setListener() {
    delete.setOnCheckedChangeListener(this);
    collection.setOnCheckedChangeListener(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    UploadUtil.getInstance().uploadDataByTest(this, "进入了拍照搜题的搜题历史列表", "photosearch_historylistentrance");
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    UploadUtil.getInstance().uploadDataByTest(this, "退出了拍照搜题的搜题历史列表", "photosearch_historylistexit");
    super.onDestroy();
  }

  /**
   * Only back and tv_delete are handled in this switch; toggling the two check boxes is handled in
   * onCheckedChanged.
   */
  @OnClick({R.id.back, R.id.collection, R.id.delete, R.id.tv_delete})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.tv_delete:
        // An empty selection only shows a toast and sends no request. Only the 删除 mode deletes:
        // the 加入错题本 mode's selection is not sent to the delete request.
        if (idList.size() == 0) {
          ToastUtils.showLong("您尚未选择哦~~~");
          return;
        } else if (selectType == 2) {
          UploadUtil.getInstance().uploadDataByTest(this, "使用了历史删除功能", "photosearch_deletehistory");
          mPresenter.deleteData(idList);
        }
        break;

    }
  }

  @Override
  public void onRefresh() {
    mPresenter.getData(true);
  }

  @Override
  public void onLoadMore() {
    mPresenter.getData(false);
  }

  @Override
  public void loadRefreshData(List<XKWQuestionListItemBean.ResultDTO> list) {
    // The page replaces mList's contents, and an empty page shows the empty-state text.
    mList.clear();
    mList.addAll(list);
    if (list == null || list.size() == 0) {
      tv_null_text.setVisibility(View.VISIBLE);
    } else {
      tv_null_text.setVisibility(View.GONE);
    }
    List<XKWQuestionListItemBean.ResultDTO> resultDTOList2;
    // Browsing hides each row's selection control (showSelect false); in either selection mode the
    // rows show it.
    if (selectType == -1) {
      resultDTOList2 = submitData(mList, true);
    } else {
      resultDTOList2 = submitData(mList, false);
    }
    psHistoryListAdapter.addAll(resultDTOList2, true);
    honor_recycler.refreshComplete(10);
  }

  @Override
  public void loadAddMoreData(List<XKWQuestionListItemBean.ResultDTO> list) {
    // The page is appended to mList, but only the new rows are marked, because earlier rows
    // already carry their flag.
    mList.addAll(list);
    if (selectType == -1) {
      List<XKWQuestionListItemBean.ResultDTO> resultDTOList2 = submitData(list, true);
      psHistoryListAdapter.addAll(resultDTOList2, false);
    } else {
      List<XKWQuestionListItemBean.ResultDTO> resultDTOList2 = submitData(list, false);
      psHistoryListAdapter.addAll(resultDTOList2, false);
    }
    honor_recycler.refreshComplete(10);
  }

  @Override
  public void refreshData() {
    // Clears the adapter's checked rows before reloading the first page.
    psHistoryListAdapter.unSelect();
    mPresenter.getData(true);
  }

  @Override
  public void onItemClick(View v, int position) {
    // In a selection mode a tap does not open details.
    if (selectType != -1) {
      return;
    }
    Bundle bundle = new Bundle();
    // The id is sent as a string, so 42 becomes "42"; PSHisDetailActivity reads it under the same
    // key.
    bundle.putString("id", mList.get(position).getId() + "");
    mStartActivity(PSHisDetailActivity.class, bundle);
  }

  @Override
  public void onChange(List<String> checkIds) {
    idList.clear();
    idList.addAll(checkIds);
    // Three checked rows set the counter to "已选3题".
    tv_number.setText("已选" + checkIds.size() + "题");
  }

  /**
   * Sets showSelect on every row of mList to state and resubmits the whole list with the same true
   * flag used for refreshes; with false it hides all selection controls.
   */
  public void changeState(boolean state) {
    List<XKWQuestionListItemBean.ResultDTO> mList = selectAll(state);
    psHistoryListAdapter.addAll(mList, true);
  }

  @Override
  @SensorsDataInstrumented
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    switch (buttonView.getId()) {
      case R.id.delete:
        // Entering 删除 from browsing relabels this box "取消", shows the bar with its counter at 0
        // and shows every row's control; coming from 加入错题本 clears the checked rows instead.
        if (isChecked) {
          tv_delete.setText("删除");
          if (selectType == -1) {
            selectType = 2;
            delete.setText("取消");
            rl_show_select.setVisibility(View.VISIBLE);
            tv_number.setText("已选" + 0 + "题");
            List<XKWQuestionListItemBean.ResultDTO> t = submitData(mList, false);
            psHistoryListAdapter.addAll(t, true);
          } else if (selectType == 1) {
            selectType = 2;
            psHistoryListAdapter.unSelect();
            changeState(false);
          }
        } else {
          // Unchecking returns to browsing: the bar is hidden, the counter is reset, checks are
          // cleared and the rows' controls are hidden.
          selectType = -1;
          delete.setVisibility(View.VISIBLE);
          delete.setText("");
          psHistoryListAdapter.unSelect();
          rl_show_select.setVisibility(View.GONE);
          tv_number.setText("已选" + 0 + "题");
          changeState(false);
        }
        break;
      case R.id.collection:
        if (isChecked) {
          tv_delete.setText("加入错题本");
          // Entering 加入错题本 hides the delete box while this mode is active; coming from 删除 also
          // clears that box's label and the checked rows.
          if (selectType == -1) {
            delete.setVisibility(View.GONE);
            selectType = 1;
            tv_number.setText("已选" + 0 + "题");
            List<XKWQuestionListItemBean.ResultDTO> t = submitData(mList, false);
            psHistoryListAdapter.addAll(t, true);
            rl_show_select.setVisibility(View.VISIBLE);
          } else if (selectType == 2) {
            selectType = 1;
            delete.setText("");
            delete.setVisibility(View.GONE);
            psHistoryListAdapter.unSelect();
            changeState(false);
          }
        } else {
          selectType = -1;
          delete.setVisibility(View.VISIBLE);
          delete.setText("");
          psHistoryListAdapter.unSelect();
          rl_show_select.setVisibility(View.GONE);
          tv_number.setText("已选" + 0 + "题");
          changeState(false);
        }
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
  }

  /**
   * Sets showSelect to change on every row in place and returns mList itself; a null or empty list
   * is returned unchanged.
   */
  public List<XKWQuestionListItemBean.ResultDTO> selectAll(boolean change) {
    if (mList == null || mList.size() == 0) {
      return mList;
    }
    for (int i = 0; i < mList.size(); i++) {
      mList.get(i).setShowSelect(change);
    }
    return mList;
  }

  /**
   * The flag is inverted: show true sets showSelect false, so submitData(rows, true) in browse
   * mode hides every row's control. The same list object is returned, and a null or empty list
   * comes back untouched.
   */
  public List<XKWQuestionListItemBean.ResultDTO> submitData(List<XKWQuestionListItemBean.ResultDTO> mlist, boolean show) {
    if (mlist == null || mlist.size() == 0) {
      return mlist;
    }
    for (int i = 0; i < mlist.size(); i++) {
      mlist.get(i).setShowSelect(!show);
    }
    return mlist;
  }

}
