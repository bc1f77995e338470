/*
 * Lets a student join an interactive classroom: it finds the teacher's address, either from a
 * scanned or passed JSON payload or from a server request keyed by class id and token, saves ip
 * and port under the "smartclass" preferences and starts SmartClassService. Connection results
 * come back as SmartBus events on the main thread, which update isConnect, the status text and the
 * retry dialog, and tell a bound launcher service whether a class is running ("1") or not ("0").
 * Teacher commands from the bus and this screen's pause, resume and navigation are forwarded as
 * command ids to a bound controller service over AIDL. Each binding is made only when its package
 * is installed, and every command path checks for a null controller, so nothing is sent until the
 * binding has arrived.
 */
package com.melrafen.net.student.smartclass.ui.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import launcher.remote.aidl.service.HaveClassAidlInterface;

import com.melrafen.net.logcollectionlibrary.UploadUtilSmartClass;
import com.melrafen.net.logcollectionlibrary.bean.DataStaticBean;
import com.melrafen.net.student.ControllerAidlServer;
import com.melrafen.net.student.MyApplication;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.ClassIPBean;
import com.melrafen.net.student.bean.LoginOnClassBean;
import com.melrafen.net.student.bean.MessageCountClass;
import com.melrafen.net.student.smartclass.SmartClassService;
import com.melrafen.net.student.smartclass.bean.CmdBean;
import com.melrafen.net.student.smartclass.bean.ConnectBean;
import com.melrafen.net.student.smartclass.bean.SmartBus;
import com.melrafen.net.student.smartclass.bean.SmartEnum;
import com.melrafen.net.student.smartclass.ui.dialog.ConnectDialog;
import com.melrafen.net.student.smartclass.ui.iface.SmartClassIFace;
import com.melrafen.net.student.smartclass.ui.presenter.SmartClassPresenter;
import com.melrafen.net.student.smartclass.utils.CmdNumber;
import com.melrafen.net.student.smartclass.utils.WorkMap;
import com.melrafen.net.student.ui.QR.SimpleScannerActivity;
import com.melrafen.net.student.ui.activity.ShowFileListActivity;
import com.melrafen.net.student.widget.ZQImageViewRoundOval;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import org.easydarwin.util.PushUtil;
import org.easydarwin.util.SPUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseConstants;
import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.ApkUtils;
import rjw.net.baselibrary.utils.GlideLoadUtils;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.LogUtil;
import rjw.net.baselibrary.utils.LunarUtil;
import rjw.net.baselibrary.utils.MyActivityManager;
import rjw.net.baselibrary.utils.SystemUtil;
import rjw.net.baselibrary.utils.TimeUtils;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.Register;
import rjw.net.baselibrary.utils.user.SharedPreferencesHelper;
import rjw.net.baselibrary.utils.user.UserUtils;

/**
 * 交互课堂Activity
 */
public class SmartClassActivity extends BaseMvpActivity<SmartClassPresenter> implements SmartClassIFace, View.OnClickListener, MessageCountClass.OnCountChanged {
    /**
     * The screen-capture grant is kept in public static fields so it outlives this instance and
     * can be read outside it; mResultIntent stays null and mResultCode stays 0 until the user
     * accepts the capture prompt.
     */
    public static final int REQUEST_MEDIA_PROJECTION = 1002;
    private static final int REQUEST_SCAN_QR = 1001;
    public static Intent mResultIntent = null;
    public static int mResultCode = 0;
    private ImageView back;
    private ZQImageViewRoundOval headerImg;
    private TextView tv_name;
    private TextView tv_bottom_text;
    private TextView tv_time_week;
    private TextView lunar;
    private TextView messagecount;
    private LinearLayout myfile;
    private LinearLayout my_message;
    private LinearLayout my_class_node;
    private Register.ResultBean userBean;
    private EditText editText;
    /**
     * Stays null until onServiceConnected fires in openRemoteService; any command issued before
     * that is silently dropped by the null checks.
     */
    private ControllerAidlServer controllerAidlServer;//解析数据
    /**
     * Taken from each DOCMD command; while true, onPause sends nothing to the controller.
     */
    private boolean isLock = false;//屏幕是否锁定
    private Button bt;
    private boolean isNeedTestClassState = true;
    private String selectedIp;
    /**
     * Default port, used as is when the server lookup supplies only an IP; connectMethod
     * overwrites it with the port from the scanned URL.
     */
    private int port = 9977;
    /**
     * Number of server lookups in the current attempt; with a limit of one, the second call to
     * getTeacherIPFromServer reports failure instead of retrying. CONNECT_AUTO resets it to 0.
     */
    private int connectCount = 0;
    private ConnectDialog connectDialog;
    private HaveClassAidlInterface haveClassAidlInterface;
    /**
     * True only between a success state event and the next error state event; gates the BACK_OPEN
     * commands in onClick and the choices made in onPause and onResume.
     */
    private boolean isConnect = false;
    private String classId;
    private RelativeLayout message_lay;
    /**
     * Guard for getTeacherIPFromServer: false while a lookup is in flight or after a successful
     * connection, so duplicate calls return at once; failures set it back to true.
     */
    private boolean isNeedRealConnect = true;


    private void connectMethod(String content) {
        LoginOnClassBean loginOnClassBean = GsonUtils.fromJson(content, LoginOnClassBean.class);
        String url = loginOnClassBean.getData().getUrl();
        String[] split = url.split(":");
        //注意这里根据ip开启Service的连接
        String ip = split[1];
        selectedIp = ip.replace("//", "");
        port = Integer.parseInt(split[2]);

        // The address is saved before the service is started, and the port is stored as a string.
        SharedPreferencesHelper helper = new SharedPreferencesHelper(getMContext(), "smartclass");
        helper.put("selectedIp", selectedIp);
        helper.put("port", port + "");
        startSmartClassService();
    }

    private long usestarttime;
    private long useendtime;
    private long connectstarttime;
    private long connectendtime;

    @Override
    public void getData() {
        // A "content" extra means the caller already has the classroom payload, so the server
        // lookup is skipped.
        String content = getIntent().getStringExtra("content");
        if (TextUtils.isEmpty(content)) {
            getTeacherIPFromServer();
        } else {
            connectMethod(content);
        }
    }

    @Override
    public void initData() {
        userBean = UserUtils.getInstance().getUser(getMContext()).getResult();
        GlideLoadUtils.getInstance().glideLoad(SmartClassActivity.this, userBean.getAvatar(), headerImg, R.mipmap.photo);
        tv_name.setText(userBean.getUserNicename() + "\n\n" + userBean.getMyclass()); // 标题
        tv_time_week.setText(TimeUtils.getTimeString());
        lunar.setText(LunarUtil.getLunar());
        // Appending "" turns whatever getClassId returns into the string that is sent as class_id
        // in the server lookup.
        classId = UserUtils.getInstance().getUser(getMContext()).getResult().getClassId() + "";
        connectDialog = new ConnectDialog(this);
        openRemoteService();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Trace id is the user id, then the current millis, then round((random+1)*1000), which
        // always lies between 1000 and 2000 (e.g. random 0.25 gives 1250). onDestroy clears it
        // back to an empty string.
        BaseConstants.trace_id_data = UserUtils.getInstance().getUser(this).getResult().getUser_id() + "" + System.currentTimeMillis() + "" + Math.round((Math.random() + 1) * 1000);
        headerImg = (ZQImageViewRoundOval) findViewById(R.id.iv_round_header);
        tv_name = (TextView) findViewById(R.id.tv_name);
        back = (ImageView) findViewById(R.id.back);
        tv_bottom_text = (TextView) findViewById(R.id.tv_bottom_text);
        messagecount = (TextView) findViewById(R.id.messagecount);
        tv_time_week = (TextView) findViewById(R.id.tv_time_week);
        my_class_node = (LinearLayout) findViewById(R.id.my_class_node);
        lunar = (TextView) findViewById(R.id.lunar);
        myfile = (LinearLayout) findViewById(R.id.myfile);
        my_message = (LinearLayout) findViewById(R.id.my_message);
        message_lay = (RelativeLayout) findViewById(R.id.message_lay);
        bt = (Button) findViewById(R.id.button);
    }

    /**
     * 获取二维码
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A denied capture prompt is ignored; only RESULT_OK stores the grant and starts the
        // pusher.
        if (requestCode == REQUEST_MEDIA_PROJECTION) {
            if (resultCode == Activity.RESULT_OK) {
                Log.d("zhd", "get capture permission success!");
                mResultCode = resultCode;
                mResultIntent = data;
                PushUtil.getInstance().startPusher(this);
            }
        } else if (requestCode == REQUEST_SCAN_QR) {
            // A null result means the scanner closed without a result, so the dialog is left as it
            // is.
            if (data == null)
                return;
            String content = data.getStringExtra("res");
            // Connection is attempted only when the dialog exists; the catch covers bad JSON or
            // URL parsing in connectMethod, which gets the same failure toast and retry dialog as
            // a missing result.
            try {
                if (null != content) {
                    if (connectDialog != null) {
                        connectDialog.dismiss();
                        connectMethod(content);
                    }
                } else {
                    ToastUtils.showLong("请对准互动课堂二维码,该二维码无法处理");
                    if (connectDialog != null && !SmartClassActivity.this.isFinishing()) {
                        connectDialog.show();
                        tv_bottom_text.setText("连接失败......");
                    }
                }
            } catch (Exception e) {
                ToastUtils.showLong("请对准互动课堂二维码,该二维码无法处理");
                if (connectDialog != null && !SmartClassActivity.this.isFinishing()) {
                    connectDialog.show();
                    tv_bottom_text.setText("连接失败......");
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onChangedCount(int count) {
        // Zero hides the unread badge; any other count is shown as its number.
        if (count == 0) {
            messagecount.setVisibility(View.GONE);
        } else {
            messagecount.setVisibility(View.VISIBLE);
            messagecount.setText(count + "");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            // Before leaving for another screen while connected, BACK_OPEN is sent to the
            // controller. If that call throws RemoteException, the catch also skips
            // mStartActivity, so the navigation does not happen. message_lay reaches the default
            // case and does nothing here.
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.myfile:
                    if (controllerAidlServer != null && isConnect)
                        controllerAidlServer.onServerDoCmd(CmdNumber.BACK_OPEN);
                    mStartActivity(ShowFileListActivity.class);
                    break;
                case R.id.my_message:
                    if (controllerAidlServer != null && isConnect)
                        controllerAidlServer.onServerDoCmd(CmdNumber.BACK_OPEN);
                    mStartActivity(MessageActivity.class);
                    break;
                case R.id.my_class_node:
                    if (controllerAidlServer != null && isConnect)
                        controllerAidlServer.onServerDoCmd(CmdNumber.BACK_OPEN);
                    mStartActivity(ClassNodeActivity.class);
                    break;
                default:
                    break;
            }
        } catch (RemoteException e) {
            // do nothing
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        // Clears process-wide state shared with other classes: the trace id, the collected
        // DataStaticBean data and MyApplication.list.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BaseConstants.trace_id_data = "";
        DataStaticBean.dataDTO = null;
        MyApplication.list.clear();
    }


    @Override
    protected void onPause() {
        // Sends nothing when not connected, when the foreground activity is now an exam or lock
        // screen, or while locked. Otherwise it sends HOME_RECENT_OPEN if a screen push is running
        // and BACK_OPEN if not.
        super.onPause();
        if (!isConnect) {
            return;
        }
        try {
            Activity currentActivity = MyActivityManager.getInstance().getCurrentActivity();
            if (currentActivity instanceof ExamActivity) {
                return;
            } else if (currentActivity instanceof LockActivity) {
                return;
            }
            if (isLock) {
                return;
            }
            if (controllerAidlServer != null) {
                if (WorkMap.isPushRuning) {
                    controllerAidlServer.onServerDoCmd(CmdNumber.HOME_RECENT_OPEN);
                } else {
                    controllerAidlServer.onServerDoCmd(CmdNumber.BACK_OPEN);
                }
            }
        } catch (
                RemoteException e) {
            LogUtil.debug("", e.toString());
        }
    }

    @Override
    protected void onResume() {
        // Connected and still in front: HOME_RECENT_OPEN while pushing, otherwise
        // HOME_RECENT_CLOSE. Connected while another activity is current: nothing is sent. Not
        // connected: HOME_RECENT_OPEN, so the device is never left restricted without a class.
        super.onResume();
        try {
            if (controllerAidlServer != null) {
                if (isConnect) {
                    if (MyActivityManager.getInstance().getCurrentActivity() instanceof SmartClassActivity && WorkMap.isPushRuning) {
                        controllerAidlServer.onServerDoCmd(CmdNumber.HOME_RECENT_OPEN);
                    } else if (MyActivityManager.getInstance().getCurrentActivity() instanceof SmartClassActivity) {
                        controllerAidlServer.onServerDoCmd(CmdNumber.HOME_RECENT_CLOSE);
                    }
                } else {
                    controllerAidlServer.onServerDoCmd(CmdNumber.HOME_RECENT_OPEN);
                }
            }
        } catch (RemoteException e) {
            LogUtil.debug("error", e.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviceSmartMsg(SmartBus bus) {
        if (bus.getSmartEnum() == SmartEnum.DOCMD) {
            CmdBean cmdBean = (CmdBean) bus.getObject();
            // Lock state is updated even when the controller is not bound yet, so onPause honours
            // it regardless.
            isLock = cmdBean.isLock();
            try {
                if (controllerAidlServer != null)
                    controllerAidlServer.onServerDoCmd(((CmdBean) bus.getObject()).getCmdID());
            } catch (RemoteException e) {
                // do nothing
            }
        } else if (bus.getSmartEnum() == SmartEnum.CONNECT_CODE) {
            // The scanned payload returns through onActivityResult under REQUEST_SCAN_QR.
            Intent intent = new Intent(this, SimpleScannerActivity.class);
            startActivityForResult(intent, REQUEST_SCAN_QR);
        } else if (bus.getSmartEnum() == SmartEnum.CONNECT_AUTO) {
            if (connectDialog != null) {
                connectDialog.dismiss();
            }
            // Resetting the counter allows one fresh server lookup; without it, a second attempt
            // would go straight to failure.
            connectCount = 0;
            getTeacherIPFromServer();
        } else if (bus.getSmartEnum() == SmartEnum.START_PUSHER) {
            startPusher();
        } else if (bus.getSmartEnum() == SmartEnum.CONNECT_STATE) {
            ConnectBean object = (ConnectBean) bus.getObject();
            if (object.getState() == SmartEnum.CONNECT_STATE_ERROR) {
                // The exit event is logged only when the state changes from connected, so repeated
                // error events log once.
                if (isConnect) {
                    UploadUtilSmartClass.getInstance().sendDataToSmartClass("stulanclass_exit", UserUtils.getInstance().getUser(BaseApplication.applicationContext).getResult().getUserNicename() + "退出了互动课堂学生端", DataStaticBean.dataDTO);

                }
                isConnect = false;

                if (connectDialog != null && !SmartClassActivity.this.isFinishing()) {
                    tv_bottom_text.setText("连接失败......");
                    connectDialog.show();
                    LogUtil.debug("zhd", "getTeacherIPFromServer:服务器IP成功，PC服务器连接失败");
                    // The retry flag and the "0" to the launcher are set only when the dialog
                    // exists and the activity is not finishing; otherwise only isConnect changes.
                    isNeedRealConnect = true;
                    openLauncherService("0");
                }
            } else if (object.getState() == SmartEnum.CONNECT_STATE_SUCCESS_RESTART) {

                // SUCCESS_RESTART and every other non-error state are handled the same way as a
                // fresh success; only the debug log differs.
                UploadUtilSmartClass.getInstance().sendDataToSmartClass("stulanclass_entrance", UserUtils.getInstance().getUser(BaseApplication.applicationContext).getResult()
                        .getUserNicename() + "进入了互动课堂学生端", DataStaticBean.dataDTO);

                isConnect = true;
                usestarttime = SystemUtil.getTimeStemp();
                connectendtime = SystemUtil.getTimeStemp();
                tv_bottom_text.setText("老师正在上课，请认真听讲！");
                // Blocks further server lookups while the class is connected.
                isNeedRealConnect = false;
                openLauncherService("1");
            } else {
                UploadUtilSmartClass.getInstance().sendDataToSmartClass("stulanclass_entrance", UserUtils.getInstance().getUser(BaseApplication.applicationContext).getResult()
                        .getUserNicename() + "进入了互动课堂学生端", DataStaticBean.dataDTO);

                isConnect = true;
                usestarttime = SystemUtil.getTimeStemp();
                connectendtime = SystemUtil.getTimeStemp();
                tv_bottom_text.setText("老师正在上课，请认真听讲！");
                isNeedRealConnect = false;
                LogUtil.debug("zhd", "getTeacherIPFromServer:服务器IP成功，PC服务器连接成功");
                openLauncherService("1");
            }
        }
    }

    @Override
    public void setListener() {
        back.setOnClickListener(this);
        myfile.setOnClickListener(this);
        my_message.setOnClickListener(this);
        message_lay.setOnClickListener(this);
        my_class_node.setOnClickListener(this);
        // Unread-count changes from the app-wide counter reach onChangedCount.
        MyApplication.unReadCount.setOnCountChanged(this);
    }

    /**
     * 开启投屏
     */
    public void startPusher() {
        // Video is enabled and audio disabled in the pusher settings before capture permission is
        // requested.
        boolean enableVideo = true;
        boolean enableAudio = false;
        SPUtil.setEnableVideo(this, enableVideo);
        SPUtil.setEnableAudio(this, enableAudio);
        // Below API 21 there is no MediaProjection, so nothing is requested and the push never
        // starts.
        if (Build.VERSION.SDK_INT >= 21) {
            MediaProjectionManager mediaProjectionManager =
                    (MediaProjectionManager) getApplicationContext()
                            .getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
            startActivityForResult(captureIntent, REQUEST_MEDIA_PROJECTION);
        }
    }

    /**
     * Trace for one attempt: with connectCount 0 the count becomes 1, the guard is closed and the
     * request is posted. An error or an empty IP reopens the guard and calls again, and that call
     * sees count 1 and shows the failure dialog, so only one request is made per attempt. On
     * success the IP comes from the server, but the port is the current field value.
     */
    private void getTeacherIPFromServer() {
        LogUtil.debug("zhd", "getTeacherIPFromServer:开始检测PC服务器IP ");
        if (!isNeedRealConnect) {
            return;
        }
        tv_bottom_text.setText("连接中，请稍候~~~~~~");
        // The failure UI and the "0" to the launcher depend on the dialog existing and the
        // activity not finishing; the return happens either way.
        if (connectCount >= 1) {
            if (connectDialog != null && !SmartClassActivity.this.isFinishing()) {
                tv_bottom_text.setText("连接失败......");
                isNeedRealConnect = true;
                connectDialog.show();
                openLauncherService("0");
            }
            return;
        }
        connectCount++;
        isNeedRealConnect = false;
        Map<String, Object> params = new HashMap<>();
        params.put("class_id", classId);
        params.put("token", UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
        NetUtil.getRHttp().baseUrl("https://api.classroom.example/")
                .apiUrl("api/smartclass/selAicalssLocalip")
                .addParameter(params)
                .post()
                .build()
                .request(new RHttpCallback<ClassIPBean.ResultBean>() {
                    @Override
                    public void onSuccess(ClassIPBean.ResultBean getServerIpBean) {
                        selectedIp = getServerIpBean.getIp();
                        // An empty IP counts as a failure and goes through the same single retry
                        // path as a network error.
                        if (TextUtils.isEmpty(selectedIp)) {
                            isNeedRealConnect = true;
                            LogUtil.debug("zhd", "getTeacherIPFromServer:服务器IP检测失败,重新检测 ");
                            getTeacherIPFromServer();
                        } else {
                            SharedPreferencesHelper helper = new SharedPreferencesHelper(getMContext(), "smartclass");
                            helper.put("selectedIp", selectedIp);
                            helper.put("port", port + "");
                            startSmartClassService();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        isNeedRealConnect = true;
                        LogUtil.debug("zhd", "getTeacherIPFromServer:服务器IP检测失败，onError");
                        getTeacherIPFromServer();
                    }

                    @Override
                    public void onBusinessError(int code, String error) {
                        super.onBusinessError(code, error);
                        isNeedRealConnect = true;
                        LogUtil.debug("zhd", "getTeacherIPFromServer:服务器IP检测失败，onBusinessError");
                        getTeacherIPFromServer();
                    }
                });
    }

    /**
     * Tells the launcher app whether a class is running ("1") or not ("0"); nothing happens if
     * that app is not installed. The first call binds and sends its type once the connection
     * arrives; later calls reuse the cached interface and send at once.
     */
    private void openLauncherService(final String type) {
        if (!ApkUtils.isAppInstalled(this, "rjw.net.launcher")) {
            return;
        }
        if (haveClassAidlInterface == null) {
            Intent intent = new Intent();
            intent.setPackage("rjw.net.launcher");
            intent.setAction("rjw.net.launcher.action");
            try {
                // BIND_AUTO_CREATE starts the remote service if needed; exceptions from binding
                // are only logged, so the type is then never delivered.
                bindService(intent, new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                        haveClassAidlInterface = HaveClassAidlInterface.Stub.asInterface(iBinder);
                        try {
                            haveClassAidlInterface.setHaveClass(type);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName componentName) {
                        LogUtil.debug("zhd", "onServiceDisconnected: ");
                    }
                }, Context.BIND_AUTO_CREATE);
            } catch (Exception e) {
                Log.d("zhd", "openRemoteService: ");
            }
        } else {
            try {
                haveClassAidlInterface.setHaveClass(type);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds the controller service once and stores its interface on connect. The reference is not
     * cleared on disconnect, so commands keep going to the stored interface and may raise
     * RemoteException, which callers catch.
     */
    private void openRemoteService() {
        if (!ApkUtils.isAppInstalled(this, "rjw.net.controllerapk")) {
            return;
        }
        if (controllerAidlServer == null) {
            Intent intent = new Intent();
            intent.setPackage("rjw.net.controllerapk");
            intent.setAction("rjw.net.controllerapk.action");
            try {
                bindService(intent, new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        controllerAidlServer = ControllerAidlServer.Stub.asInterface(service);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                        LogUtil.debug("zhd", "onServiceDisconnected: ");
                    }
                }, Context.BIND_AUTO_CREATE);
            } catch (Exception e) {
                LogUtil.debug("zhd", "openRemoteService: ");
            }
        }
    }

    /**
     * 开启互动课堂服务
     */
    public void startSmartClassService() {
        // Starting an already running service only delivers the intent again, so each call from
        // both connection paths reaches the running service.
        Intent intent = new Intent(SmartClassActivity.this, SmartClassService.class);
        startService(intent);
    }

    @Override
    protected SmartClassPresenter getPresenter() {
        return new SmartClassPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_smart_class;
    }

}
