/*
 * Runs a student's live-lesson screen. Once a second it asks a server for the IP of the teacher's
 * classroom machine and probes that IP; when a lesson is confirmed, it switches to polling the
 * teacher machine once a second for commands. Each command reply drives the UI: praise toasts,
 * opening a quick-answer screen, showing a pushed picture, playing an RTMP cast, locking the
 * screen, and enabling or disabling the home and recent keys through ApkControllerUtils. A side
 * menu sends raise-hand, too-fast and don't-understand signals to the same IP, and a popup offers
 * a countdown keypad or a stopwatch. Touches on the control area are forwarded as JSON over a TCP
 * socket. selectedIp, zSId, pId and zt are shared between the polls and the handlers, and initData
 * must run before polling starts because it fills classId, userId and commitParam.
 */
package com.melrafen.net.student.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dl7.player.media.IjkPlayerView;
import com.google.gson.Gson;
import com.r.http.cn.httpUrl.RetrofitBean;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.ALLStudent;
import com.melrafen.net.student.bean.Action;
import com.melrafen.net.student.bean.ClassIPBean;
import com.melrafen.net.student.bean.CommitParam;
import com.melrafen.net.student.bean.JCTime;
import com.melrafen.net.student.bean.Raise;
import com.melrafen.net.student.bean.SKJS;
import com.melrafen.net.student.bean.TeacherRaise;
import com.melrafen.net.student.motion.MotionTcpSocketClient;
import com.melrafen.net.student.ui.adapter.GridAdapter;
import com.melrafen.net.student.ui.presenter.SKPresenter;
import com.melrafen.net.student.utils.ApkControllerUtils;
import com.melrafen.net.student.utils.aop.FastClickCheckUtil;
import com.melrafen.net.student.widget.MyGridLayoutManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.DensityUtil;
import rjw.net.baselibrary.utils.GlideLoadUtils;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.ImgDonwload;
import rjw.net.baselibrary.utils.user.Register;
import rjw.net.baselibrary.utils.user.UserUtils;
import rjw.net.baselibrary.widget.BaseDialog;
import rjw.net.baselibrary.widget.DialogCircle;

/**
 * 上课界面
 */
public class SKActivity extends BaseMvpActivity<SKPresenter> implements View.OnClickListener, View.OnTouchListener {

    private String content;
    /**
     * Single touch-state object reused for every forwarded touch; it carries the control area's
     * size plus the latest action and coordinates, and it is created either in initView's posted
     * task or in openMotionClient.
     */
    private Action mAction;
    /**
     * Picture dialog built by showNotificationManager; the close buttons in onClick dismiss it,
     * and it stays null until the first picture push arrives.
     */
    DialogCircle newDialog;
    private ApkControllerUtils mControllerUtils;
    /**
     * Created once in openMotionClient and used by onTouch to send touch JSON; onTouch needs it to
     * be non-null.
     */
    private MotionTcpSocketClient mSocketClient;

    /**
     * Full display size read in initData; the picture dialog is sized to half of each dimension.
     */
    int width; //宽度
    int height;  //高度
    private SKJS skjs;
    private String type;
    private String userId;
    private String classId;
    private String token;
    private String name;
    private Dialog bottomDialog;
    private ImageView close;
    private ImageView cygn2;
    private ImageView qd;
    private ImageView stcs;
    private ImageView raise;
    private ImageView nounderstand;
    private ImageView talkfast;
    /**
     * Camera output Uri used below API 24; startPhotoZoom also reuses it as the crop source.
     */
    protected static Uri tempUri;
    private EditText edNum;
    private ImageView closeDm;
    private LinearLayout djsLinear;
    private LinearLayout mbLinear;
    private LinearLayout startStop;
    private Chronometer chronometer;
    private LinearLayout chronometer_dao;
    private TextView start;
    private RecyclerView recyclerView;
    String path = "";
    /**
     * Countdown length in milliseconds, built one digit at a time in setData; entering 1, 2, 3, 0
     * gives 600000 + 120000 + 30000 + 0 = 750000 ms, which is 12:30.
     */
    private int timeMi = 0;
    private GridAdapter mGridAdapter;
    private MyGridLayoutManager manager;
    /**
     * Selects setData's mode: 0 builds the countdown keypad and 1 builds the stopwatch lap list.
     */
    private int flag = 0;
    /**
     * Stopwatch state for the start button: 0 means stopped and 1 means running.
     */
    private int st = 0;
    private TextView tv1, tv2, tv3, tv4;
    /**
     * Index (0 to 3) of the next countdown digit to fill; the start key, the stop key and setData
     * each reset it to 0.
     */
    private int fg;
    private JCTime jcTime;
    private ArrayList<JCTime> jcData;
    /**
     * Lap number shown with each lap entry; it only increments here and is not reset when jcData
     * is replaced.
     */
    private int jcNum = 0;
    /**
     * Roll-call count shown in edNum; it starts at 5 and onClick keeps it between 1 and numZrs.
     */
    private int num = 5;
    private CountDownTimer countDownTimer;
    /**
     * Id of the last picture the teacher pushed, echoed in every command poll; it stays "0" until
     * a picture is shown.
     */
    private String zSId = "0";
    /**
     * Counts command-poll ticks, one per second.
     */
    private int time = 0;
    /**
     * URL of the last pushed picture; together with zSId it keeps the same picture from being
     * shown again.
     */
    private String url = "";

    /**
     * Latest Retrofit call; every request method overwrites it, so it only ever refers to the most
     * recently enqueued request.
     */
    private Call<ResponseBody> data;
    private int sort;
    private String pid;
    private String ac_type;

    /**
     * Praise id returned by the teacher machine and echoed back on each poll; being static, it
     * survives a new instance of this activity in the same process.
     */
    private static int pId;

    /**
     * Built in initData with the student id and QdId "0"; its map is the body of the student
     * signal requests.
     */
    private CommitParam commitParam;

    private TextView jc;
    private Call<ResponseBody> dataGetIp;

    /**
     * 当前状态："tp"投屏，"sp"锁屏
     */
    private String zt = "";

    /**
     * Lets only the first successful roll-call response set numZrs.
     */
    private boolean isFirst = true;
    private boolean isFirstQD = true;

    /**
     * Class size taken from the first roll-call list; until that response arrives it is 0.
     */
    private int numZrs = 0;
    /**
     * Quick-answer timestamp last acted on. It is seeded from the cached user so that a question
     * already opened is not reopened after a restart.
     */
    private int timeQd = 0;

    /**
     * First argument of the IP probe in httpTestIp.
     */
    private String type2 = "2";
    /**
     * Teacher machine IP from the server. Every Retrofit call after the first lookup is addressed
     * to it.
     */
    private String selectedIp;
    /**
     * Cached pool used only to send touch messages off the main thread.
     */
    private ExecutorService mExecutorService = null;


    /**
     * Created on the main thread, so doAsSocketRunable and its UI updates run there.
     */
    private Handler doAsSocketHandler = new Handler();
    /**
     * Runs runnableTestClass, the class-detection loop.
     */
    private Handler doAsSocketHandlerCheckClassState = new Handler();

    /**
     * True while no lesson has been confirmed. runnableTestClass re-posts itself only while this
     * is true, and httpTestIp sets it false once a lesson is found.
     */
    private boolean isNeedTestClassState = true;
    /**
     * Set to true whenever an IP probe finishes, whether it succeeds or fails.
     */
    private boolean isConnectOver = true;

    /**
     * Last touch point; move events are sent as deltas from it.
     */
    private float mMotionPreX;
    private float mMotionPreY;
    /**
     * Size of the control area, measured after layout in initView.
     */
    private int motionWidth;
    private int motionHeight;

    @BindView(R.id.sk_subject)
    TextView skSubject;
    @BindView(R.id.sk_name)
    TextView skName;
    @BindView(R.id.sk_teacher)
    TextView skTeacher;
    @BindView(R.id.cyng)
    ImageView cyng;
    @BindView(R.id.player_view)
    IjkPlayerView playerView;
    @BindView(R.id.fl_control)
    FrameLayout mFlControl;
    @BindView(R.id.iv_lock)
    ImageView iv_lock;

    @BindView(R.id.rl_class_begin)
    RelativeLayout mRlClassBegin;

    @BindView(R.id.rl_class_over)
    RelativeLayout mRlClassOver;
    private ArrayList<TeacherRaise.ResultBean> mDataRaise;

    @Override
    protected SKPresenter getPresenter() {

        return new SKPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sk;
    }

    private String urlqd;


    /**
     * Description: 检测是否有班级正在上课，每秒轮询一次，直到检测到上课
     */
    Runnable runnableTestClass = new Runnable() {
        // Each run enqueues one server lookup and re-posts itself 1000 ms later, without waiting
        // for the reply, so lookups can overlap. Once the flag turns false the chain ends at the
        // next run and is not restarted here.
        @Override
        public void run() {
            try {
                if (isNeedTestClassState) {
                    getTeacherIPFromServer();
                    doAsSocketHandlerCheckClassState.postDelayed(this, 1 * 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Description: 轮询服务器获取老师正在上课的IP的方法
     */
    private void getTeacherIPFromServer() {
        //检测ip
        Map<String, Object> map = new HashMap<>();
        // The token is read fresh from the cached user, not from the token field.
        map.put("class_id", classId);
        map.put("token", UserUtils.getInstance().getUser().getResult().getToken());
        // Posts class_id and token; the reply's ip field names the teacher machine, and an empty
        // value means no lesson is running.
        NetUtil.getRHttp().baseUrl("http://api.classroom.example/").apiUrl("api/smartclass/selAicalssLocalip").addParameter(map).post().build().request(new RHttpCallback<ClassIPBean.ResultBean>() {
            // Business errors and network errors are both shown as the class-over view, and the
            // flag stays true so the loop keeps asking.
            @Override
            public void onBusinessError(int code, String message) {
                super.onBusinessError(code, message);
                mRlClassBegin.setVisibility(View.GONE);
                mRlClassOver.setVisibility(View.VISIBLE);
                isNeedTestClassState = true;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRlClassBegin.setVisibility(View.GONE);
                mRlClassOver.setVisibility(View.VISIBLE);
                isNeedTestClassState = true;
            }

            @Override
            public void onSuccess(ClassIPBean.ResultBean resultBean) {
                // An empty IP is treated like a failure; a non-empty one is probed directly before
                // it is trusted.
                selectedIp = resultBean.getIp();
                if (TextUtils.isEmpty(selectedIp)) {
                    mRlClassBegin.setVisibility(View.GONE);
                    mRlClassOver.setVisibility(View.VISIBLE);
                    isNeedTestClassState = true;
                } else {
                    httpTestIp();
                }
            }
        });
    }

    /**
     * Description: 检测ip是否有上课
     */
    private void httpTestIp() {
        // Asks the teacher machine itself whether this class is in session.
        data = RetrofitBean.getApi5(selectedIp).getIpTest(type2, classId);
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A null body changes nothing but isConnectOver, and the flag stays true, so the
                // next tick looks up the IP again.
                if (response.body() != null) {
                    try {
                        String dataS = response.body().string();
                        Object json = new JSONTokener(dataS).nextValue();
                        // A reply that is not a JSON object is ignored without any UI change.
                        if (json instanceof JSONObject) {
                            JSONObject jsonObject = (JSONObject) json;
                            // An empty "error" string means the lesson is live; "result" holds a
                            // JSON object encoded as a string, so it is parsed a second time.
                            if (jsonObject.getString("error").equals("")) {
                                JSONObject jsonObjResult = new JSONObject(jsonObject.getString("result"));

                                skSubject.setText(jsonObjResult.getString("teaching_subject"));

                                skName.setText(jsonObjResult.getString("classroom_name") + "|" + UserUtils.getInstance().getUser().getResult().getUserNicename());

                                skTeacher.setText("教师：" + jsonObjResult.getString("teacher_name"));

                                cyng.setVisibility(View.VISIBLE);
                                // Stream address that playfunction plays when the teacher casts.
                                path = "rtmp://" + selectedIp + "/live/test";

                                // Loads the roll-call list with count "0", which also fixes numZrs
                                // on the first success.
                                getAllstudent("0");

                                // Ends IP polling and starts command polling. removeCallbacks
                                // comes first so that overlapping successful probes still leave
                                // only one command loop running.
                                isNeedTestClassState = false;
                                doAsSocketHandler.removeCallbacks(doAsSocketRunable);
                                doAsSocketHandler.post(doAsSocketRunable);
                            } else {
                                isNeedTestClassState = true;


                                mRlClassBegin.setVisibility(View.GONE);
                                mRlClassOver.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        isNeedTestClassState = true;

                        mRlClassBegin.setVisibility(View.GONE);
                        mRlClassOver.setVisibility(View.VISIBLE);

                    }

                }
                isConnectOver = true;
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                isNeedTestClassState = true;
                isConnectOver = true;

                mRlClassBegin.setVisibility(View.GONE);
                mRlClassOver.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Description: 如果有班级正在上课就开启这个线程去检测教师端的操作
     */
    Runnable doAsSocketRunable = new Runnable() {
        // Calls doAsSocket once a second. The loop has no stop condition of its own; only
        // onDestroy removes it.
        @Override
        public void run() {
            try {
                doAsSocket();
                time = time + 1;
                doAsSocketHandler.postDelayed(this, 1 * 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void setListener() {
        // Only the floating menu button and the touch area are wired here; the popup's buttons are
        // wired in showCbsRight.
        cyng.setOnClickListener(this);
        mFlControl.setOnTouchListener(this);
    }

    @Override
    public void initData() {
        // Copies the logged-in user's fields that later requests send; classId and userId go into
        // every poll.
        type = UserUtils.getInstance().getUser().getResult().getType();
        userId = UserUtils.getInstance().getUser().getResult().getId() + "";
        classId = UserUtils.getInstance().getUser().getResult().getClassId() + "";
        token = UserUtils.getInstance().getUser().getResult().getToken() + "";
        name = UserUtils.getInstance().getUser().getResult().getUserNicename();

        mDataAll = new ArrayList<>();
        mDataRaise = new ArrayList<>();

        Display display = getWindowManager().getDefaultDisplay();

        width = display.getWidth();
        height = display.getHeight();

        commitParam = new CommitParam();
        commitParam.setStudentId(userId);
        // commitParam starts with QdId "0".
        commitParam.setQdId("0");

        // Starts class detection right away; its first run happens on the next main-loop pass.
        doAsSocketHandlerCheckClassState.post(runnableTestClass);


        //老师抢答时间 0 和上一次的不一样就去执行抢答后续操作
        timeQd = UserUtils.getInstance().getUser().getResult().getQdTime();

        // A cached pool creates threads as needed, so bursts of move events do not queue behind
        // one another.
        mExecutorService = Executors.newCachedThreadPool();


        mControllerUtils = new ApkControllerUtils();
        // The controller is what closeHomeAndRecent and openHomeAndRecent act on in doAsSocket.
        mControllerUtils.initController(this);
    }

    @Override
    public void getData() {

    }

    @Override
    public void onClick(View v) {
        //2秒内重复点击不处理
        if (FastClickCheckUtil.isFastClick(v, 2000L)) {
            return;
        }
        switch (v.getId()) {
            // Requests a roll call of the number typed in edNum.
            case R.id.teacher_pop_start_dm:
                getAllstudent(edNum.getText().toString());
                break;
            case R.id.iv_jia://人数增加

                // Upper bound is the class size; with 30 students the count stops at 30.
                if (num == numZrs) {
                    Toast.makeText(this, "班级没有那么多人哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                num += 1;
                Log.e("num", num + "");
                edNum.setText(num + "");
                break;
            case R.id.iv_jian://人数减少
                // Lower bound is one student.
                if (num == 1) {
                    Toast.makeText(this, "最少点名一个人哦", Toast.LENGTH_SHORT).show();
                    return;
                }

                num -= 1;
                edNum.setText(num + "");
                break;
            case R.id.close_dm://关闭点名窗口
                // Dismissing the dialog also refreshes the list with count "0"; if the dialog is
                // not showing, nothing happens.
                if (newDialog.isShowing()) {
                    newDialog.dismiss();
                    getAllstudent("0");
                }
                break;
            // Switching to countdown stops the stopwatch, rebuilds the keypad and resets the start
            // button so the next press starts from zero.
            case R.id.linear_djs://倒计时切换
                flag = 0;
                chronometer.setVisibility(View.GONE);
                chronometer_dao.setVisibility(View.VISIBLE);
                startStop.setVisibility(View.GONE);
                djsLinear.setBackgroundResource(R.drawable.yjbiankuang_green2_left);
                mbLinear.setBackgroundResource(R.drawable.yjbiankuang_green_right);
                chronometer.stop();
                setData();
                start.setText("开始");
                st = 0;
                break;
            case R.id.linear_mb://秒表切换
                flag = 1;
                // A fresh lap list is created before setData, because the stopwatch adapter is
                // built on jcData; the countdown timer is cancelled.
                jcData = new ArrayList<>();
                chronometer_dao.setVisibility(View.GONE);
                chronometer.setVisibility(View.VISIBLE);
                stopTimer();
                setData();
                startStop.setVisibility(View.VISIBLE);
                djsLinear.setBackgroundResource(R.drawable.yjbiankuang_green_left);
                mbLinear.setBackgroundResource(R.drawable.yjbiankuang_green2_right);
                break;
            case R.id.start://开始和停止
                if (st == 0) {
                    // The base is reset to now, so every start counts from 00:00 rather than
                    // resuming.
                    chronometer.setBase(SystemClock.elapsedRealtime());
                    chronometer.start();
                    start.setText("停止");
                    st = 1;
                } else {
                    chronometer.stop();
                    start.setText("开始");
                    st = 0;
                }

                break;
            case R.id.jc://秒表计次
                jcNum = jcNum + 1;
                // Records the chronometer's displayed text; inserting at index 0 puts the newest
                // lap on top.
                jcTime = new JCTime("" + jcNum, chronometer.getText().toString());
                jcData.add(0, jcTime);
                if (mGridAdapter != null) {
                    mGridAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.close:
                // Stops both timers before closing the shared dialog.
                stopTimer();
                chronometer.stop();
                if (newDialog.isShowing()) {
                    newDialog.dismiss();
                    getAllstudent("0");
                }
                break;
            case R.id.cygn2:
                cyng.setVisibility(View.VISIBLE);
                bottomDialog.dismiss();
                break;
            case R.id.cyng:
                // Opens the right-side menu, which hides this button until a menu action restores
                // it.
                showCbsRight();
                break;
            case R.id.qd:
                // The quick-answer button is hidden in showCbsRight, so this case is reached only
                // if that button is shown again.
                qiangda();
                bottomDialog.dismiss();
                cyng.setVisibility(View.VISIBLE);
                break;
            case R.id.stcs:
                cyng.setVisibility(View.VISIBLE);
                Intent intent = new Intent(SKActivity.this, NewWorkActivity.class);
                intent.putExtra("title", "stcslist");
                startActivity(intent);
                bottomDialog.dismiss();

                break;
            case R.id.raise:
                jishou();
                bottomDialog.dismiss();
                cyng.setVisibility(View.VISIBLE);
                break;
            case R.id.nounderstand:
                tingbudong();
                bottomDialog.dismiss();
                cyng.setVisibility(View.VISIBLE);
                break;
            case R.id.talk_fast:
                jiangtaikuai();
                bottomDialog.dismiss();
                cyng.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    public void jiangtaikuai() {
        // Posts commitParam's map to the teacher IP under the action name "jiangtaikuai". A toast
        // appears only when "error" is empty and a result is present; parse errors are printed,
        // and network failures are silent.
        Map<String, String> map = commitParam.createCommitParams();
        data = RetrofitBean.getApi(selectedIp).getQD("jiangtaikuai", map);
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    String dataS = response.body().string();
                    Gson gson = new Gson();
                    Raise raise = gson.fromJson(dataS, Raise.class);
                    if (raise.getError().equals("") && raise.getResult() != null) {
                        Toast.makeText(SKActivity.this, "讲太快提交成功", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Same request pattern as jiangtaikuai, with the action name "jishou".
     */
    public void jishou() {
        Map<String, String> map = commitParam.createCommitParams();
        data = RetrofitBean.getApi(selectedIp).getQD("jishou", map);
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String dataS = response.body().string();
                    Gson gson = new Gson();
                    Raise raise = gson.fromJson(dataS, Raise.class);
                    if (raise.getError().equals("") && raise.getResult() != null) {
                        Toast.makeText(SKActivity.this, "举手成功", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    /**
     * Same request pattern as jiangtaikuai, with the action name "tingbudong".
     */
    public void tingbudong() {
        Map<String, String> map = commitParam.createCommitParams();
        data = RetrofitBean.getApi(selectedIp).getQD("tingbudong", map);
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String dataS = response.body().string();
                    Gson gson = new Gson();
                    Raise raise = gson.fromJson(dataS, Raise.class);
                    if (raise.getError().equals("") && raise.getResult() != null) {
                        Toast.makeText(SKActivity.this, "听不懂提交成功", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Same request pattern as jiangtaikuai, with the action name "qiangda".
     */
    public void qiangda() {
        Map<String, String> map = commitParam.createCommitParams();
        data = RetrofitBean.getApi(selectedIp).getQD("qiangda", map);
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String dataS = response.body().string();
                    Gson gson = new Gson();
                    Raise raise = gson.fromJson(dataS, Raise.class);
                    if (raise.getError().equals("") && raise.getResult() != null) {
                        Toast.makeText(SKActivity.this, "抢答成功", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * 设置倒计时数字键盘或秒表计次列表
     */
    public void setData() {
        // Images are listed in grid order for three columns: 7 8 9, 4 5 6, 1 2 3, stop 0 start. A
        // position therefore indexes both arrays.
        int[] images = {R.mipmap.seven, R.mipmap.enght, R.mipmap.nine, R.mipmap.fore, R.mipmap.five, R.mipmap.six,
                R.mipmap.one, R.mipmap.two, R.mipmap.three, R.mipmap.stop, R.mipmap.zero, R.mipmap.start};
        //与按键图片对应的数字，-1为停止，-2为开始
        final int[] numbers = {7, 8, 9, 4, 5, 6, 1, 2, 3, -1, 0, -2};
        String[] titles = new String[0];
        // Countdown mode uses a fixed, non-scrolling 3-column keypad; stopwatch mode uses a
        // single-column list of jcData.
        if (flag == 0) {
            manager = new MyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
            manager.setScrollEnabled(false);
            mGridAdapter = new GridAdapter(this, images, "time", titles);
        }
        if (flag == 1) {
            manager = new MyGridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
            mGridAdapter = new GridAdapter(this, jcData, "time2", "time");
        }
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mGridAdapter);
        // The next digit entered fills the minutes tens place.
        fg = 0;
        mGridAdapter.setOnItemClickListener(new GridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (flag == 0) {
                    //开始
                    if (position == 11) {
                        // startTimer builds a new timer only when none exists, so pressing start
                        // on a running countdown restarts it from its original length.
                        startTimer(timeMi);
                        fg = 0;
                        return;
                    }
                    //停止
                    if (position == 9) {
                        // timeMi keeps its value after a stop, so pressing start again reuses the
                        // last time entered.
                        fg = 0;
                        tv1.setText("0");
                        tv2.setText("0");
                        tv3.setText("0");
                        tv4.setText("0");
                        stopTimer();
                        return;
                    }
                    //依次输入 分钟十位、分钟个位、秒十位、秒个位
                    if (fg == 0) {
                        // Only the minutes tens digit is checked: 7, 8 and 9 are rejected and fg
                        // stays 0. The start and stop keys were handled above, so no negative
                        // number reaches here.
                        if (numbers[position] > 6) {
                            fg = 0;
                            Toast.makeText(SKActivity.this, "最多可设置60分钟哦", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        tv1.setText("" + numbers[position]);
                        // The first digit assigns timeMi instead of adding to it, which clears any
                        // earlier entry; 1 gives 600000 ms.
                        timeMi = numbers[position] * 10 * 60 * 1000;
                    }
                    if (fg == 1) {
                        tv2.setText("" + numbers[position]);
                        timeMi = timeMi + numbers[position] * 60 * 1000;
                    }
                    if (fg == 2) {
                        tv3.setText("" + numbers[position]);
                        timeMi = timeMi + numbers[position] * 10 * 1000;
                    }
                    if (fg == 3) {
                        tv4.setText("" + numbers[position]);
                        timeMi = timeMi + numbers[position] * 1000;
                    }
                    // After four digits fg passes 3, so further digits are ignored until start,
                    // stop or setData resets it.
                    fg++;
                }
            }
        });
    }

    final void onDownLoad(String url) {
        // Passes the picture URL to ImgDonwload with this activity as context.
        ImgDonwload.donwloadImg(this, url);
    }

    /**
     * 初始化计时器
     *
     * @param time 设置的倒计时时间
     */
    private void startTimer(final int time) {
        // Reuses any existing timer, in which case the time argument is ignored; stopTimer must
        // null the timer for a new length to take effect.
        if (countDownTimer == null) {
            //CountDownTimer构造函数的两个参数分别代表总时间和每次间隔
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Formatting in GMT makes the remaining milliseconds read as a duration rather
                    // than a local clock time. For 750000, "12:30" gives 1, 2, 3 and 0, and index
                    // 2, the colon, is skipped.
                    SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                    formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));// 设置时区
                    String hms = formatter.format(millisUntilFinished);
                    tv1.setText(hms.substring(0, 1));
                    tv2.setText(hms.substring(1, 2));
                    tv3.setText(hms.substring(3, 4));
                    tv4.setText(hms.substring(4, 5));

                }

                @Override
                public void onFinish() {
                    //改变ui的操作
                    tv1.setText("0");
                    tv2.setText("0");
                    tv3.setText("0");
                    tv4.setText("0");

                }
            };
        }
        //开始倒计时
        countDownTimer.start();
    }

    /**
     * 停止计时器
     */
    private void stopTimer() {
        // Nulling the timer lets the next startTimer pick up the current timeMi.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        // Width and height are 0 until layout, so they are read in a task posted to run after the
        // view is laid out.
        mFlControl.post(new Runnable() {
            @Override
            public void run() {
                if (mAction == null) {
                    mAction = new Action();
                }
                //获取控制区域宽高
                motionWidth = mFlControl.getWidth();
                motionHeight = mFlControl.getHeight();
                mAction.setAppWidth(motionWidth);
                mAction.setAppHeight(motionHeight);
            }
        });
    }

    private AlertDialog myDialog = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Request 1 is the camera capture started by takephotos.
            case 1:
                //拍照返回
                if (resultCode == RESULT_OK) {
                    // On API 24 and later the cached file is uploaded without cropping; older
                    // versions go through the crop step first.
                    if (Build.VERSION.SDK_INT > 23) {
                        picture = new File(getExternalCacheDir() + "/" + "image.jpg");
                        uri = FileProvider.getUriForFile(SKActivity.this,
                                "com.melrafen.net.student.fileprovider", picture);
                        updataImage(picture);
                    } else {
                        startPhotoZoom(tempUri);
                    }
                }
                break;
            case 2:
                //裁剪返回
                if (resultCode == RESULT_OK) {
                    // Request 2 is the crop, and it uploads the file that startPhotoZoom pointed
                    // picture at.
                    if (data != null && picture != null) {
                        updataImage(picture);
                    }
                }
                break;
        }
    }

    private File file;
    private File picture;
    Uri uri;

    public void takephotos() {

        file = new File(getExternalCacheDir(), "image.jpg");
        tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
        //调用相机拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= 24) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(SKActivity.this,
                    "com.melrafen.net.student.fileprovider", file));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }
        startActivityForResult(intent, 1);
    }

    protected void startPhotoZoom(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }

        // The crop source is stored in tempUri and later turned into picture, the file that
        // request 2 uploads.
        tempUri = uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        //com.android.camera.action.CROP这个action是用来裁剪图片用的
        intent.setDataAndType(uri, "image/*");
        //设置数据源和类型
        if (Build.VERSION.SDK_INT >= 24) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");
        //下面这个crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //aspectX ,aspectY 是宽高的比例
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        //outputX,outputY 是裁剪图片的宽高
        intent.putExtra("return-data", true);
        //把裁剪后的数据返回给当前activity
        picture = new File(tempUri.getPath());
        // Results come back in onActivityResult as request 2.
        startActivityForResult(intent, 2);
    }


    private void updataImage(File file) {

        // Sends the user id as a text part and the image as a part named "file", in one multipart
        // request to the teacher IP.
        RequestBody idBody = RequestBody.create(MediaType.parse("text/plain"), userId);
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), photo);

        data = RetrofitBean.getApi(selectedIp).setPhoto(idBody, part);
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A missing body counts as a failure; any body, whatever its content, counts
                    // as success.
                    if (response.body() == null) {
                        Toast.makeText(SKActivity.this, "拍照上传失败", Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }
                    Log.e("上传照片", response.body().string());
                    Toast.makeText(SKActivity.this, "拍照上传成功", Toast.LENGTH_SHORT)
                            .show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    Log.e("上传照片失败", String.valueOf(t.getMessage()));
                    Toast.makeText(SKActivity.this, "拍照上传失败", Toast.LENGTH_SHORT)
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    public void playfunction() {
        // path starts as the literal "" and only httpTestIp replaces it, so this identity check
        // means no stream address has been set yet.
        if (path == "") {
            Toast.makeText(this, "视频不存在", Toast.LENGTH_LONG).show();
            return;
        }

        Log.e("path", path);
        mRlClassBegin.setVisibility(View.GONE);
        mRlClassOver.setVisibility(View.GONE);

        // Plays the teacher's RTMP stream full screen at quality 0.
        playerView
                .init()
                .setTitle("")
                .alwaysFullScreen()
                .setVideoPath(path)
                .setMediaQuality(0)
                .start();
    }

    public void getAllstudent(String count) {
        Map<String, String> map = commitParam.createCommitParams();
        // Asks the teacher machine for a roll call of count students.
        data = RetrofitBean.getApi(selectedIp).getBJ2("teacher/dianming", "0", userId, count, "");
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() == null) {
                        return;
                    }
                    String dataS = response.body().string();
                    Gson gson = new Gson();
                    // The list is cleared before the reply is checked, so an error reply or a zero
                    // count leaves it empty.
                    mDataAll.clear();
                    JSONObject jsonObject = new JSONObject(dataS);
                    // Rows are parsed only when "error" is empty and "number" is above zero.
                    if (jsonObject.getString("error").equals("")
                            && jsonObject.getInt("number") > 0) {
                        ALLStudent allStudent = gson.fromJson(dataS, ALLStudent.class);
                        mDataAll.addAll(allStudent.getResult());
                        if (mGridAdapter != null) {
                            mGridAdapter.notifyDataSetChanged();
                        }
                        // numZrs is fixed from the first non-empty list only; later roll calls do
                        // not change it.
                        if (isFirst) {
                            isFirst = false;
                            numZrs = mDataAll.size();

                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    private ArrayList<ALLStudent.ResultBean> mDataAll;


    /**
     * Each poll reports this student and class plus the last picture id and praise id handled, so
     * the teacher side can tell what has already been delivered.
     */
    public void doAsSocket() {
        data = RetrofitBean.getApi(selectedIp).setQQ(userId, classId, "" + zSId, pId + "");

        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Any reply first shows the class-begin view; the state branches below may
                    // hide it again.
                    mRlClassBegin.setVisibility(View.VISIBLE);
                    mRlClassOver.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    String dataS = response.body().string();
                    JSONObject jsonObject = new JSONObject(dataS);
                    // Praise is toasted through the application context, and its id is remembered
                    // so the next poll reports it.
                    if (!TextUtils.isEmpty(jsonObject.getString("praise"))) {
                        Toast.makeText(BaseApplication.getContextObject(), jsonObject.getString("praise"), Toast.LENGTH_SHORT).show();
                        pId = jsonObject.getInt("praise_id");
                    }

                    String qiangda = jsonObject.getString("qiangda");
                    if (!TextUtils.isEmpty(qiangda)) {
                        JSONObject jsonObjectQd = new JSONObject(qiangda);
                        // A quick-answer question is opened only when its ti_mu_time differs from
                        // the last one seen and expiry_time is negative. A changed value of 0 is
                        // stored but opens nothing.
                        if (timeQd != jsonObjectQd.getInt("ti_mu_time") && jsonObjectQd.getInt("expiry_time") < 0) {


                            timeQd = jsonObjectQd.getInt("ti_mu_time");
                            if (timeQd != 0) {


                                //本地缓存一份抢答时间
                                Register register = UserUtils.getInstance().getUser();
                                register.getResult().setQdTime(timeQd);
                                UserUtils.getInstance().refreshUserInfo(BaseApplication.getContextObject(), GsonUtils.getJson(register));


                                //打开抢答界面
                                Intent intentQd = new Intent(BaseApplication.getContextObject(), QiangdaActivity.class);
                                intentQd.putExtra("ip", selectedIp);
                                intentQd.putExtra("url", jsonObjectQd.getString("ti_mu"));
                                intentQd.putExtra("sort", jsonObjectQd.getInt("sort"));
                                if (jsonObjectQd.has("pId")) {
                                    intentQd.putExtra("pId", jsonObjectQd.getInt("pId"));
                                }
                                if (jsonObjectQd.has("fClassId")) {
                                    intentQd.putExtra("fClassId", jsonObjectQd.getInt("fClassId"));
                                }
                                startActivity(intentQd);
                            }
                        }
                    }
                    if (jsonObject.getString("error").equals("")) {
                        if (jsonObject.getInt("len") != 0) {
                            skjs = gson.fromJson(dataS, SKJS.class);
                            showNotificationManager("http://" + skjs.getResult().getUrl());
                        }
                    }

                    //{"tong_state":0,"suo_state":1,"class_id":"32","camera":"0"}
                    String zhuangtai = jsonObject.getString("zhuangtai");
                    JSONObject jsonObject1 = new JSONObject(zhuangtai);

                    // tong_state takes precedence over suo_state. When casting, the stream starts
                    // if it is not playing, and the video view is disabled so the student cannot
                    // control it.
                    if (jsonObject1.getInt("tong_state") == 1) {//视频播放
                        if (!playerView.isPlaying()) {
                            playfunction();
                        }

                        mRlClassBegin.setVisibility(View.GONE);
                        mRlClassOver.setVisibility(View.GONE);

                        playerView.mVideoView.setEnabled(false);
                        zt = "tp";
                    } else if (jsonObject1.getInt("suo_state") == 1) {//锁屏
                        if (playerView.isPlaying()) {
                            playerView.stop();
                        }
                        playerView.mVideoView.setEnabled(false);
                        zt = "sp";
                    } else {
                        // When neither flag is set, the student is free: the video view is enabled
                        // and any cast stops.
                        zt = "";
                        playerView.mVideoView.setEnabled(true);
                        if (playerView.isPlaying()) {
                            playerView.stop();
                        }
                    }

                    //已退出班级
                    if (jsonObject1.getInt("class_id") == 0) {
                        mControllerUtils.openHomeAndRecent();

                        mRlClassBegin.setVisibility(View.GONE);
                        mRlClassOver.setVisibility(View.VISIBLE);
                        cyng.setVisibility(View.GONE);
                    } else {
                        // Casting and lock both keep home and recent disabled, and only lock shows
                        // the lock overlay.
                        if (zt.equals("tp")) {
                            mControllerUtils.closeHomeAndRecent();

                            mRlClassBegin.setVisibility(View.GONE);
                            mRlClassOver.setVisibility(View.GONE);
                        } else if (zt.equals("sp")) {
                            mControllerUtils.closeHomeAndRecent();
                            iv_lock.setVisibility(View.VISIBLE);


                        } else {
                            iv_lock.setVisibility(View.GONE);
                            mControllerUtils.openHomeAndRecent();

                            mRlClassBegin.setVisibility(View.VISIBLE);
                            mRlClassOver.setVisibility(View.GONE);
                        }
                        cyng.setVisibility(View.VISIBLE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("eeeIOExceptioneeeee", String.valueOf(e.getMessage()));

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("zhd", "onFailure: ");

                // An unreachable teacher machine is treated as class over: the keys are released
                // and zt is cleared so back works again.
                zt = "";
                mControllerUtils.openHomeAndRecent();

                mRlClassBegin.setVisibility(View.GONE);
                mRlClassOver.setVisibility(View.VISIBLE);

                cyng.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        //销毁播放
        playerView.onDestroy();

        // Both polling loops are removed so that neither handler posts again after destruction.
        doAsSocketHandler.removeCallbacks(doAsSocketRunable);
        doAsSocketHandlerCheckClassState.removeCallbacks(runnableTestClass);

        mControllerUtils.stopSocket();
        super.onDestroy();
    }

    /**
     * Builds a new right-side menu on each open. The quick-answer button is hidden, and the
     * floating button is hidden until a menu action shows it again.
     */
    public void showCbsRight() {
        try {
            bottomDialog = new BaseDialog(SKActivity.this, R.style.dialog);
            View view = View.inflate(SKActivity.this, R.layout.sk_right_pop, null);
            qd = (ImageView) view.findViewById(R.id.qd);
            stcs = (ImageView) view.findViewById(R.id.stcs);
            raise = (ImageView) view.findViewById(R.id.raise);
            nounderstand = (ImageView) view.findViewById(R.id.nounderstand);
            talkfast = (ImageView) view.findViewById(R.id.talk_fast);
            cygn2 = (ImageView) view.findViewById(R.id.cygn2);

            qd.setOnClickListener(this);
            stcs.setOnClickListener(this);
            raise.setOnClickListener(this);
            nounderstand.setOnClickListener(this);
            talkfast.setOnClickListener(this);
            cygn2.setOnClickListener(this);


            qd.setVisibility(View.GONE);

            bottomDialog.setContentView(view);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

            // The content is stretched to the full screen width and height, with the window
            // anchored to the right edge.
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(layoutParams);
            bottomDialog.getWindow().setGravity(Gravity.RIGHT);
            bottomDialog.getWindow().setWindowAnimations(R.style.RightDialog_Animation);
            bottomDialog.show();
            cyng.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNotificationManager(String urls) {
        try {
            // A push whose URL and id both match the last one shown is skipped; for example, the
            // same picture reported on every poll appears only once.
            if (url.equals(urls) && zSId.equals(skjs.getResult().getId() + "")) {
                return;
            }

            View view = View.inflate(SKActivity.this, R.layout.item_time_iv, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.jsq_item_iv);
            GlideLoadUtils.getInstance().glideLoad(SKActivity.this, urls, imageView, R.color.default_bg);
            TextView load = (TextView) view.findViewById(R.id.load);
            TextView nosure = (TextView) view.findViewById(R.id.nosure);
            load.setVisibility(View.VISIBLE);
            nosure.setVisibility(View.VISIBLE);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            view.setBackgroundColor(Color.WHITE);
            // When the picture id changes, the previous dialog is closed before the new one
            // replaces it.
            if (!zSId.equals(skjs.getResult().getId() + "")
                    && newDialog != null) {
                newDialog.dismiss();
                newDialog.cancel();
                newDialog = null;
            }
            // Updated before the dialog is shown, so the next poll already reports this id.
            zSId = skjs.getResult().getId() + "";

            // A dialog is built on every call that passes the first check, but it is shown only
            // when the URL is new.
            newDialog = new DialogCircle(SKActivity.this, width / 2, height / 2, view, R.style.dialog);
            newDialog.setCancelable(true);

            if (!url.equals(urls)) {
                url = urls;
                newDialog.show();
            }

            //关闭
            nosure.setOnClickListener(new SKPictureCloseListener(this));

            //关闭并下载图片
            load.setOnClickListener(new SKPictureDownloadListener(this, urls));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        // Stops the controller's socket; onDestroy stops it again.
        super.finish();
        mControllerUtils.stopSocket();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is swallowed while the screen is cast or locked. Otherwise the activity
            // finishes and the key still goes on to the default handling.
            if (zt.equals("sp") || zt.equals("tp")) {
                return true;
            } else {
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 获取动作标识符
        switch (event.getAction()) {
            // Down sends absolute coordinates within the control area; the controller's width and
            // height, set in initView, let the receiver scale them.
            case MotionEvent.ACTION_DOWN:

                //保存手指第一次触摸坐标点信息
                mMotionPreX = event.getX();
                mMotionPreY = event.getY();

                mAction.setAction(MotionEvent.ACTION_DOWN);
                mAction.setX(mMotionPreX);
                mAction.setY(mMotionPreY);

                final String jsonString = GsonUtils.getJson(mAction);

                // Socket I/O is done on a pool thread because Android forbids network access on
                // the main thread.
                mExecutorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        mSocketClient.sendMessageByTcpSocket(jsonString);
                    }
                });

                break;

            case MotionEvent.ACTION_MOVE:
                // Move events send deltas from the previous point. From (100, 200) to (110, 195)
                // the message carries x 10 and y -5, and the stored point then becomes (110, 195).
                mAction.setAction(MotionEvent.ACTION_MOVE);

                //保存x，y
                float x = event.getX();
                float y = event.getY();

                //计算x,y偏移
                float dx = x - mMotionPreX;
                float dy = y - mMotionPreY;

                //更改移动位置
                if (dx != 0 || dy != 0) {
                    mAction.setX(dx);
                    mAction.setY(dy);

                    final String jsonStringMove = GsonUtils.getJson(mAction);
                    mExecutorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            mSocketClient.sendMessageByTcpSocket(jsonStringMove);
                        }
                    });

                    //保存x，y值比较偏移
                    mMotionPreX = x;
                    mMotionPreY = y;
                }
        }
        //消费触摸事件
        return true;
    }

    /**
     * Hides the control area and closes the connection. The client object is kept, so
     * openMotionClient reconnects it later.
     */
    public void closeMotionClient() {
        mFlControl.setVisibility(View.GONE);
        mSocketClient.close();
    }

    /**
     * ip and port are used only when the client is first created; later calls reconnect the
     * existing client to its original address.
     */
    public void openMotionClient(String ip, int port) {
        mFlControl.setVisibility(View.VISIBLE);

        if (mAction == null) {
            mAction = new Action();
        }

        if (mSocketClient == null) {
            mSocketClient = new MotionTcpSocketClient(ip, port, new MotionTcpSocketClient.TcpSocketListener() {
                @Override
                public void callBackContent(String content) {
                }

                @Override
                public void clearInputContent() {
                }
            });
        }

        mSocketClient.startTcpSocketConnect();
    }
}
