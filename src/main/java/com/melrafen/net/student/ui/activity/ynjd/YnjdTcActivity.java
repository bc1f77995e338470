/*
 * Lets the user pick one answer package from a server list, shows its price and pays for it
 * through Alipay. initData reads the token and asks the presenter for packages. The presenter's
 * replies come back through handleMessage by type: 0 fills the list and preselects the first
 * entry, 1 carries the string returned by addRefill, which becomes the id for apppay, and 2
 * carries the order string handed to doPay. doPay runs the Alipay call on a worker thread and
 * posts the result map to mHandler, which shows the status and closes the screen on success.
 * answer_type holds the chosen package id, shared between list clicks and the buy button.
 */
package com.melrafen.net.student.ui.activity.ynjd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.prefs.SpUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.PayResult;
import com.melrafen.net.student.bean.YnjdTyBean;
import com.melrafen.net.student.ui.adapter.YnjdTypeAdapter;
import com.melrafen.net.student.utils.SpanUtils;
import com.melrafen.net.student.utils.Utils;
import com.melrafen.net.student.utils.aop.FastClickCheckUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.base.BaseView;
import rjw.net.baselibrary.base.EventMessage;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.SharedPreferencesHelper;

public class YnjdTcActivity extends BaseMvpActivity<YnjdTcPresenter>  implements BaseView {
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.rv_list_tc)
    RecyclerView mRvListTc;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_goumai)
    TextView mTvGoumai;
    /**
     * Starts empty and only backs the adapter at creation; handleMessage later replaces the
     * adapter's data with the server list through setNewData.
     */
    private List<YnjdTyBean> mList =new ArrayList<>();
    private YnjdTypeAdapter mYnjdTypeAdapter;
    private SharedPreferencesHelper shared;
    /**
     * Read once in initData from the "user" preferences, with an empty-string default, and sent
     * with every presenter request.
     */
    String  token;
    /**
     * Stays null until a list arrives or an item is clicked; while it is null the buy button only
     * shows a toast and orders nothing.
     */
    String answer_type ;//	问答包类型的ID
    @BindView(R.id.tv_user_gid)
    TextView mTvUserGid;
    /**
     * ButterKnife does not bind this view. initView looks it up by id, and initData attaches its
     * click listener, so initView must have run before initData.
     */
    TextView mTvModiflGid;

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * goes back to the main thread through mHandler as an SDK_PAY_FLAG message.
     */
    private void doPay(final String orderInfo) {

        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(YnjdTcActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created on the main thread with the default looper, so the toasts and the finish call in
     * handleMessage run on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only 9000 closes the screen. Every other status keeps the user here with a
                    // toast. A status not listed below has its raw value appended to the failure
                    // text; for example, status 1234 shows 支付失败1234.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.show("支付成功");
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtils.show("支付结果确认中");
                        } else if(TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.show("交易取消");
                        }else if(TextUtils.equals(resultStatus, "6002")) {
                            ToastUtils.show("网络异常");
                        }else if(TextUtils.equals(resultStatus, "5000")) {
                            ToastUtils.show("重新请求");
                        }else if(TextUtils.equals(resultStatus, "4000")) {
                            ToastUtils.show("系统繁忙，请稍后再试");
                        }else {
                            ToastUtils.show("支付失败"+resultStatus);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    /**
     * Attaches the adapter over mList with a vertical LinearLayoutManager. initData calls this
     * before it sets the item click listener, which needs mYnjdTypeAdapter to exist.
     */
    private void initAdapter() {
        mYnjdTypeAdapter =new YnjdTypeAdapter(R.layout.item_ynjd_type_list,mList,YnjdTcActivity.this);
        mRvListTc.setLayoutManager(new LinearLayoutManager(YnjdTcActivity.this));
        mRvListTc.setAdapter(mYnjdTypeAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ynjd_type;
    }

    @Override
    public void initData() {
        shared = new SharedPreferencesHelper(this, "user");
        token = shared.getSharedPreference("token","").toString();
        initAdapter();
        // The reply arrives later as message type 0. Until then the list is empty and answer_type
        // is null.
        mPresenter.getAnswerType(token);
        mYnjdTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection. For three items and position 1, items 0 and 2 are
                // cleared and item 1 is marked. The whole list is then redrawn, and the price and
                // answer_type are taken from item 1.
                List<YnjdTyBean> data = adapter.getData();
                for (int i=0;i<data.size();i++){
                    if (i==position) {
                        data.get(i).setSelect(true);
                    }else {
                        data.get(i).setSelect(false);
                    }
                }
                mYnjdTypeAdapter.notifyDataSetChanged();
                mTvPrice.setText(""+data.get(position).getSale_price());
                answer_type = data.get(position).getAnswer_type();
            }
        });
        mTvGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that FastClickCheckUtil.isFastClick flags, with 2000 as its window
                // argument, are dropped, so rapid repeat taps do not send repeated addRefill
                // requests.
                if(FastClickCheckUtil.isFastClick(v, 2000))
                    return;
                // Buying is a three-step chain: the addRefill reply arrives as type 1, which calls
                // apppay, and apppay's type 2 reply starts doPay.
                if (answer_type != null) {
                    mPresenter.addRefill(token,answer_type);
                }else {
                    ToastUtils.show("请先选择一个套餐");
                }
            }
        });
        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(FastClickCheckUtil.isFastClick(v, 2000))
                    return;
                finish();
            }
        });
        mTvModiflGid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(FastClickCheckUtil.isFastClick(v, 2000))
                    return;
                Intent intent =new Intent(YnjdTcActivity.this,ModifyGidActivity.class);
                // onActivityResult does not check request code 1000, so any RESULT_OK return is
                // treated as a grade change.
                startActivityForResult(intent,1000);
            }
        });
        // Shows the stored grade name, falling back to the default given here when none was saved.
        String gid_name = SpUtils.get("gid_name", "一年级");
        if (!TextUtils.isEmpty(gid_name))
            mTvUserGid.setText(gid_name);
        // Builds a two-colour hint: the prompt in grey, then the link text, including its trailing
        // spaces, in the highlight colour.
        SpanUtils.with(mTvModiflGid)
                .append("如需修改年级，请点击修改： ")
                .setForegroundColor(getResources().getColor(R.color.color_8d8d))
                .append("去修改                               ")
                .setForegroundColor(getResources().getColor(R.color.ynjd_color))
                .create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the "gid_name" extra, when present, replaces the grade label. The package
        // list is then fetched again, and message type 0 reselects its first entry.
        if (resultCode== Activity.RESULT_OK){
            String string = data.getStringExtra("gid_name");
            if (string!=null)
            mTvUserGid.setText(string);
            mPresenter.getAnswerType(token);
        }

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mTvModiflGid = (TextView) findViewById(R.id.tv_modifl_gid);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void getData() {

    }

    @Override
    public void handleMessage(EventMessage msg) {
        // Dispatches presenter results by type. Other types, such as the 10 sent after a business
        // error, match no case and are ignored here.
        switch (msg.type){
            case 0:
                try {
                    List<YnjdTyBean> mData =(List<YnjdTyBean>) msg.data;
                    // A null or empty list leaves the previous data and selection unchanged.
                    // Otherwise the first package is preselected, so buying works without a click.
                    // Failures in the cast or the calls are caught and only logged.
                    if (mData!=null && mData.size()>0){
                            mData.get(0).setSelect(true);
                            answer_type = mData.get(0).getAnswer_type();
                            mTvPrice.setText(mData.get(0).getSale_price());
                        mYnjdTypeAdapter.setNewData(mData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // The string returned by add_refill is passed to apppay as its id.
                String str=(String)msg.data;
                if (str != null) {
                    mPresenter.apppay(token,str);
                }
                break;
            case 2:
                String data = (String) msg.data;
                if (data != null) {
                    doPay(data);
                }
                break;
        }
    }

    public void test (){
    }

    @Override
    protected YnjdTcPresenter getPresenter() {
        return new YnjdTcPresenter(this);
    }

    /**
     * 设置状态栏文字为深色
     */
    protected void setContentViewBerfore() {
        //文字颜色为深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //小米手机适配
        Utils.MIUISetStatusBarLightMode(this.getWindow(), true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
