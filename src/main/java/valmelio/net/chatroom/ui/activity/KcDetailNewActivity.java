/*
 * Course detail screen. It loads a course through CoursePresenter, fills the header fields, and
 * swaps one of three tab views (introduction image, trial video, lesson list) into a FrameLayout.
 * Presenter results come back through handleMessage keyed by eventCode, which updates the header,
 * the lesson lists, enrollment, payment and the password-check state. Clicks on the main button
 * pass through FastClickAspect before onViewClicked chooses between enrolling, asking for a class
 * password, entering the chat room behind a loading popup, or opening playback. Alipay payments
 * run on a worker thread and report to payHandler, which reloads the course on success.
 */
package valmelio.net.chatroom.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayer;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.melrafen.net.student.bean.PayResult;
import com.melrafen.net.student.utils.aop.FastClickAspect;

import de.hdodenhof.circleimageview.CircleImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.base.BaseView;
import rjw.net.baselibrary.base.EventMessage;
import rjw.net.baselibrary.utils.ImageLoadUtil;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.SharedPreferencesHelper;

import valmelio.net.chatroom.R;
import valmelio.net.chatroom.adapter.KcListAdapter;
import valmelio.net.chatroom.adapter.KcRecycleAdapter;
import valmelio.net.chatroom.bean.CourseArgs;
import valmelio.net.chatroom.bean.CourseData;
import valmelio.net.chatroom.bean.EnrollStatus;
import valmelio.net.chatroom.bean.TabItem;
import valmelio.net.chatroom.presenter.activity.CoursePresenter;
import valmelio.net.chatroom.util.AppToast;
import valmelio.net.chatroom.widget.JCVideoPlayer;

/**
 * 课程详情  tabs
 */
public class KcDetailNewActivity extends BaseMvpActivity<CoursePresenter> implements BaseView,View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Static join point that describes the execution of onClick(View). It is built once when the
     * class initializes and is handed to FastClickAspect with each click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoint();
    }

    /**
     * Uses AspectJ's Factory to build the onClick method signature. The static block runs this
     * before any instance exists, so onClick always finds the static part set.
     */
    private static void initJoinPoint(){
        Factory pointFac = new Factory("KcDetailNewActivity.java", KcDetailNewActivity.class);
        onClickJoinPoint = pointFac.makeSJP( "method-execution",
                pointFac.makeMethodSig("1", "onClick",
                "valmelio.net.chatroom.ui.activity.KcDetailNewActivity",
                "android.view.View", "view", "", "void"), 501);
    }

    private CircleImageView iv_teacher_head;
    TextView btn_signUp;
    private TextView tv_teacher;
    private TextView tv_title;
    private TextView tv_time;
    private TextView tv_count;
    private TextView tv_xiangou;
    private TextView tv_sale_price;
    private TextView tv_enter;
    private TextView tv_live;
    private LinearLayout ll_baoming;
    /**
     * Course id, read from the "cid" intent extra in initView. initData skips the load and shows a
     * toast when it is empty.
     */
    String courseId;
    private SharedPreferencesHelper prefsHelper;
    /**
     * Login token from the "user" preferences. It is sent with the loadCourse, enroll,
     * requestEnter and checkPassword calls.
     */
    String token;
    /**
     * One RadioButton per listTab entry, in the same order, so index j pairs a button with its
     * tab.
     */
    private RadioButton [] rb;
    /**
     * Starts as an empty CourseData and is replaced only by a non-null eventCode 0 result, so the
     * field itself never holds null. It is package-visible because EnterRoomRunnable and
     * PasswordConfirmListener read it.
     */
    CourseData courseInfo=new CourseData();
    /**
     * Last class-password check result, stored by eventCode 0's sibling case 5. A code of 0 is
     * treated as a passed check here and in PasswordConfirmListener.
     */
    EnrollStatus enrollStatus=new EnrollStatus();
    private List<TabItem> listTab =new ArrayList<>();
    /**
     * Index into rb of the button that currently has the highlight. It starts at 0 because
     * initTabs highlights the first button.
     */
    private int bfItem =0;
    /**
     * Tab id, not index, of the tab being shown. The value 1 is the introduction tab, matching the
     * first TabItem.
     */
    private int crtItem =1;
    private TextView back;
    private KcListAdapter adapter;
    private KcRecycleAdapter recAdapter;
    private CourseArgs.LessonItem lessonItem
            =new CourseArgs.LessonItem();
    /**
     * Row list for the lesson-list tab. eventCode 4 refills this same instance, so the
     * KcRecycleAdapter built over it in loadTabContent shows the new rows after
     * notifyDataSetChanged.
     */
    private ArrayList<CourseArgs.LessonItem> items =new ArrayList<>();

    @Override
    public void getData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kc_detail_new;
    }

    /**
     * Dispatches presenter results by eventCode. 0 is course detail, 1 a lesson list for adapter,
     * 2 an enrollment result, 3 an Alipay order string, 4 lessons for the tab list, and 5 a
     * password check result. Any other code is ignored.
     */
    @Override
    public void handleMessage(EventMessage msg) {
        switch (msg.eventCode){
            case 0:
                //课程详情
                CourseData _courseInfo=(CourseData)msg.object;
                if (_courseInfo!=null){
                    courseInfo=_courseInfo;
                    // A class course (type "2") whose last password check passed gets the "enter
                    // class" button. Otherwise an enrolled course (flag 1) gets "study now". An
                    // unenrolled non-class course hits neither branch, so the button keeps its
                    // previous text.
                    if (courseInfo.getType().equals("2")&&enrollStatus.getCode()==0){
                        showEnterClassButton();
                    }else if (courseInfo.getEnrollFlag()==1){
                        //已经报名
                        showStudyButton();
                    }

                    // Binding is wrapped so an exception from a getter or a view is only logged.
                    // Fields set before the failure stay set, and the tab reload at the end is
                    // skipped.
                    try {
                        tv_title.setText(courseInfo.getTitle());
                        tv_time.setText("开课时间:"+courseInfo.getTime());
                        tv_count.setText("已有"+courseInfo.getBuyCount()+"人购买");
                        tv_xiangou.setText("限购"+courseInfo.getLimitBuy());
                        if (courseInfo.getType().equals("2")){
                            //班级课
                            tv_sale_price.setText("班级直播课");
                        }else {
                            tv_sale_price.setText("¥"+courseInfo.getPrice());
                        }
                        if (courseInfo.getTeacherName()!=null){
                            tv_teacher.setText(courseInfo.getTeacherName());
                        }
                        ImageLoadUtil.loadImage(this,courseInfo.getTeacherHeadUrl(),R.drawable.head_teacher,iv_teacher_head);


                        // Rebuilds the current tab so the introduction image and trial video pick
                        // up the URLs that were just loaded.
                        loadTabContent(crtItem);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }



                }

                break;
            case 1:
                //课程列表
                CourseArgs _lesson=(CourseArgs) msg.object;
                // A non-empty list replaces the adapter's data, and an empty one is passed to
                // addData. A null list clears the data through setNewData and shows a notice.
                if (_lesson.getLessons()!=null){
                    if (_lesson.getLessons().size()>0){
                        adapter.setNewData(_lesson.getLessons());
                    }
                    else {
                        adapter.addData(_lesson.getLessons());
                    }
                }else {
                    adapter.setNewData(_lesson.getLessons());
                    ToastUtils.show("暂时数据");
                }

                break;
            case 2:
                //报名结果
                String s=(String) msg.object;
                // "0" means enrollment went through, so the course is reloaded to refresh the
                // button. Any other non-null string is passed back to enroll as its second
                // argument.
                if (s!=null){
                    if ("0".equals(s)){
                        ToastUtils.show("报名成功");
                        mPresenter.loadCourse(token,courseId);
                    }else {
                        mPresenter.enroll(token,s);
                    }

                }
                break;

            case 3:
                //支付
                String orderStr = (String) msg.object;

                // A non-null order string starts the Alipay flow; a null one is ignored.
                if (orderStr!=null){
                        doPay(orderStr);
                }


                break;
            case 4:
                //刷新课程列表
                items.clear();
                items.addAll((Collection<? extends CourseArgs.LessonItem>) msg.object);
                recAdapter.notifyDataSetChanged();

                break;
            case 5:
                //result of the class password check
                enrollStatus = (EnrollStatus) msg.object;
                break;

        }

    }

        /**
         * PayTask.payV2 runs the Alipay checkout synchronously, so it is called on a new thread.
         * Its result map is sent as message what=1 to payHandler, which handles it on the main
         * thread where views can be touched.
         */
        private void doPay(final String  orderStr) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(KcDetailNewActivity.this);
                Map<String,String> result = payTask.payV2(orderStr,true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }




    /**
     * Expects courseId to be set already (initView reads it). Reads the login token, starts the
     * course load, then builds the tab buttons.
     */
    @Override
    public void initData() {
        prefsHelper = new SharedPreferencesHelper(this, "user");
        token=prefsHelper.getSharedPreference("token","").toString();
        String mobile=prefsHelper.getSharedPreference("accid", "").toString();
        String pwd=prefsHelper.getSharedPreference("acctoken", "").toString();

        if (!TextUtils.isEmpty(courseId)){
            mPresenter.loadCourse(token,courseId);
        }else {
            AppToast.show("cid为空");
        }

        // 初始化Tabs
        initTabs();


    }

    /**
     * Reads the "cid" extra and binds the views. tv_baoming, tv_enter and ll_baoming all use this
     * activity as their listener, so their clicks go through onClick and the click aspect.
     */
    @Override
    public void initView() {
        courseId=getIntent().getStringExtra("cid");

        RecyclerView lv_kclb=(RecyclerView)findViewById(R.id.iv_kclb);
        // rgKcTabs and rlContent must be bound before initTabs adds buttons and loadTabContent
        // swaps in tab views.
        rgKcTabs=(RadioGroup)findViewById(R.id.rg_kc_js);
        btn_signUp=(TextView)findViewById(R.id.tv_baoming);
        iv_teacher_head =(CircleImageView)findViewById(R.id.iv_teacher_head);
        tv_teacher =(TextView)findViewById(R.id.tv_teacher_name);
        tv_title =(TextView)findViewById(R.id.tv_kc_title);
        tv_time =(TextView)findViewById(R.id.tv_kc_time);
        tv_count =(TextView)findViewById(R.id.tv_goumai);
        tv_xiangou =(TextView)findViewById(R.id.tv_xiangou);
        tv_sale_price =(TextView)findViewById(R.id.tv_sale_price);
        tv_enter =(TextView)findViewById(R.id.tv_enter);
        ll_baoming =(LinearLayout)findViewById(R.id.ll_baoming);
        tv_live =(TextView)findViewById(R.id.tv_live_status);
        rlContent =(FrameLayout)findViewById(R.id.rl_content);

        back=(TextView)findViewById(R.id.back);
        btn_signUp.setOnClickListener(this);
        tv_enter.setOnClickListener(this);
        ll_baoming.setOnClickListener(this);
        back.setOnClickListener(new BackClickListener(this));

    }

    @Override
    public void setListener() {

    }



    /**
     * A back press goes to the video player first and stops here when backPress returns true. If
     * it throws, the exception is logged and the activity handles back as usual.
     */
    @Override
    public void onBackPressed() {
        try{
            if (JZVideoPlayer.backPress()){
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    /**
     * Finds the button whose id matches the checked id, records its tab id, moves the highlight
     * from index bfItem to the new index and reloads the content. Example: checking the third
     * button sets crtItem to 3 and bfItem to 2, then loads the lesson list.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        for (int j = 0; j < listTab.size(); j++) {
            if (rb[j].getId() == i) {

                crtItem = listTab.get(j).getTabId();
                rb[j].setBackgroundResource(R.drawable.rg_bg_selete);
                rb[bfItem].setBackgroundResource(0);


                bfItem = j;

                loadTabContent(crtItem);

                break;
            }
        }
    }

    // 点击经 FastClickAspect 过滤后，由 onViewClicked 处理
    @Override
    public void onClick(View view) {
        // Packs this activity, the view and a new join point into a ViewClickedClosure and hands
        // it to FastClickAspect. The aspect decides whether the closure runs, and the closure in
        // turn calls onViewClicked.
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            FastClickAspect aspectOf = FastClickAspect.aspectOf();
            Object[] objArr =  new Object[]{this,view,joinPoint};
            aspectOf.aroundViewOnClick(
                    new ViewClickedClosure(objArr)
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow throws the original Throwable unwrapped, so checked exceptions from the
            // aspect leave onClick unchanged. This outer throw is never reached.
            throw rethrow(throwable);
        }
    }

    /**
     * Releases the JZVideoPlayer videos when the screen pauses, so the trial video stops playing
     * in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            JZVideoPlayer.releaseAllVideos();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates three tabs with ids 1 to 3 and one RadioButton each. The first button is highlighted
     * and checked before the change listener is set, so that initial check does not call
     * onCheckedChanged; the first tab's content comes from the course-detail load instead.
     */
    @SuppressLint("ResourceType")
    private void initTabs() {
        TabItem tab0 = new TabItem("课程介绍", 1);
        TabItem tab1 = new TabItem("课程体验", 2);
        TabItem tab2 = new TabItem("课程列表", 3);
        listTab.add(tab0);
        listTab.add(tab1);
        listTab.add(tab2);


        rb = new RadioButton[listTab.size()];
        for (int i = 0; i < listTab.size(); i++) {

            rb[i] = new RadioButton(this);
            // On API 19 and below, the radio circle is removed by nulling CompoundButton's private
            // mButtonDrawable field through reflection. Newer versions call
            // setButtonDrawable(null). Either way each button shows only its text and background.
            if (Build.VERSION.SDK_INT<=19){
                try{
                    Field f_btnCompound = rb[i].getClass().getSuperclass()
                            .getDeclaredField("mButtonDrawable");
                    f_btnCompound.setAccessible(true);
                    f_btnCompound.set(rb[i], null);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }else {
                rb[i].setButtonDrawable(null);
            }

            rb[i].setTextColor(getResources().getColorStateList(R.drawable.rg_text_color));
            // The height of 60 is in raw pixels, since LayoutParams takes pixel sizes.
            rb[i].setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    60));
            rb[i].setGravity(Gravity.CENTER);
            rb[i].setText(listTab.get(i).getName());
            rb[i].setTextSize(14);
            rgKcTabs.addView(rb[i]);


            if (i == 0) {
                rb[i].setBackgroundResource(R.drawable.rg_bg_selete);
                rb[i].setChecked(true);
            }

        }

        rgKcTabs.setOnCheckedChangeListener(this);

    }


    /**
     * Sets the live label for status "1" not started, "2" live and "3" ended, leaving it as is for
     * other values. Then restyles the main button as "study now".
     */
    private void showStudyButton() {
        if (courseInfo!=null){
            String str_live=courseInfo.getStatus();
            if ("1".equals(str_live)) {
                tv_live.setText("·未开始");

            } else if ("2".equals(str_live)) {
                tv_live.setText("·直播中");
            } else if ("3".equals(str_live)){
                tv_live.setText("·已结束");

            }
        }

        btn_signUp.setText("立即学习");
        btn_signUp.setBackground(getResources().getDrawable(R.drawable.ynjd_ljxx));
    }

    /**
     * Same status label as showStudyButton, but the button reads "enter class" instead.
     */
    private void showEnterClassButton() {
        if (courseInfo!=null){
            String str_live=courseInfo.getStatus();
            if ("1".equals(str_live)) {
                tv_live.setText("·未开始");

            } else if ("2".equals(str_live)) {
                tv_live.setText("·直播中");
            } else if ("3".equals(str_live)){
                tv_live.setText("·已结束");

            }
        }

        btn_signUp.setText("进入班级");


        btn_signUp.setBackground(getResources().getDrawable(R.drawable.ynjd_ljxx));
    }






    /**
     * RadioGroup that holds the tab buttons built by initTabs.
     */
    RadioGroup rgKcTabs;
    /**
     * Container whose only child is the current tab's view, replaced on each loadTabContent call.
     */
    FrameLayout rlContent;
    /**
     * Created during activity construction on the main thread, so it handles messages there. It
     * acts only on what=1, which carries the Alipay result map from doPay.
     */
    private @SuppressLint("HandlerLeak")
    Handler payHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {

                    PayResult payResult = new PayResult((Map<String,String>)msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");

                        // Reloads course detail so the enrollment state and the main button
                        // reflect the purchase.
                        mPresenter.loadCourse(token,courseId);

                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtils.show("支付结果确认中");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.show( "交易取消");
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtils.show("网络异常");

                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        ToastUtils.show("重新请求");
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        ToastUtils.show("系统繁忙，请稍后再试");
                    }else {
                        // Any status not listed above is shown with its code appended.
                        ToastUtils.show("支付失败"+resultStatus);
                    }



                    break;
                }
                default:
                    break;
            }
        };

    };
    /**
     * 加载选项卡的内容
     *
     * @param crtItem 选择的选项
     */
    public void loadTabContent(int crtItem) {
        Context context = this;
        View tabView = null;

        try {
            if (crtItem == 1) {
                tabView = View.inflate(context, R.layout.fragment_kcjs, null);
                final SubsamplingScaleImageView imageView =
                        tabView.findViewById(R.id.iv_kcjs);

                String url = courseInfo.getPicUrl();

                // With an empty image URL, the image view stays blank.
                if (!TextUtils.isEmpty(url)) {
                    imageView.setMinimumScaleType(4);

                    // Equal minimum and maximum scales of 1 fix the zoom level, so the picture is
                    // shown at its own size without pinch zoom.
                    imageView.setMinScale(1f);
                    imageView.setMaxScale(1f);

                    // Glide only downloads the file, because SubsamplingScaleImageView decodes the
                    // image itself from a file path. The view is set once the file is ready.
                    Glide.with(KcDetailNewActivity.this).load(url).downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File file, Transition<? super File> transition) {
                            if (file != null) {
                                imageView.setImage(ImageSource.uri(file.getAbsolutePath()));
                            }
                        }
                    });

                }

            } else if (crtItem == 2) {
                tabView = View.inflate(context, R.layout.item_kcty, null);


                final JCVideoPlayer videoPlayer = (JCVideoPlayer) tabView.findViewById(R.id.player_list_video);


                // Hides the player's back and tiny-window back controls, and makes the thumbnail
                // crop to fill its frame.
                videoPlayer.backButton.setVisibility(View.GONE);
                videoPlayer.tinyBackImageView.setVisibility(View.GONE);
                videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String videocot=courseInfo.getVideoUrl();
                videoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                videoPlayer.setUp(videocot, JZVideoPlayer.SCREEN_LAYOUT_LIST, "");

            } else {
                tabView = View.inflate(context, R.layout.fragment_kclb, null);
                final RecyclerView recyclerView =
                        tabView.findViewById(R.id.iv_kclb);

                // A new adapter over the shared items list is built on each visit. Rows already
                // loaded show at once, and the presenter's reply refreshes them in place.
                recAdapter=new KcRecycleAdapter(this,items);
                recyclerView.setAdapter(recAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
                // Each visit inflates a new RecyclerView, so this adds exactly one divider
                // decoration per view.
                recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

                /**
                 * recycleview 的点击事件
                 */
              recAdapter.setItemClickListener(new  KcRecycleAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, CourseArgs.LessonItem item) {

                        Toast.makeText(KcDetailNewActivity.this, "我是你哥哥", Toast.LENGTH_SHORT).show();

                    }
                });

                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

                // Requests the lessons; the reply arrives later through handleMessage.
                mPresenter.loadLessons(courseId);

            }
            // Removing first keeps the current tab as the container's single child.
            rlContent.removeAllViews();
            rlContent.addView(tabView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Checks the class password (called by PasswordConfirmListener of the same package)
     */
    void checkPassword(String password) {
        // Only starts the request; the result arrives later in handleMessage as eventCode 5.
        mPresenter.checkPassword(token, courseId, password);
    }

    @Override
    protected CoursePresenter getPresenter() {
        return new CoursePresenter(KcDetailNewActivity.this);
    }

    /**
     * Chooses the main button's action. For a class course (type "2"): not started shows a notice,
     * live asks for the class password, and ended opens playback. For other courses: unenrolled
     * (flag 0) asks the presenter to enter, while enrolled branches on the same status and enters
     * the room behind a two-second loading popup when live. tv_enter only shows the course and
     * room ids.
     */
    static final void onViewClicked( KcDetailNewActivity activity,  View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.tv_baoming) {
                int isEnroll=0;
                if (null!=activity.courseInfo) {
                    //是否报名
                    isEnroll = activity.courseInfo.getEnrollFlag();
                    if (activity.courseInfo.getType().equals("2")){
                        String str_live = activity.courseInfo.getStatus();
                        if ("1".equals(str_live)) {
                            ToastUtils.show("直播未开始");
                        } else if ("2".equals(str_live)) {
                            //直播中，输入密码进入教室
                            final EditText et = new EditText(activity);
                            // Masks the typed text as a password.
                            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle("请输入班级密码");//设置标题
                            builder.setIcon(R.drawable.icon);//设置图标
                            builder.setView(et);
                            //设置取消按钮能否通过返回键关闭对话框false不能,true可以
                            builder.setCancelable(false);
                            // PasswordConfirmListener reads et when OK is pressed and runs the
                            // check.
                            builder.setPositiveButton("确定", new PasswordConfirmListener(activity,et));//确定
                            builder.setNegativeButton("取消", new CancelDialogListener(activity));
                            AlertDialog ad = builder.create();
                            ad.show();
                            // getButton returns the buttons only after show() has created them, so
                            // the colours are set after showing.
                            ad.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE);//设置按钮的颜色
                            ad.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLUE);

                        } else if ("3".equals(str_live)) {
                            // An ended class course opens PlaybackActivity with the replay URL and
                            // cover picture, whatever its enrollment flag.
                            activity.startActivity(new Intent(activity, PlaybackActivity.class)
                                    .putExtra("url",activity.courseInfo.getPlaybackUrl())
                                    .putExtra("pic",activity.courseInfo.getPicUrl()));
                        }


                    }else {
                        if (isEnroll==0) {

                            // Not enrolled: asks the presenter to enter, and the outcome comes
                            // back through handleMessage.
                            activity.mPresenter.requestEnter(activity.token, activity.courseId);

                        } else {


                            String str_live = activity.courseInfo.getStatus();

                            if ("1".equals(str_live)) {
                                ToastUtils.show("直播未开始");
                            } else if ("2".equals(str_live)) {
                                //直播中，立即进入教室
                                BasePopupView popupView = new XPopup.Builder(activity)
                                        .asLoading("正在进入房间").show();
                                // After 2000 ms, EnterRoomRunnable closes this popup and starts
                                // the chat room.
                                popupView.postDelayed(new EnterRoomRunnable(activity,popupView) , 2000);

                            } else if ("3".equals(str_live)) {
                                activity.startActivity(new Intent(activity, PlaybackActivity.class)
                                        .putExtra("url",activity.courseInfo.getPlaybackUrl())
                                        .putExtra("pic",activity.courseInfo.getPicUrl()));
                            }

                        }
                    }

                }
        } else if (view.getId() == R.id.tv_enter) {
                // Shows the course id and then the room id as two separate toasts.
                AppToast.show(""+activity.courseInfo.getCourseId());
                AppToast.show(""+activity.courseInfo.getRoomId());
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares no
     * checked exception. At the call site T is inferred as RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs KcDetailNewActivity.onViewClicked when FastClickAspect lets the click through
     */
    static class ViewClickedClosure extends AroundClosure {
        /**
         * state holds the activity, the view and the join point in that order, as onClick builds
         * it.
         */
        ViewClickedClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) throws Throwable {
            // the this, view and joinPoint saved at the click
            Object[] state = this.state;
            KcDetailNewActivity.onViewClicked((KcDetailNewActivity) state[0], (View) state[1], (JoinPoint) state[2]);
            // onViewClicked returns nothing, so the around advice receives null.
            return null;
        }
    }
}
