/*
 * Shows the signed-in student's wrong-question list in a pull-to-refresh recycler, filtered by a
 * subject chosen in a popup of radio buttons. initView builds the popup and adapter and then posts
 * two handler messages. Message 0 fetches the list through httpPost, and message 1 fetches
 * subjects through getSubject, whose result addButton turns into buttons. Checking a button stores
 * its subjectId and posts message 0 again, as pull-to-refresh does. mDataWq and the adapter are
 * kept in step row for row, which item clicks and onActivityResult rely on, and a list response is
 * dropped unless it belongs to the latest list request.
 */
package com.melrafen.net.student.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.util.WeakHandler;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.r.http.cn.httpUrl.RetrofitBean;
import com.r.http.cn.httpUrl.SimpleCallBack;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.IDName;
import com.melrafen.net.student.bean.SubjectList;
import com.melrafen.net.student.bean.WQ;
import com.melrafen.net.student.ui.IFace.NewWqIView;
import com.melrafen.net.student.ui.adapter.WorkAdapter;
import com.melrafen.net.student.ui.presenter.NewWqPresenter;
import com.melrafen.net.student.widget.MyGridLayoutManager;
import com.melrafen.net.student.widget.RadioGroupEx;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.user.UserUtils;

public class NewWqFragment extends BaseMvpFragment<NewWqPresenter> implements NewWqIView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.wq_all)
    TextView wqAll;
    @BindView(R.id.wq_know)
    TextView wqKnow;
    @BindView(R.id.wq_linear)
    LinearLayout wqLinear;
    @BindView(R.id.wq_recycler)
    LRecyclerView wqRecycler;
    @BindView(R.id.delete_wq)
    LinearLayout deleteWq;
    @BindView(R.id.add_wq)
    LinearLayout addWq;
    @BindView(R.id.iv_default)
    LinearLayout ivDefault;
    @BindView(R.id.wq_selete)
    ImageView wqSelete;

    /**
     * One button per entry of mDataCourse at the same index; built by addButton and searched by
     * onCheckedChanged.
     */
    private RadioButton rbs[];
    /**
     * Index in rbs of the button drawn red; starts at 0 because addButton checks and highlights
     * the first button.
     */
    private int selete = 0;
    /**
     * Subject the list is filtered by: "" (all subjects) until a subject is picked in the popup.
     */
    private String subjectId = "";


    /**
     * Rows shown in the list in adapter order; clicked positions index straight into it.
     */
    private ArrayList<WQ.ResultBean> mDataWq;
    private boolean isLoadMore = false;
    private int page = 0;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private WorkAdapter mWorkAdapter;
    private String token;
    private String classId;
    private RadioGroupEx classRadio;
    private PopupWindow popupWindow;
    private List<IDName> mDataCourse;
    /**
     * Holds the latest request of either kind, since getSubject and httpPost both assign it, so it
     * cannot tell list requests apart.
     */
    private Call<ResponseBody> data;
    /**
     * The latest list request; responses from older list requests are ignored.
     */
    private Call<ResponseBody> listCall;
    /**
     * Passed to refreshComplete as the page size after each list response.
     */
    private static final int REQUEST_COUNT = 10;
    private static int mCurrentCounter = 0;
    private static final int TOTAL_COUNTER = 1000;
    /**
     * Row last clicked, or -1 before any click; onActivityResult removes this row.
     */
    private int postion = -1;

    // 0：刷新错题列表，1：加载科目列表
    private WeakHandler mHandler = new WeakHandler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Unless loading more, both lists are emptied first so the response replaces
                    // the rows instead of extending them.
                    if (!isLoadMore) {
                        page = 0;
                        mDataWq.clear();
                        mWorkAdapter.clear();
                    }
                    httpPost("errors_list", "wq");
                    break;
                case 1:
                    getSubject("get_subject_list");
                    break;
            }

        }
    };

    /**
     * The bundle is empty; no arguments are read back.
     */
    public static NewWqFragment getInstance() {
        NewWqFragment editFragment = new NewWqFragment();
        Bundle bundle = new Bundle();
        editFragment.setArguments(bundle);
        return editFragment;
    }

    @Override
    protected NewWqPresenter getPresenter() {
        return new NewWqPresenter();
    }

    @Override
    public void getData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_wq;
    }

    private void getSubject(String type) {
        data = RetrofitBean.getApi2().getSubjects(type, "");
        data.enqueue(new SimpleCallBack("科目列表") {
            @Override
            protected void showData(int success, String results) {
                super.showData(success, results);
                try {
                    // Each subject id is turned into a string and appended to mDataCourse after
                    // whatever it already holds, then addButton rebuilds rbs over the whole list;
                    // a parse error is printed and no buttons are added.
                    SubjectList subjectList = new Gson().fromJson(results, SubjectList.class);
                    for (int i = 0; i < subjectList.getResult().size(); i++) {
                        mDataCourse.add(new IDName("" + subjectList.getResult().get(i).getSubjectId(), subjectList.getResult().get(i).getSubjectName()));
                    }
                    addButton();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @SuppressLint("ResourceType")
    private void addButton() {
        // Sized from mDataCourse at this moment, so rbs indexes match mDataCourse here.
        rbs = new RadioButton[mDataCourse.size()];
        for (int i = 0; i < mDataCourse.size(); i++) {
            RadioButton mRB = new RadioButton(BaseApplication.getContextObject());
            rbs[i] = mRB;
            // Both branches strip the default radio indicator: up to API 19 by clearing the
            // superclass's private mButtonDrawable field through reflection, otherwise through
            // setButtonDrawable(null); a reflection failure is printed and the indicator stays.
            if (Build.VERSION.SDK_INT <= 19) {
                try {
                    // 先拿到整个Class对象
                    Class<?> clazz = mRB.getClass().getSuperclass();
                    // 构造出属性对象
                    Field field = clazz.getDeclaredField("mButtonDrawable");
                    // 解封装
                    field.setAccessible(true);

                    // 将属性设置为null
                    field.set(mRB, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                //去除原来的按钮样式
                mRB.setButtonDrawable(null);
            mRB.setTextColor(getContext().getResources().getColorStateList(R.drawable.text_color_red_black));
            //设置背景
            mRB.setBackgroundResource(R.mipmap.new_gray_ed_bg);
            //设置 layout_width 和layout_height
            RadioGroup.LayoutParams rp = new RadioGroup.LayoutParams(150, 50);
            // Size and margins are raw pixels, not dp.
            rp.setMargins(18, 30, 0, 0);
            mRB.setLayoutParams(rp);
            //设置内容为居中
            mRB.setGravity(Gravity.CENTER);
            mRB.setText(mDataCourse.get(i).getName());
            //设置文字大小
            mRB.setTextSize(14);
            // RadioGroup gives an added button without an id a generated one, and onCheckedChanged
            // compares against that id.
            classRadio.addView(mRB);
            if (i == 0) {
                //选中第一项
                mRB.setBackgroundResource(R.mipmap.new_red_ed_bg);
                rbs[0].setChecked(true);
            }
        }
        // Attached only after the loop, so checking the first button above does not fire
        // onCheckedChanged or trigger a reload.
        classRadio.setOnCheckedChangeListener(this);
    }

    public void httpPost(String name_command, String name_title) {

        data = RetrofitBean.getApi2().getZY(name_command, token, subjectId, "", "", "", "");
        // The call is kept in a final local and in listCall; each callback compares the two and
        // returns if a newer list request has since replaced listCall. Example: picking subject A
        // then B sends two requests; if A's answer comes after B was sent, A's rows are ignored.
        final Call<ResponseBody> call = data;
        listCall = call;
        data.enqueue(new SimpleCallBack(name_title) {
            @Override
            protected void showData(int success, String resultStr) {
                super.showData(success, resultStr);
                if (call != listCall) {
                    return;
                }
                try {
                    WQ bookList = new Gson().fromJson(resultStr, WQ.class);
                    // Rows are appended to mDataWq while the adapter gets only this response's
                    // rows; the two match because a refresh emptied both beforehand.
                    mDataWq.addAll(bookList.getResult());
                    if (mDataWq.size() == 0) {
                        ivDefault.setVisibility(View.VISIBLE);
                    } else {
                        ivDefault.setVisibility(View.GONE);
                    }
                    mWorkAdapter.setDataList(bookList.getResult());
                    // wqRecycler is null once the view binding is cleared, so a late response
                    // skips it.
                    if (wqRecycler != null)
                        wqRecycler.refreshComplete(REQUEST_COUNT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void showData(String resultStr) {
                super.showData(resultStr);
                if (call != listCall) {
                    return;
                }
                try {
                    // On this overload, a refresh shows the empty placeholder and stops the
                    // refresh indicator.
                    if (!isLoadMore) {
                        ivDefault.setVisibility(View.VISIBLE);
                        if (wqRecycler != null)
                            wqRecycler.refreshComplete(REQUEST_COUNT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initView() {
        // Must come first: every bound view field is null until then.
        ButterKnife.bind(this, getView());
        try {
            // If any step here throws, the rest of the setup, including the adapter and both
            // loads, is skipped and the error is printed.
            token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
            classId = UserUtils.getInstance().getUser(getMContext()).getResult().getClassId() + "";
            mDataWq = new ArrayList<>();
            mDataCourse = new ArrayList<>();
            // Must run before the subject response arrives, because addButton adds to the
            // classRadio created here.
            pop();
            MyGridLayoutManager manager = new MyGridLayoutManager(BaseApplication.getContextObject(), 1, LinearLayoutManager.VERTICAL, false);
            wqRecycler.setLayoutManager(manager);
            mWorkAdapter = new WorkAdapter(getContext(), R.layout.wq_item, "wq");
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mWorkAdapter);
            wqRecycler.setAdapter(mLRecyclerViewAdapter);
            // Posted, not called, so both requests run after initView returns; the list loads all
            // subjects because subjectId is still empty.
            mHandler.sendEmptyMessage(0);
            mHandler.sendEmptyMessage(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setListener() {
        // Only pull-to-refresh is wired; isLoadMore is only ever assigned false in this class, so
        // each message 0 rebuilds the list.
        wqRecycler.setLoadMoreEnabled(false);
        wqRecycler.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                mHandler.sendEmptyMessage(0);
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener( new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Remembered for onActivityResult; the row's question opens in the drawer.
                postion = position;
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + mDataWq.get(position).getId());
                startFragment(WQXQFragment.getInstance(bundle));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with result code 3 removes the remembered row from mDataWq and the
        // adapter at the same index, keeping them aligned; any other result leaves the list
        // unchanged.
        if (requestCode == 1 && resultCode == 3 && postion != -1) {
            mDataWq.remove(postion);
            mWorkAdapter.remove(postion);
            if (mDataWq.size() == 0) {
                ivDefault.setVisibility(View.VISIBLE);
            }
            mLRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // i is the id of the newly checked button; the loop finds its index in rbs, which must
        // line up with mDataCourse.
        for (int j = 0; j < mDataCourse.size(); j++) {
            //返回指定索引的子节点(接收用户的Id)
            if (rbs[j].getId() == i) {
                //找到checkButton重新设置选中一个和未选中的背景，便于区分
                rbs[j].setBackgroundResource(R.mipmap.new_red_ed_bg);
                // The button at the old selete index goes back to gray, then selete moves to the
                // new index.
                rbs[selete].setBackgroundResource(R.mipmap.new_gray_ed_bg);
                selete = j;
                // Picking a subject reloads the list with that subject only and closes the popup.
                subjectId = mDataCourse.get(j).getId();
                mHandler.sendEmptyMessage(0);
                popupWindow.dismiss();
                break;
            }
        }
        // Reports the change to the Sensors Data analytics SDK whether or not a matching button
        // was found.
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
    }

    /**
     * 按下手机的返回键
     * KeyEvent.KEYCODE_BACK：返回键
     */
    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        // Every key goes to the base class first; only the back key also closes this fragment.
        super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fragmentFinish();
        }
    }


    @OnClick({R.id.wq_selete, R.id.back, R.id.delete_wq, R.id.add_wq})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // The filter icon opens the subject popup anchored on back.
            case R.id.wq_selete:
                show(back);
                break;
            case R.id.back:
                fragmentFinish();
                break;
            default:
                break;
        }
    }

    /**
     * 弹出框
     */
    public void pop() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.course_find_item, null);

        classRadio = contentView.findViewById(R.id.class_rg);
        TextView tvNj = contentView.findViewById(R.id.tv_nj);
        TextView tvCbs = contentView.findViewById(R.id.tv_cbs);
        RelativeLayout relative = contentView.findViewById(R.id.relative);

        // Only the title and the class_rg radio group stay visible; tv_cbs and the relative block
        // are hidden.
        tvNj.setText("选择科目");
        tvCbs.setVisibility(View.GONE);
        relative.setVisibility(View.GONE);

        // Full width, height wrapping the buttons; the last argument makes the popup focusable.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(0xddffffff);
        popupWindow.setBackgroundDrawable(dw);
    }

    public void show(View view) {
        // Below API 24 the popup drops under the anchor; from 24 on it is placed at the window's
        // left edge, pushed down by back's height.
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(view, 0, 0);
        } else {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, back.getHeight());
        }

    }

}
