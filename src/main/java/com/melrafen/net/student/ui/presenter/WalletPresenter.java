package com.melrafen.net.student.ui.presenter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.melrafen.net.student.bean.PayOrder;
import com.melrafen.net.student.bean.PayResult;
import com.melrafen.net.student.bean.PersonInfoBean;
import com.melrafen.net.student.bean.RefillType;
import com.melrafen.net.student.ui.fragment.WalletFragment;

import java.util.HashMap;
import java.util.Map;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;

public class WalletPresenter extends BasePresenter<WalletFragment> {



    /**
     * First step of the chain: nothing reaches the payment SDK unless the server answers with
     * state 0.
     */
    public void createOrder(String token,String id)
    {
        Map<String,Object> map=new HashMap<>();
        map.put("token",token);
        map.put("id",id);
        NetUtil.getRHttp().apiUrl("api/payment/add_refill").addParameter(map).build().request(new RHttpCallback<Object>() {
            @Override
            public Object convert(JsonElement jsonElement) {
                return Object.class;//返回字段不明确，在onSuccess(String)中自行解析
            }

            @Override
            public void onSuccess(String result) {
                PayOrder payOrder=new Gson().fromJson(result,PayOrder.class);
                if (!(payOrder.getState()==0))
                {
                    Toast.makeText(BaseApplication.getContextObject(), payOrder.getMsg(), Toast.LENGTH_LONG).show();
                }
                else
                {
                    toDoPay(token,payOrder.getResult());
                }
            }
        });
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds the
     * presenter, so handleMessage and its toasts run there rather than on the payment thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the Map<String,String> that payV2 returned in doPay; PayResult wraps it
            // so the status can be read.
            PayResult payResult=new PayResult((Map)msg.obj);

            payResult.getResult();

            // Each listed resultStatus has its own toast text. Any other value, including null,
            // falls through to the last branch, which appends the raw status to the failure text,
            // e.g. "1234" shows the failure text followed by 1234.
            String resultStatus=payResult.getResultStatus();

            if (TextUtils.equals(resultStatus,"9000")){
                Toast.makeText(BaseApplication.getContextObject(),"支付成功",Toast.LENGTH_LONG).show();
            }
            else  if (TextUtils.equals(resultStatus,"8000")){
                Toast.makeText(BaseApplication.getContextObject(),"支付结果确认中",Toast.LENGTH_LONG).show();
            }
            else  if (TextUtils.equals(resultStatus,"6001")){
                Toast.makeText(BaseApplication.getContextObject(),"交易取消",Toast.LENGTH_LONG).show();
            }
            else  if (TextUtils.equals(resultStatus,"6002")){
                Toast.makeText(BaseApplication.getContextObject(),"网络异常",Toast.LENGTH_LONG).show();
            }
            else  if (TextUtils.equals(resultStatus,"5000")){
                Toast.makeText(BaseApplication.getContextObject(),"重新请求",Toast.LENGTH_LONG).show();
            }
            else  if (TextUtils.equals(resultStatus,"4000")){
                Toast.makeText(BaseApplication.getContextObject(),"系统繁忙，请稍后再试",Toast.LENGTH_LONG).show();
            }

            else{
                Toast.makeText(BaseApplication.getContextObject(),"支付失败"+resultStatus,Toast.LENGTH_LONG).show();
            }
        }
    };
    public void doPay(final String order)
    {

        Runnable payRunnable=new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment ends, which is why it runs on a new Thread; true
                // asks the SDK to show its own loading indicator.
                PayTask alipay=new PayTask(mView.getActivity());
                Map<String,String> result=alipay.payV2(order,true);
                // Sending the result through mHandler moves it off the worker thread before any
                // Toast is made.
                Message msg=new Message();
                msg.obj=result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread=new Thread(payRunnable);
        payThread.start();
    }




    /**
     * Second step: id here is the order id read in createOrder, not the refill id.
     */
    public void toDoPay(String token,String id)
    {
        Map<String,Object> map=new HashMap<>();
        map.put("token",token);
        map.put("id",id);
        NetUtil.getRHttp().apiUrl("api/payment/pay_refill").addParameter(map).build().request(new RHttpCallback<Object>() {
            @Override
            public Object convert(JsonElement jsonElement) {
                return Object.class;//返回字段不明确，在onSuccess(String)中自行解析
            }

            @Override
            public void onSuccess(String result) {
                // The raw response body is used as the order string, with no parsing or state
                // check.
                doPay(result);
            }
        });
    }

    /**
     * Sends only the token. A business error toasts the server's msg, and success shows a fixed
     * toast.
     */
    public void toDoTrans(String arg,String token)
    {
        Map<String,Object> map=new HashMap<>();
        map.put("token",token);
        NetUtil.getRHttp().apiUrl("api/payment/tordian").addParameter(map).build().request(new RHttpCallback<Object>() {
            @Override
            public Object convert(JsonElement jsonElement) {
                return Object.class;
            }

            @Override
            public void onBusinessError(int state, String msg) {
                super.onBusinessError(state, msg);
                Toast.makeText(BaseApplication.getContextObject(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object object) {
                super.onSuccess(object);
                Toast.makeText(BaseApplication.getContextObject(), "兑换成功", Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Posts the token; convert maps the result element to RefillType.ResultBean, and a business
     * error shows the server's msg as a long toast.
     */
    public void getOederList(String token)
    {
        Map<String,Object> map=new HashMap<>();
        map.put("token",token);
        NetUtil.getRHttp()
                .apiUrl("api/payment/get_refill_type")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<RefillType.ResultBean>() {

                    @Override
                    public void onBusinessError(int state, String msg) {
                        Toast.makeText(BaseApplication.getContextObject(), msg, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(RefillType.ResultBean object) {

                    }

                    @Override
                    public RefillType.ResultBean convert(JsonElement jsonElement) {
                        RefillType.ResultBean resultBean= GsonUtils.fromJson(jsonElement,RefillType.ResultBean.class);
                        return resultBean;
                    }
                });
    }


    /**
     * Posts the token; convert maps the result element to PersonInfoBean.ResultBean through
     * GsonUtils.
     */
    public void getUserInfo(String token)
    {
        Map<String,Object> map=new HashMap<>();
        map.put("token",token);
        NetUtil.getRHttp()
                .apiUrl("api/user/get_user")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<PersonInfoBean.ResultBean>() {

                    @Override
                    public void onSuccess(PersonInfoBean.ResultBean object) {

                    }

                    @Override
                    public PersonInfoBean.ResultBean convert(JsonElement jsonElement) {
                        PersonInfoBean.ResultBean resultBean=GsonUtils.fromJson(jsonElement,PersonInfoBean.ResultBean.class);
                        return resultBean;
                    }
                });
    }
}
