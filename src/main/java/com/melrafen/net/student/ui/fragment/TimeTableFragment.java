/*
 * Shows the logged-in user's class timetable for the current weekday in eight text slots, and
 * opens either the full table or the login screen when its header row is tapped. initData creates
 * the list, and initView binds the views and registers with EventBus. getData reads the weekday
 * from the device calendar and sends a request whose response fills the slots. Login-state and
 * refresh events re-run getData on the main thread, and a logout blanks the slots; onDestroy
 * unregisters from EventBus.
 */
package com.melrafen.net.student.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.r.http.cn.httpUrl.RetrofitBean;
import com.r.http.cn.httpUrl.SimpleCallBack;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.CommitParam;
import com.melrafen.net.student.bean.Table;
import com.melrafen.net.student.bean.TodayCourse;
import com.melrafen.net.student.bean.eventbusbean.LoginStateChangedEvent;
import com.melrafen.net.student.bean.eventbusbean.RefreshHeaderAndTimeTableBus;
import com.melrafen.net.student.ui.activity.LoginActivity;
import com.melrafen.net.student.ui.activity.TableActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rjw.net.baselibrary.base.BaseFragment;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.UserUtils;

public class TimeTableFragment extends BaseFragment {


  @BindView(R.id.first)
  TextView first;
  @BindView(R.id.second)
  TextView second;
  @BindView(R.id.third)
  TextView third;
  @BindView(R.id.fourth)
  TextView fourth;
  @BindView(R.id.fifth)
  TextView fifth;
  @BindView(R.id.sixth)
  TextView sixth;
  @BindView(R.id.seventh)
  TextView seventh;
  @BindView(R.id.eigth)
  TextView eigth;
  @BindView(R.id.ninth)
  TextView ninth;
  @BindView(R.id.name1)
  TextView name1;
  @BindView(R.id.name2)
  TextView name2;
  @BindView(R.id.name3)
  TextView name3;
  @BindView(R.id.name4)
  TextView name4;
  @BindView(R.id.name5)
  TextView name5;
  @BindView(R.id.name6)
  TextView name6;
  @BindView(R.id.name7)
  TextView name7;
  @BindView(R.id.name8)
  TextView name8;
  @BindView(R.id.name9)
  TextView name9;
  @BindView(R.id.enter_timetable)
  ImageView enterTimetable;
  @BindView(R.id.title_timetable)
  TextView titleTimetable;
  @BindView(R.id.all_timetable)
  TextView allTimetable;
  @BindView(R.id.to_table)
  LinearLayout toTable;
  private CommitParam commitParam;
  private Table table;
  private List<TodayCourse> mDataList;
  private TodayCourse mTodayCourse;

  /**
   * Returns a new fragment with an empty argument Bundle; nothing in this class reads it.
   */
  public static TimeTableFragment getInstance() {
    TimeTableFragment timeTableFragment = new TimeTableFragment();
    Bundle bundle = new Bundle();
    timeTableFragment.setArguments(bundle);
    return timeTableFragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_timetable;
  }

  @Override
  protected void initData() {
    super.initData();
    mDataList = new ArrayList<>();
  }

  @Override
  public void initView() {
    // Registration comes after binding so that the event handlers, which write to the bound
    // TextViews, never run while those fields are still unset.
    ButterKnife.bind(this, getView());
    EventBus.getDefault().register(this);
  }

  @Override
  public void getData() {
    // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday in the device's default time
    // zone; for example, a Wednesday gives 4, which HttpPost maps to getXingqisan. Passing false
    // means no success toast.
    Calendar cal = Calendar.getInstance();
    int day = cal.get(Calendar.DAY_OF_WEEK);
    HttpPost(day,false);
  }




  @OnClick(R.id.to_table)
  public void onViewClicked() {
    if (UserUtils.getInstance().isLogin(getMContext())) {
      startActivity(new Intent(getActivity(), TableActivity.class));
    } else {
      mStartActivity(LoginActivity.class);
    }
  }

  @Override
  public void setListener() {

  }

  private void HttpPost(final int day, boolean isRefresh) {
    // Does nothing when no user is logged in, so the slots keep whatever text they already show.
    if (UserUtils.getInstance().isLogin(getMContext())) {
      commitParam = new CommitParam();
      commitParam.setToken(UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
      commitParam.setClassId(
          "" + UserUtils.getInstance().getUser(getMContext()).getResult().getClassId());
      // Builds the request parameter map from the token and class id set just above; the class id
      // is turned into a string by the "" prefix.
      Map<String, String> map = commitParam.getClassS();
      RetrofitBean.getApi2()
          .getClassS("classc", "get_class_timetables", map)
          .enqueue(new SimpleCallBack("课程表") {
        @Override
        protected void showData(int code, String s) {
          super.showData(code, s);
          try {
            JsonParser parser = new JsonParser();
            // The body must be a JSON array of rows; a parse failure or a non-array throws and is
            // caught below, leaving the slots unchanged.
            JsonArray array = parser.parse(s).getAsJsonArray();
            Gson gson = new Gson();
            for (JsonElement obj : array) {
              //使用GSON，直接转成Bean对象
              table = gson.fromJson(obj, Table.class);
              // Picks today's column: day 1 reads getXingqiri, day 2 getXingqiyi, and so on
              // through day 7 with getXingqiliu. Each row replaces mTodayCourse with that row's
              // getKeci label and that day's value.
              if (day == 1) {
                mTodayCourse = new TodayCourse(table.getKeci(), table.getXingqiri());
              }
              if (day == 2) {
                mTodayCourse = new TodayCourse(table.getKeci(), table.getXingqiyi());
              }
              if (day == 3) {
                mTodayCourse = new TodayCourse(table.getKeci(), table.getXingqier());
              }
              if (day == 4) {
                mTodayCourse = new TodayCourse(table.getKeci(), table.getXingqisan());
              }
              if (day == 5) {
                mTodayCourse = new TodayCourse(table.getKeci(), table.getXingqisi());
              }
              if (day == 6) {
                mTodayCourse = new TodayCourse(table.getKeci(), table.getXingqiwu());
              }
              if (day == 7) {
                mTodayCourse = new TodayCourse(table.getKeci(), table.getXingqiliu());
              }
              // Maps the row's label to a slot index: the eight listed strings give 0 through 7 in
              // order, and any other label leaves -1, which falls to the default case below so
              // that no slot changes. For example, the third listed label gives 2, which fills
              // name3.
              int num = -1;
              switch (mTodayCourse.num) {
                case "第一节课":
                  num = 0;
                  break;
                case "第二节课":
                  num = 1;
                  break;
                case "第三节课":
                  num = 2;
                  break;
                case "第四节课":
                  num = 3;
                  break;
                case "第五节课":
                  num = 4;
                  break;
                case "第六节课":
                  num = 5;
                  break;
                case "第七节课":
                  num = 6;
                  break;
                case "第八节课":
                  num = 7;
                  break;
              }
              // The "" + prefix turns a null course into the text "null" instead of passing null
              // to setText.
              switch (num) {
                case 0:
                  name1.setText("" + mTodayCourse.getCourse());
                  break;
                case 1:
                  name2.setText("" + mTodayCourse.getCourse());
                  break;
                case 2:
                  name3.setText("" + mTodayCourse.getCourse());
                  break;
                case 3:
                  name4.setText("" + mTodayCourse.getCourse());
                  break;
                case 4:
                  name5.setText("" + mTodayCourse.getCourse());
                  break;
                case 5:
                  name6.setText("" + mTodayCourse.getCourse());
                  break;
                case 6:
                  name7.setText("" + mTodayCourse.getCourse());
                  break;
                case 7:
                  name8.setText("" + mTodayCourse.getCourse());
                  break;
                default:
                  break;
              }
              // Sits inside the loop, so when enabled it shows once per parsed row; getData always
              // passes false.
              if (isRefresh){
                ToastUtils.showLong("数据加载成功");
              }
            }
          } catch (Exception e) {
            // Any failure while parsing or filling stops the remaining rows, and slots already
            // filled by earlier rows keep their new text.
            e.printStackTrace();
          }
        }

      });
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in initView, so EventBus drops its reference to the fragment.
    EventBus.getDefault().unregister(this);
  }

  /**
   * Runs on the main thread because it writes TextViews. A login reloads the timetable, and a
   * logout resets slots name1 through name8 to "---".
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginStateChanged(LoginStateChangedEvent loginStateChangedEvent) {
    if (loginStateChangedEvent.isLogin()) {
      getData();
    } else {
      name1.setText("---");
      name2.setText("---");
      name3.setText("---");
      name4.setText("---");
      name5.setText("---");
      name6.setText("---");
      name7.setText("---");
      name8.setText("---");
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshDataEvent(RefreshHeaderAndTimeTableBus sectionsEvent) {
    if (UserUtils.getInstance().isLogin(getMContext())) {
      getData();
    }
  }

}
