/*
 * Drives the course detail screen: loading course info, adding it to or removing it from
 * favourites, and buying it. Purchase runs as a chain. createOrder obtains an order id,
 * getOrderDetail fetches the order through the separate RetrofitBean client to read the course
 * name, showPop builds a confirmation dialog, and its confirm button calls toPay with the current
 * user's token. The dialog is held in newDialog, which getAndroiodScreenProperty creates, so that
 * method must run before the dialog is used. Favourite requests disable the collect icon, and each
 * handled callback enables it again.
 */
package com.melrafen.net.student.ui.presenter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.r.http.cn.httpUrl.RetrofitBean;
import com.r.http.cn.httpUrl.SimpleCallBack;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.CourseOrder;
import com.melrafen.net.student.bean.CourseXX;
import com.melrafen.net.student.ui.fragment.CoursePlayFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.DensityUtil;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.UserUtils;
import rjw.net.baselibrary.widget.DialogCircle;

public class CoursePlayPresenter extends BasePresenter<CoursePlayFragment> {

    /**
     * Confirmation dialog; it is replaced by each getAndroiodScreenProperty call and read by
     * showPop and its button listeners.
     */
    private DialogCircle newDialog;

    /**
     * Adds the course to favourites. The raw callback overrides both onSuccess variants. The
     * String variant parses the body, treats state 0 as done and marks the icon collected, and
     * otherwise shows the server's msg field.
     */
    public void collectKc(String token,String cs_id){
        mView.setCollectIVEnabled(false);
        Map<String,Object> map=new HashMap<>();
        map.put("token",token);
        map.put("cs_id",cs_id);
        NetUtil.getRHttp().apiUrl("api/course/collect_course").addParameter(map).build().request(new RHttpCallback() {
            @Override
            public Object convert(JsonElement result) {
                return Object.class;
            }

            @Override
            public void onBusinessError(int code, String message) {
                mView.setCollectIVEnabled(true);
                ToastUtils.showShort("收藏失败，请稍后重试");
            }

            @Override
            public void onNetError(int errorCode, String message) {
                mView.setCollectIVEnabled(true);
            }

            @Override
            public void onCancel() {
                mView.setCollectIVEnabled(true);
            }

            @Override
            public void onSuccess(String result) {
                mView.setCollectIVEnabled(true);
                try {
                    JSONObject j=new JSONObject(result);
                    int state=j.getInt("state");
                    if (state==0){mView.setCollectIVState(true);ToastUtils.showShort("课程收藏成功");}else ToastUtils.showShort(j.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Object result) {
                mView.setCollectIVEnabled(true);
            }
        });
    }

    /**
     * Mirror of collectKc for removing a favourite: state 0 clears the icon's collected state, and
     * any other state shows the server's msg.
     */
    public void delCollectKc(String token,String cs_id){
        mView.setCollectIVEnabled(false);
        Map<String,Object> map=new HashMap<>();
        map.put("token",token);
        map.put("cs_id",cs_id);
        NetUtil.getRHttp().apiUrl("api/course/del_collect").addParameter(map).build().request(new RHttpCallback() {
            @Override
            public Object convert(JsonElement result) {
                return Object.class;
            }

            @Override
            public void onBusinessError(int code, String message) {
                mView.setCollectIVEnabled(true);
                ToastUtils.showShort("取消收藏失败，请稍后重试");
            }

            @Override
            public void onNetError(int errorCode, String message) {
                mView.setCollectIVEnabled(true);
            }

            @Override
            public void onCancel() {
                mView.setCollectIVEnabled(true);
            }

            @Override
            public void onSuccess(String result) {
                mView.setCollectIVEnabled(true);
                try {
                    JSONObject j=new JSONObject(result);
                    int state=j.getInt("state");
                    if (state==0){mView.setCollectIVState(false);ToastUtils.showShort("取消收藏成功");}else ToastUtils.showShort(j.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Object result) {
                mView.setCollectIVEnabled(true);
            }
        });
    }

    /**
     * Fetches course info by POST and passes it to the view. Only a network error hides the
     * loading dialog; business errors and cancellation leave the view unchanged.
     */
    public void getData(String cs_id, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("cs_id",cs_id);
        map.put("token",token);
        NetUtil.getRHttp().post().apiUrl("api/course/get_course_info").addParameter(map).build().request(new RHttpCallback<CourseXX.ResultBean>() {
            @Override
            public CourseXX.ResultBean convert(JsonElement result) {
                return GsonUtils.fromJson(result,CourseXX.ResultBean.class);
            }

            @Override
            public void onBusinessError(int code, String message) {

            }

            @Override
            public void onNetError(int errorCode, String message) {
                mView.hideLoadDialog();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(CourseXX.ResultBean result) {
                mView.setData(result);
            }
        });
    }

    /* 购买课程*/
    public void createOrder(int cs_id,final String token){
        // First step of purchase: POSTs the course id. The String success handler reads the order
        // id from the body's result field and passes it, with the same token, to getOrderDetail. A
        // body that is not JSON or lacks result only logs a stack trace, and the chain stops.
        Map<String,Object> map=new HashMap<>();
        map.put("cs_id",cs_id);
        map.put("token",token);
        NetUtil.getRHttp().post().apiUrl("api/course/buy_course").addParameter(map).build().request(new RHttpCallback<Object>() {
            @Override
            public Object convert(JsonElement result) {
                return Object.class;
            }

            @Override
            public void onBusinessError(int code, String message) {

            }

            @Override
            public void onNetError(int errorCode, String message) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject j=new JSONObject(result);
                    String order_id=j.getString("result");
                    getOrderDetail(order_id,token);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    /* 调用支付接口*/
    public void toPay(String order_id,String token){
        // Final purchase step, reached from the confirm button: asks the server to pay the order
        // and toasts either the server's message or a purchase confirmation.
        Map<String,Object> map=new HashMap<>();
        map.put("token",token);
        map.put("order_id",order_id);
        NetUtil.getRHttp().apiUrl("api/course/pay_order").addParameter(map).build().request(new RHttpCallback() {
            @Override
            public Object convert(JsonElement result) {
                return Object.class;
            }

            @Override
            public void onBusinessError(int code, String message) {
                // Uses the fragment's activity as context, unlike ChangePwdPresenter, which uses
                // the application context.
                Toast.makeText(mView.getActivity(),message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object result) {
                Toast.makeText(mView.getActivity(),"课程购买成功",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /* 获取订单详情*/
    private void getOrderDetail(String order_id, final String token){
        // Uses a different client from the other requests. The response text is parsed with Gson
        // into CourseOrder, and the course name is wrapped into a confirmation question for
        // showPop. Any exception while parsing or reading it, including a missing result, is
        // caught, and no dialog appears.
        RetrofitBean.getApiApi().kcOrderPay("get_order_info",token,order_id).enqueue(new SimpleCallBack("订单详情"){
            @Override
            protected void showData(int code, String mData) {
                super.showData(code, mData);
                try {
                    CourseOrder courseOrder=new Gson().fromJson(mData,CourseOrder.class);
                    String money="确定购买《"+courseOrder.getResult().getCs_name()+"》吗？";
                    showPop(money,order_id);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Builds the confirmation dialog around the zf_pop layout. Views are looked up on the inflated
     * view first. getAndroiodScreenProperty then wraps that view in a new DialogCircle, which must
     * exist before setCancelable and show below.
     */
    private void showPop(String money, final String order_id) {
        View v = View.inflate(mView.getActivity(), R.layout.zf_pop,null);
        TextView mMoneyTv= (TextView) v.findViewById(R.id.tv);
        TextView mSureTv= (TextView) v.findViewById(R.id.qd);
        TextView mCancelTv= (TextView) v.findViewById(R.id.qx);
        getAndroiodScreenProperty(v);
        //设置不能取消
        newDialog.setCancelable(false);
        newDialog.show();
        mMoneyTv.setText(money);

        // Cancel closes the dialog without calling toPay.
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                newDialog.dismiss();
                // Reports the click to the analytics helper after the handler's own work.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mSureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The token is read again at confirm time rather than reusing the one passed to
                // createOrder.
                toPay(order_id,UserUtils.getInstance().getUser(mView.getMContext()).getResult().getToken());
                newDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Sizes the dialog from the screen in dp: pixels divided by density, then two thirds of the
     * width and a quarter of the height, passed through DensityUtil.dip2px. For example, 1080 by
     * 1920 px at density 3.0 gives 360 by 640 dp, so the dialog is 240 by 160 dp. Integer division
     * truncates before multiplying, so a width of 361 dp also gives 240.
     */
    public void getAndroiodScreenProperty(View v) {
        WindowManager wm = (WindowManager) BaseApplication.getContextObject().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;         // 屏幕宽度（像素）
        int height = dm.heightPixels;       // 屏幕高度（像素）
        float density = dm.density;         // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = dm.densityDpi;     // 屏幕密度dpi（120 / 160 / 240）
        // 屏幕宽度算法:屏幕宽度（像素）/屏幕密度
        int screenWidth = (int) (width / density);  // 屏幕宽度(dp)
        int screenHeight = (int) (height / density);// 屏幕高度(dp)
        newDialog=new DialogCircle(mView.getActivity(), DensityUtil.dip2px(mView.getActivity(), screenWidth/3*2), DensityUtil.dip2px(mView.getActivity(), screenHeight/4),v, R.style.dialog);
        // Logs each measured value under the h_bl tag.
        Log.d("h_bl", "屏幕宽度（像素）：" + width);
        Log.d("h_bl", "屏幕高度（像素）：" + height);
        Log.d("h_bl", "屏幕密度（0.75 / 1.0 / 1.5）：" + density);
        Log.d("h_bl", "屏幕密度dpi（120 / 160 / 240）：" + densityDpi);
        Log.d("h_bl", "屏幕宽度（dp）：" + screenWidth);
        Log.d("h_bl", "屏幕高度（dp）：" + screenHeight);
    }

}
