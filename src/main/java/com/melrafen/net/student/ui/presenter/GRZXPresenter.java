/*
 * Runs the server requests for its fragment: checking for an app update and showing the update
 * dialog, fetching the user's profile and sign-in state, and joining a class from scanned QR data.
 * getAppVersion saves the download URL in gxUrl and passes the result to pop. The confirm button
 * in pop then either installs a stored apk or starts UpdateServices with that URL. getUserInfoData
 * writes the fetched school and class into the stored user before updating the view, and
 * insertIntoClass calls it through refreshData after a successful join. The isGet flag makes
 * repeated profile fetches return at once while one is pending.
 */
package com.melrafen.net.student.ui.presenter;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.PersonInfoBean;
import com.melrafen.net.student.bean.QRBean;
import com.melrafen.net.student.bean.QRREsult;
import com.melrafen.net.student.bean.SignInfoBean;
import com.melrafen.net.student.bean.UpdateVersionBean;
import com.melrafen.net.student.ui.fragment.GrzxFragment;
import com.melrafen.net.logcollectionlibrary.util.VersionUtils;
import com.melrafen.net.student.utils.update.UpdateServices;
import com.melrafen.net.student.utils.update.appinstall.AppInstallUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.Register;
import rjw.net.baselibrary.utils.user.UserUtils;
import rjw.net.baselibrary.widget.DialogUpdate;

/**
 * 个人中心
 */

public class GRZXPresenter extends BasePresenter<GrzxFragment> {

    /**
     * Root view of the update dialog, replaced on each pop call.
     */
    private View kfView;
    /**
     * Dialog built by the latest pop call, which both of its buttons dismiss.
     */
    private DialogUpdate newDialog;
    /**
     * Download URL from the latest version check, read when the update dialog's confirm button
     * starts the download service.
     */
    private String gxUrl;

    /**
     * 获取App版本
     */
    public void getAppVersion() {
        // Turns off the check button while the request runs, and each of the three callbacks below
        // turns it back on.
        mView.setCheckVersionBtnClick(false);
        Map<String, Object> map = new HashMap<>();
        map.put("app_name", "valmelio_pad_student");
        map.put("version", VersionUtils.getVersionName(mView.getMContext()));
        NetUtil.getRHttp().apiUrl("api/all/get_update_version")
                .addParameter(map)
                .build()
                .request(new RHttpCallback() {
                    @Override
                    public void onSuccess(String result) {

                        mView.setCheckVersionBtnClick(true);
                        // This raw callback gets the response as a string, so it is parsed here by
                        // hand.
                        UpdateVersionBean updateVersionBean = GsonUtils.fromJson(result, UpdateVersionBean.class);
                        // Saved before the state is examined, so it is set whatever state the
                        // server returned.
                        gxUrl = updateVersionBean.getResult().getUrl();
                        // State 0 opens a dialog the user may close, state 2 opens one without a
                        // close icon, and state 1 only shows the server message as a toast; any
                        // other state does nothing more.
                        if (updateVersionBean.getState() == 0) {
                            pop(updateVersionBean.getResult(), 2);
                        } else if (updateVersionBean.getState() == 1) {
                            mView.setCheckVersionBtnClick(true);
                            ToastUtils.showLong(updateVersionBean.getMsg());
                        } else if (updateVersionBean.getState() == 2) {
                            pop(updateVersionBean.getResult(), 1);
                        }
                    }


                    @Override
                    public void onBusinessError(int code, String msg) {
                        super.onBusinessError(code, msg);
                        mView.setCheckVersionBtnClick(true);
                        // A server-side rejection is reported to the user as the app already being
                        // up to date.
                        ToastUtils.showLong("已经是最新版本了");
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        super.onNetError(code, msg);
                        mView.setCheckVersionBtnClick(true);
                    }
                });
    }

    /**
     * Set while a profile request is pending, so repeated calls return at once; each callback
     * overridden below clears it.
     */
    private boolean isGet = false;

    /**
     * 从server拉取用户信息并更新学校和班级
     */
    public void getUserInfoData(String token) {
        if (isGet) return;
        isGet = true;
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        NetUtil.getRHttp().apiUrl("api/user/get_user")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<PersonInfoBean.ResultBean>() {
                    @Override
                    public PersonInfoBean.ResultBean convert(JsonElement jsonElement) {
                        // Cleared as soon as the response is being parsed, so a new fetch may
                        // start before onSuccess has run.
                        isGet = false;
                        return GsonUtils.fromJson(jsonElement, PersonInfoBean.ResultBean.class);
                    }

                    @Override
                    public void onCancel() {
                        isGet = false;
                    }

                    @Override
                    public void onSuccess(PersonInfoBean.ResultBean result) {
                        // Only school and class are copied into the stored user, other stored
                        // fields such as the token keep their values, and the whole record is
                        // saved back as JSON.
                        Register register = UserUtils.getInstance().getUser(mView.getMContext());
                        register.getResult().setSchool(result.getSchool());
                        register.getResult().setMyclass(result.getMyclass());
                        UserUtils.getInstance().refreshUserInfo(mView.getMContext(), GsonUtils.getJson(register));

                        isGet = false;
                        mView.setUserInfo(result);
                    }

                    @Override
                    public void onBusinessError(int code, String msg) {
                        isGet = false;
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        isGet = false;
                    }
                });
    }

    public void getUserIsSign(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        NetUtil.getRHttp().apiUrl("api/user/getsigninfo")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<SignInfoBean.ResultBean>() {
                    @Override
                    public void onSuccess(SignInfoBean.ResultBean result) {
                        super.onSuccess(result);
                        mView.setUserScore(result);
                        // Only the exact string "1" counts as signed; any other value, including
                        // null, shows as not signed.
                        if ("1".equals(result.getSignsts())) {
                            mView.setSign(true);
                        } else {
                            mView.setSign(false);
                        }
                    }

                    @Override
                    public void onMyComplete() {
                        super.onMyComplete();
                    }

                    @Override
                    public void onBusinessError(int code, String msg) {
                        super.onBusinessError(code, msg);
                    }
                });
    }

    public void refreshData() {
        // Reuses the stored token and passes through the same isGet guard, so it does nothing
        // while a fetch is pending.
        getUserInfoData(UserUtils.getInstance().getUser(mView.getMContext()).getResult().getToken());
    }

    /**
     * 弹出提示窗
     */
    private void pop(UpdateVersionBean.ResultBean result, final int state) {

        // Each call builds a new view and dialog and replaces the fields. The dialog is made
        // non-cancelable, and it is closed by the confirm button or the close icon.
        kfView = View.inflate(mView.getMContext(), R.layout.updata_pop, null);
        newDialog = new DialogUpdate(mView.getActivity(), kfView);
        newDialog.setCancelable(false);
        TextView content = kfView.findViewById(R.id.content);
        TextView version = kfView.findViewById(R.id.tv_version);
        TextView sure = (TextView) kfView.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // Creates the save folder if it is missing; mkdir creates only the last level of
                // the path.
                File store_path = new File(UpdateServices.save_url);

                if (!store_path.exists()) store_path.mkdir();
                File file = new File(UpdateServices.save_url + "/valmelio_pad_student.apk");

                // Archive info is read only when the file exists, and it is null for a file the
                // package manager cannot parse.
                PackageInfo apkInfo = file.exists() ? mView.getMContext().getPackageManager().getPackageArchiveInfo(file.getPath(), 0) : null;
                // A stored apk is installed when its versionName matches the offered version as
                // text, or when its info cannot be read. For example, an offered "2.1" installs a
                // stored "2.1" apk but downloads again over a stored "2.0".
                if (file.exists() && (apkInfo == null || String.valueOf(result.getVersion()).equals(apkInfo.versionName))) {
                    Log.e("路径存在", file.toString());
                    Log.e("343434", "------------");
                    // From Android 7 on, the installer is given the file through the FileProvider
                    AppInstallUtil.installNormal(mView.getMContext(), file.getPath());
                } else {
                    // Android 7.0及之后
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Log.e("242424", "------------");
                        Intent intent = new Intent(mView.getActivity(), UpdateServices.class);
                        intent.putExtra("Key_App_Name", "互动课堂学生端");
                        intent.putExtra("Key_Down_Url", gxUrl);
                        mView.getActivity().startService(intent);
                    } else {
                        Log.e("444444", "------------");
                        Intent intent = new Intent(mView.getActivity(), UpdateServices.class);
                        intent.putExtra("Key_App_Name", "互动课堂学生端");
                        intent.putExtra("Key_Down_Url", gxUrl);
                        mView.getActivity().startService(intent);
                    }
                }
                // Runs after either path, so the dialog closes once the install or the download
                // has been started.
                newDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        content.setText(result.getNotes());
        version.setText("V" + result.getVersion());
        //使内容可滚动
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        ImageView cha = kfView.findViewById(R.id.cha);
        // Argument 2 (server state 0) shows the close icon, argument 1 (server state 2) hides it
        // so the user can only confirm, and any other value shows it.
        if (state == 2) {
            cha.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            cha.setVisibility(View.GONE);
        } else {
            cha.setVisibility(View.VISIBLE);
        }

        cha.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                newDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        newDialog.show();
        // Turns the check button back on once the dialog is up, as getAppVersion's onSuccess
        // already did.
        mView.setCheckVersionBtnClick(true);
    }

    public void insertIntoClass(QRBean qrBean, String token) {

        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // All four fields come from the scanned QR data's date object, so getDate() must not
        // return null.
        map.put("code", qrBean.getDate().getCode());
        map.put("content", qrBean.getDate().getContent());
        map.put("timestamp", qrBean.getDate().getTimestamp());
        map.put("cktype", qrBean.getDate().getCktype());
        Log.d("zhd", "insertIntoClass");
        Log.d("zhd", "code: " + qrBean.getDate().getCode());
        Log.d("zhd", "content: " + qrBean.getDate().getContent());
        Log.d("zhd", "timestamp: " + qrBean.getDate().getTimestamp());
        Log.d("zhd", "cktype: " + qrBean.getDate().getCktype());
        NetUtil.getRHttp().apiUrl("api/classc/joinclass")
                .post()
                .addParameter(map)
                .build()
                .request(new RHttpCallback() {

                    public void onBusinessError(int i, String s) {
                        super.onBusinessError(i, s);
                        // Shows the server's message; "" + s turns a null message into the text
                        // "null" instead of throwing.
                        Toast.makeText(mView.getActivity(), "" + s, Toast.LENGTH_SHORT).show();

                    }

                    public void onNetError(int code, String msg) {
                        super.onNetError(code, msg);
                        Log.d("zhd", "onNetError: " + msg);
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        QRREsult qrrEsult = GsonUtils.fromJson(result, QRREsult.class);
                        Log.d("zhd", "onSuccess: " + result);
                        // Reloads the profile so the new school and class reach the stored user
                        // and the view, then shows the server message parsed from the raw response
                        // as a toast.
                        refreshData();
                        Toast.makeText(mView.getActivity(), "" + qrrEsult.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void getAndroiodScreenProperty() {
    }
}
