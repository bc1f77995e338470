/*
 * Handles sign-in and sign-up for the student login screen. Each public method posts the form
 * values to the server and passes a successful reply to one shared private handler. That handler
 * saves the user, announces the login over EventBus, reports it to analytics and opens the main
 * screen, unless the account type is turned away. The network callbacks hide the loading dialog
 * again and switch the login button back on.
 */
package com.melrafen.net.student.ui.presenter;

import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrafen.net.student.bean.eventbusbean.LoginStateChangedEvent;
import com.melrafen.net.student.ui.activity.LoginActivity;
import com.melrafen.net.student.ui.activity.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.UploadAppDatasUtil;
import rjw.net.baselibrary.utils.user.Register;
import rjw.net.baselibrary.utils.user.UserUtils;

public class LoginActivityPresenter extends BasePresenter<LoginActivity> {

    /**
     * 登录成功 注册成功 后的操作，1 上传基础数据，2 存储基础数据，
     *
     * @param result 注册返回的结果
     * @param phone  电话
     * @param pwd    密码
     */
    private void onLoginAndRegisterSuccess(Register.ResultBean result, String phone, String pwd) {
        // Tags later analytics events with this user; concatenating with an empty string turns the
        // id into text, so an id of 42 becomes "42".
        SensorsDataAPI.sharedInstance().login("" + result.getUser_id());
        mView.showLoadDialog("");
        // Type 3 accounts only get a toast: nothing is saved and no screen is opened.
        if (3 == result.getUserType()) {
            ToastUtils.showShort("请使用教师端登录");
        } else {
            // Both branches set the same label, so every accepted account type is stored as a
            // student.
            if (5 == result.getUserType()) {
                result.setType("学生");
            } else {
                result.setType("学生");
            }
            // The phone and password from the form are stored on the result, so the saved record
            // holds the credentials used to sign in.
            result.setPhone(phone);
            result.setPwd(pwd);
            // Wrapping the result in a Register and serialising it with Gson produces the JSON
            // string that refreshUserInfo stores.
            Register register = new Register();
            register.setResult(result);
            UserUtils.getInstance().refreshUserInfo(mView.getMContext(), GsonUtils.getJson(register));
            // Posted after the record is saved; reversing the two would announce the login while
            // the previous record is still stored.
            EventBus.getDefault().post(new LoginStateChangedEvent(true));
            JsonObject jsonObject = new JsonObject();
            // Concatenating with "" turns a null school or school id into the text "null" instead
            // of leaving the property out.
            jsonObject.addProperty("school_name", "" + register.getResult().getSchool());
            jsonObject.addProperty("school_id", "" + register.getResult().getSchool_id());
            UploadAppDatasUtil.getInstance(BaseApplication.getContextObject()).uploadData("user_login", jsonObject, result.getUserNicename() + "登录了启明学堂学生端", register.getResult());
            mView.hideLoadDialog();
            mView.mStartActivity(MainActivity.class);
            mView.finish();
        }

    }


    /**
     * Sends login_name and password, with terminal fixed to "pad". The failure callbacks each turn
     * the login button back on.
     */
    public void login(String phone, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("login_name", phone);
        map.put("password", pwd);
        map.put("terminal", "pad");
        mView.showLoadDialog("");
        NetUtil.getRHttp()
                .apiUrl("index.php/api/all/login")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<Register.ResultBean>() {
                    @Override
                    public void onSuccess(Register.ResultBean result) {
                        // Hiding the dialog after the handler also covers the type-3 branch, which
                        // shows the dialog without hiding it.
                        onLoginAndRegisterSuccess(result, phone, pwd);
                        mView.hideLoadDialog();

                    }

                    @Override
                    public void onMyComplete() {
                        super.onMyComplete();
                        mView.setLoginButton(true);
                        mView.hideLoadDialog();

                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        ToastUtils.showShort("请检查您的网络设置");
                        mView.setLoginButton(true);
                        mView.hideLoadDialog();
                    }

                    @Override
                    public void onBusinessError(int code, String msg) {
                        Toast.makeText(BaseApplication.getContextObject(), msg, Toast.LENGTH_SHORT).show();
                        mView.setLoginButton(true);
                        mView.hideLoadDialog();
                    }
                });
    }

    /**
     * Signs up with the phone as user_login, the nickname as name, and the password, then reuses
     * the login success path, so a new account is signed in straight away.
     */
    public void register(String phone, String niceName, String pwd) {

        Map<String, Object> map = new HashMap<>();
        map.put("user_login", phone);
        map.put("name", niceName);
        map.put("password", pwd);
        mView.showLoadDialog("");
        NetUtil.getRHttp()
                .apiUrl("api/all/reg")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<Register.ResultBean>() {
                    @Override
                    public void onSuccess(Register.ResultBean result) {
                        onLoginAndRegisterSuccess(result, phone, pwd);
                        // JSONObject.put throws the checked JSONException, so building the profile
                        // needs this try; if it fails, only the analytics profile is skipped.
                        try {
                            JSONObject properties = new JSONObject();
                            properties.put("user_login", phone);
                            properties.put("name", niceName);
                            properties.put("from", "Online");
                            properties.put("project", "启明学堂学生端");
                            // Seconds since the epoch: integer division drops the milliseconds, so
                            // 12345678 ms becomes 12345.
                            properties.put("create_time", System.currentTimeMillis() / 1000);
                            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mView.hideLoadDialog();
                    }

                    @Override
                    public void onMyComplete() {
                        super.onMyComplete();
                        mView.setLoginButton(true);
                        mView.hideLoadDialog();
                    }

                    @Override
                    public Register.ResultBean convert(JsonElement jsonElement) {
                        return GsonUtils.fromJson(jsonElement, Register.ResultBean.class);
                    }

                    @Override
                    public void onBusinessError(int code, String msg) {
                        ToastUtils.showShort(msg);
                        mView.hideLoadDialog();
                    }
                });
    }
}
