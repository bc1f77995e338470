/*
 * Lists answering teachers and shows the user's remaining answer time, opening a chat with a
 * teacher when the time check allows it. initData reads the token, requests the remaining time,
 * then builds the teacher grid and loads it. Tapping a teacher checks the time again: on status 0
 * it starts ChatLauncher for that teacher; otherwise it shows the server message and opens
 * YnjdTcActivity. The renew label opens YnjdTcActivity directly. The back button and the renew
 * label both drop repeat taps within 2000 ms through FastClickCheckUtil.
 */
package com.melrafen.net.student.ui.activity.ynjd;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.r.http.cn.httpUrl.RetrofitBean;
import com.r.http.cn.httpUrl.SimpleCallBack;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.CheackTime;
import com.melrafen.net.student.bean.TeacherListBean;
import com.melrafen.net.student.ui.adapter.TeacherAdapter;
import com.melrafen.net.student.utils.SpanUtils;
import com.melrafen.net.student.utils.aop.FastClickAspect;
import com.melrafen.net.student.utils.aop.FastClickCheckUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseActivity;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.UserUtils;
import valmelio.net.chatroom.utils.ChatLauncher;

public class YnjdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Join point description for onClick, filled once in the static block and shared by all
     * instances.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.rv_list_teacher)
    RecyclerView mRvListTeacher;
    @BindView(R.id.tv_time_ynjd)
    TextView mTvTimeYnjd;
    @BindView(R.id.tv_xf)
    TextView mTvXf;

    /**
     * Remaining time as [minutes, seconds], or null when the time check returns a nonzero status;
     * setTcText picks its text from this.
     */
    private int[] mTimeStringYnjd;
    private String token;

    private List<TeacherListBean.ResultBean.TeachersBean> mTeacherBeans;
    private TeacherAdapter mTeacherAdapter;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("YnjdActivity.java", YnjdActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrafen.net.student.ui.activity.ynjd.YnjdActivity",
                        "android.view.View", "v", "", "void"), 130);
    }

    @Override
    public void getData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ynjd;
    }


    /**
     * Checks the time again when a teacher is tapped instead of using the last shown value; only
     * status 0 lets the chat start.
     */
    private void checkTime(TeacherListBean.ResultBean.TeachersBean teachersBean) {
        RetrofitBean.getApi2().checkTime(token).enqueue(new SimpleCallBack("") {
            @Override
            protected void showData(int code, String data) {
                super.showData(code, data);
                try {
                    CheackTime cheackTime = new Gson().fromJson(data, CheackTime.class);
                    if (cheackTime.getResult().getStatus()==0){
                        int answer_time = cheackTime.getResult().getAnswer_time();
                        // A teacher with an empty accid gets no chat; the user sees a toast
                        // instead.
                        if (!TextUtils.isEmpty(teachersBean.getAccid())){
                            ChatLauncher.start(YnjdActivity.this,teachersBean.getAccid(),teachersBean.getName(),teachersBean.getAvatar(),""+teachersBean.getScore(),""+teachersBean.getAnswer_num());
                        }else {
                            ToastUtils.show("对不起，老师不在线");
                        }
                    }else {
                        ToastUtils.show(cheackTime.getMsg());
                        // Any nonzero status shows the server message and then opens
                        // YnjdTcActivity.
                        startActivity(new Intent(YnjdActivity.this, YnjdTcActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    private void getAnswerList() {
        RetrofitBean.getApi2().getTeacherList(token).enqueue(new SimpleCallBack("") {
            @Override
            protected void showData(int code, String data) {
                super.showData(code, data);
                // A null bean or null result leaves the adapter's current list unchanged.
                TeacherListBean teacherListBean = new Gson().fromJson(data, TeacherListBean.class);
                if (teacherListBean != null && teacherListBean.getResult() != null) {
                    mTeacherAdapter.setNewData(teacherListBean.getResult().getTeachers());
                }
            }
        });
    }
    private void initAdapter() {
        mTeacherBeans = new ArrayList<>();
        // The request is issued before mTeacherAdapter is assigned below, and its callback writes
        // into that field, so the callback must run after this method returns.
        getAnswerList();
        // mTeacherBeans starts empty; the reply replaces it through setNewData.
        mTeacherAdapter = new TeacherAdapter(R.layout.item_ynjd_list,mTeacherBeans,this);
        mRvListTeacher.setLayoutManager(new GridLayoutManager(this,2));
        mRvListTeacher.setAdapter(mTeacherAdapter);
        mTeacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<TeacherListBean.ResultBean.TeachersBean> data = adapter.getData();
                // Reads from the adapter's current data so the position matches the teacher shown.
                checkTime(data.get(position));

            }
        });
    }


    @Override
    public void initData() {
        // Needs UserUtils to hold a user with a result; this token feeds every request in the
        // class.
        token = UserUtils.getInstance().getUser().getResult().getToken();
        checkTime();
        initAdapter();
        mTvXf.setOnClickListener(new RenewClickListener(this));
    }

    /**
     * Only the back view finishes the activity; any other view passed here does nothing.
     */
    private static final void onClickBody(YnjdActivity activity, View v, JoinPoint joinPoint) {
        if (v.getId() == R.id.back){
            activity.finish();
        }
    }

    private static final void onClickAdvice(YnjdActivity activity, View v, JoinPoint joinPoint,
            FastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // ignore repeated clicks on the same view within 2000 ms
        if (!FastClickCheckUtil.isFastClick((View) proceedingJoinPoint.getArgs()[0], 2000L)) {
            onClickBody(activity, v, proceedingJoinPoint);
        }
    }

    /**
     * YnjdActivity_ViewBinding binds this to the back view and already debounces it; the 2000 ms
     * advice check applies on top of that.
     */
    @OnClick(R.id.back)
    @Override
    public void onClick(View v) {
        // The tapped view becomes the join point's first argument, which the advice reads.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        onClickAdvice(this, v, joinPoint, FastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }



    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void setListener() {
    }

    /**
     * With a time array, it shows the numbers in ynjd_color and the units in color_8d8d. Without
     * one, it shows a purchase prompt and relabels the renew button.
     */
    private void setTcText(){
            try {
                if (mTimeStringYnjd!=null){
                    SpanUtils.with(mTvTimeYnjd).append("剩余时间：")
                            .append(""+mTimeStringYnjd[0])
                            .setForegroundColor(getResources().getColor(R.color.ynjd_color))
                            .append("分")
                            .setForegroundColor(getResources().getColor(R.color.color_8d8d))
                            .append(""+mTimeStringYnjd[1])
                            .setForegroundColor(getResources().getColor(R.color.ynjd_color))
                            .append("秒")
                            .setForegroundColor(getResources().getColor(R.color.color_8d8d))
                            .create();
                }else {
                    mTvTimeYnjd.setText("请购买套餐");
                    mTvXf.setText("购买");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    private void checkTime() {
        RetrofitBean.getApi2().checkTime(token).enqueue(new SimpleCallBack("") {
            @Override
            protected void showData(int code, String data) {
                super.showData(code, data);
                try {
                    CheackTime cheackTime = new Gson().fromJson(data, CheackTime.class);
                    // Splits seconds into minutes and remainder: answer_time 125 gives fen 2 and
                    // 125 - 120 = 5.
                    if (cheackTime.getResult().getStatus()==0){
                        int answer_time = cheackTime.getResult().getAnswer_time();
                        int fen= answer_time/60;
                        mTimeStringYnjd =new int[2];
                        mTimeStringYnjd[0] =fen;
                        mTimeStringYnjd[1] = answer_time-fen*60;
                    }else {
                        // Clearing the array makes setTcText show the purchase prompt.
                        mTimeStringYnjd= null;
                    }
                    setTcText();
                } catch (Exception e) {
                    // A parse failure or a null result is only printed, and the shown time stays
                    // as it was.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Listener for the renew label; it opens YnjdTcActivity from the held activity.
     */
    static class RenewClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart = null;
        final YnjdActivity activity;

        static {
            initStaticParts();
        }

        RenewClickListener(YnjdActivity activity) {
            this.activity = activity;
        }

        private static void initStaticParts() {
            Factory factory = new Factory("YnjdActivity.java", RenewClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.melrafen.net.student.ui.activity.ynjd.YnjdActivity$RenewClickListener",
                            "android.view.View", "v", "", "void"), 72);
        }

        private static final void onClickBody(RenewClickListener listener, View view, JoinPoint joinPoint) {
            Activity activity = listener.activity;
            activity.startActivity(new Intent(activity, YnjdTcActivity.class));
        }

        private static final void onClickAdvice(RenewClickListener listener, View view, JoinPoint joinPoint,
                FastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
            // ignore repeated clicks on the same view within 2000 ms
            if (!FastClickCheckUtil.isFastClick((View) proceedingJoinPoint.getArgs()[0], 2000L)) {
                onClickBody(listener, view, proceedingJoinPoint);
            }
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            onClickAdvice(this, view, joinPoint, FastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }
    }
}
