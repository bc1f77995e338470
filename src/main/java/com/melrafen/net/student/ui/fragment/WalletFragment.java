/*
 * Recharge screen: initView reads the stored user's token and phone, then requests the refill
 * options and the user's balance. The options fill a three-column grid, and tapping one sets
 * target and updates the amount label. The ljcz click opens a confirmation dialog; confirming
 * creates an order for the chosen option, fetches a payment string for it, and runs Alipay's
 * PayTask on a background thread. The result returns as a Message to mHandler, which shows a toast
 * for its status code. The trans_to_rd click opens the same dialog as a number input and posts
 * that amount to a conversion endpoint. A login event only sets a flag, and the reload happens the
 * next time the fragment is shown.
 */
package com.melrafen.net.student.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.r.http.cn.httpUrl.RetrofitBean;
import com.r.http.cn.httpUrl.SimpleCallBack;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.PayOrder;
import com.melrafen.net.student.bean.PayResult;
import com.melrafen.net.student.bean.PersonInfoBean;
import com.melrafen.net.student.bean.RefillType;
import com.melrafen.net.student.bean.eventbusbean.LoginStateChangedEvent;
import com.melrafen.net.student.ui.adapter.WalletAdapter;
import com.melrafen.net.student.utils.PayCallBack;
import com.melrafen.net.student.utils.WidthHeight;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseFragment;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.UserUtils;
import rjw.net.baselibrary.widget.DialogCircle;
import rjw.net.baselibrary.widget.LRecyclerView.OnItemClickListener;

/**
 * 货币
 */
public class WalletFragment extends BaseFragment implements OnItemClickListener {

    @BindView(R.id.cz_zh)
    TextView czZh;
    //账号余额
    @BindView(R.id.cz_je)
    TextView czJe;
    //转R点
    @BindView(R.id.trans_to_rd)
    TextView transToRd;
    //支付金额
    @BindView(R.id.zfje)
    TextView zfje;
    @BindView(R.id.ljcz)
    TextView ljcz;
    @BindView(R.id.kc_lv)
    RecyclerView mYwjlLv;
    /**
     * Holds the most recent getUser call issued by HttpPost2.
     */
    private Call<ResponseBody> data;
    /**
     * Read once in initView and sent with every request.
     */
    private String token;

    private WalletAdapter mWalletAdapter;
    DialogCircle newDialog;

    /**
     * Refill options from the last successful response; target indexes into this list.
     */
    private List<RefillType.ResultBean> mList;

    /**
     * Filled from WidthHeight in initView and used only to size the dialog.
     */
    int width;
    int height;

    /**
     * Views of the most recently built dialog; showPop replaces all four each time it runs.
     */
    EditText ed;
    TextView tv;
    TextView qd;
    TextView qx;
    int flag;

    public static WalletFragment getInstance() {
        WalletFragment newDetailedFragment = new WalletFragment();
        Bundle bundle = new Bundle();
        newDetailedFragment.setArguments(bundle);
        return newDetailedFragment;
    }

    /**
     * Both clicks open the same dialog: trans_to_rd in mode 1 (conversion input), ljcz in mode 2
     * (payment confirmation).
     */
    @OnClick({R.id.trans_to_rd, R.id.ljcz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.trans_to_rd:
                transRd();
                break;
            case R.id.ljcz:
                showPop(2);
                break;
        }
    }

    private void transRd() {
        showPop(1);
    }

    private void httpPost(String type) {
        RetrofitBean.getApi2().getRefillType(type, token).enqueue(new SimpleCallBack("获取订单列表") {
            @Override
            protected void showData(int code, String data) {
                super.showData(code, data);
                try {
                    Gson gson = new Gson();
                    mData = new ArrayList<>();
                    RefillType refillType = gson.fromJson(data, RefillType.class);
                    // A state of 0 is the success case; any other state shows the server's msg and
                    // leaves mList unchanged.
                    if (refillType.getState() != 0) {
                        Toast.makeText(BaseApplication.getContextObject(), refillType.getMsg(), Toast.LENGTH_LONG).show();
                    } else {
                        mList = refillType.getResult();
                        for (int i = 0; i < mList.size(); i++) {
                            // For example, free_give 10 and refill_type 100 give "赠送10R点100R币\n".
                            String item = "赠送" + mList.get(i).getFree_give() + "R点" + mList.get(i).getRefill_type() + "R币\n";
                            mData.add(item);
                        }
                        // If the result list is empty, get(0) in initMoneyChoose throws, the catch
                        // below absorbs it, and the grid stays empty.
                        initMoneyChoose(mList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void createOrder() {
        // target indexes mList, so confirming before the options have loaded shows the network
        // toast and sends nothing.
        if (mList == null || mList.size() == 0) {
            ToastUtils.showLong("请检查您的网络状态");
            return;
        }
        String ids = mList.get(target).getId() + "";
        RetrofitBean.getApi2().createOrder("add_refill", token, ids)
                .enqueue(new SimpleCallBack("创建订单") {
                    @Override
                    protected void showData(int code, String data) {
                        super.showData(code, data);
                        Gson gson = new Gson();
                        PayOrder payOrder = gson.fromJson(data, PayOrder.class);
                        if (payOrder.getState() != 0) {
                            Toast.makeText(BaseApplication.getContextObject(), payOrder.getMsg(), Toast.LENGTH_LONG).show();
                        } else {
                            toDoPay(payOrder.getResult());
                        }
                    }
                });
    }

    /**
     * 显示弹出框
     */
    private void showPop(int type) {
        View contentView = View.inflate(BaseApplication.getContextObject(), R.layout.zf_pop,
                null);
        ed = contentView.findViewById(R.id.ed_bz);
        tv = contentView.findViewById(R.id.tv);
        qd = contentView.findViewById(R.id.qd);
        qx = contentView.findViewById(R.id.qx);
        ed.setTextSize(14);
        // width and height are pixels already. For example, a width of 1080 gives 540 and a
        // height of 1920 gives 640.
        newDialog = new DialogCircle(getContext(), width / 2, height / 3, contentView, R.style.dialog);
        // With cancelling off, back and outside taps do nothing; only qx or qd close the dialog.
        newDialog.setCancelable(false);
        // Mode 1 hides the prompt text and turns the input into a numeric field for the R点 amount.
        if (type == 1) {
            tv.setVisibility(View.GONE);
            ed.setVisibility(View.VISIBLE);
            ed.setHint("请输入兑换R点数");
            ed.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (type == 2) {
            // zfje already holds "¥…元" from initMoneyChoose or onItemClick, so the prompt reads,
            // for example, "确认支付¥100元吗?".
            tv.setText("确认支付" + zfje.getText() + "吗?");
        }
        newDialog.show();
        qx.setOnClickListener(v -> {
            newDialog.dismiss();
        });
        // The confirm action depends on type: only 2 creates an order, and every other value runs
        // the conversion.
        if (type == 2) {
            qd.setOnClickListener(v -> {
                createOrder();
                newDialog.dismiss();
            });
        } else {
            qd.setOnClickListener(v -> {

                // The typed text is sent unchanged as the cost parameter.
                toDoTrans(ed.getText().toString());
                newDialog.dismiss();
            });
        }
    }

    private void toDoTrans(String cost) {
        RetrofitBean.getApi2().toRdian("tordian", token, cost).enqueue(new SimpleCallBack("R点兑换接口") {
            @Override
            protected void showData(int code, String data) {
                // This overload shows the fixed success toast; data is not parsed here.
                super.showData(code, data);
                Gson gson = new Gson();
                Toast.makeText(BaseApplication.getContextObject(), "兑换成功", Toast.LENGTH_SHORT).show();
            }


            @Override
            protected void showData(String string) {
                super.showData(string);
                Toast.makeText(BaseApplication.getContextObject(), string, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void toDoPay(String order) {
        // Uses the createOrder endpoint again, with "pay_refill" and the order id; PayCallBack
        // hands back a string that doPay gives to Alipay as order info.
        RetrofitBean.getApi2().createOrder("pay_refill", token, order).enqueue(new PayCallBack("支付接口") {
            @Override
            protected void showData(String data) {
                super.showData(data);
                doPay(data);
            }
        });
    }

    /**
     * payV2 blocks until payment finishes, so it runs on a new thread. The true argument asks the
     * SDK to show its loading view, and the result map goes to mHandler so the toasts run on the
     * handler's thread.
     */
    private void doPay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // what marks the message as a payment result for handleMessage, and obj carries
                // the SDK's result map.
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
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(BaseApplication.getContextObject(), "支付成功", Toast.LENGTH_LONG).show();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 判断resultStatus 为”8000”则代表支付结果确认中，可能是已经支付成功，也可能是没有支付成功
                        Toast.makeText(BaseApplication.getContextObject(), "支付结果确认中", Toast.LENGTH_LONG).show();

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toast.makeText(BaseApplication.getContextObject(), "交易取消", Toast.LENGTH_LONG).show();
                        // 用户取消操作
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        // 网络连接出错
                        Toast.makeText(BaseApplication.getContextObject(), "网络异常", Toast.LENGTH_LONG).show();
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        // 重复请求
                        Toast.makeText(BaseApplication.getContextObject(), "重新请求", Toast.LENGTH_LONG).show();
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        // 其他错误
                        Toast.makeText(BaseApplication.getContextObject(), "系统繁忙，请稍后再试", Toast.LENGTH_LONG).show();

                    } else {
                        // Any status not matched above shows the failure text with the raw status
                        // appended.
                        Toast.makeText(BaseApplication.getContextObject(), "支付失败" + resultStatus, Toast.LENGTH_LONG).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Tag for payment-result messages; it is the only what value mHandler acts on.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set by loginStateChange and cleared in onHiddenChanged after one reload.
     */
    private boolean isNeesRefresh = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStateChange(LoginStateChangedEvent loginStateChangedEvent) {
        isNeesRefresh = true;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initView() {
        // Must run first, since the @BindView fields stay null until bound.
        ButterKnife.bind(this, getView());
        // If no stored user is available, the getUser chain throws, and the phone label and both
        // requests are skipped.
        try {
            WidthHeight widthHeight = new WidthHeight();
            width = widthHeight.width();
            height = widthHeight.height();

            // The token must be read before httpPost and HttpPost2, because both send it.
            token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
            String phone = UserUtils.getInstance().getUser(getMContext()).getResult().getPhone();
            czZh.setText("账号: " + phone);
            httpPost("get_refill_type");
            HttpPost2("get_user");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initData() {
        // Three-column grid; the adapter created here is the one initMoneyChoose fills and
        // setListener registers on.
        RecycleUtils.initGridViewRecycle(mYwjlLv, getActivity(), 3);
        mWalletAdapter = new WalletAdapter(getContext(), mYwjlLv);
        mYwjlLv.setAdapter(mWalletAdapter);
    }

    private ArrayList<String> mData;
    private ArrayList<String> mData2;

    /**
     * Index into mList of the selected option; it starts at 0, onItemClick changes it, and
     * createOrder reads it.
     */
    private int target = 0;

    @Override
    public void getData() {
    }

    /**
     * The parameter shadows the mData field name. The first option is marked selected to match
     * target's default of 0; for example, refill_type 50 shows "¥50元".
     */
    private void initMoneyChoose(List<RefillType.ResultBean> mData) {
        mData.get(0).setSelect(true);
        zfje.setText("¥" + mList.get(0).getRefill_type() + "元");
        mWalletAdapter.addAll(mData);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    public void setListener() {
        // Grid taps come back to this fragment through onItemClick.
        mWalletAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible and a login event has arrived. The flag
        // is cleared first, so several events cause one reload.
        if (!hidden) {
            if (isNeesRefresh) {
                isNeesRefresh = false;

                String phone = UserUtils.getInstance().getUser(getMContext()).getResult().getPhone();
                czZh.setText("账号: " + phone);
                httpPost("get_refill_type");
                HttpPost2("get_user");
            }
        }
    }


    @Override
    public void onItemClick(int position) {
        // Notifies the adapter about the tapped row with a string payload, which WalletAdapter
        // interprets.
        mWalletAdapter.notifyItemChanged(position, "000000");

        target = position;
        // This label also feeds the payment prompt; for example, refill_type 30 shows "¥30元".
        zfje.setText("¥" + mList.get(target).getRefill_type() + "元");

    }

    public void HttpPost2(String type) {
        // The last three parameters are sent as empty strings, and the Call is kept in the data
        // field.
        data = RetrofitBean.getApi2().getUser(type, token, "", "", "");
        data.enqueue(new SimpleCallBack("个人资料") {
            @Override
            protected void showData(int code, String data) {
                super.showData(code, data);
                PersonInfoBean resultBean = GsonUtils.fromJson(data, PersonInfoBean.class);
                // The money value gets ".00" appended, so 120 shows "当前余额:120.00 R币".
                String Jine = resultBean.getResult().getMoney() + "";
                //账号余额
                czJe.setText("当前余额:" + Jine + ".00 R币");
            }
        });
    }
}
