/*
 * Runs the main screen's version checks and a few user requests. getAppVersion asks the server
 * about this app's own version and, depending on the returned state, shows an update dialog. That
 * dialog's confirm button either installs an APK already on disk or starts UpdateServices to fetch
 * gxUrl. gxUrl is set in getAppVersion before pop runs. Three companion apps are checked in a
 * chain: controller, then patch, then app store. Each sends its installed version, or "0.0.0", and
 * passes any reply not in state 1 to the view. The remaining methods register a push id, read the
 * sign-in state and offer an uninstall dialog.
 */
package com.melrafen.net.student.ui.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.SignInfoBean;
import com.melrafen.net.student.bean.UpdateVersionBean;
import com.melrafen.net.student.ui.activity.MainActivity;
import com.melrafen.net.logcollectionlibrary.util.VersionUtils;
import com.melrafen.net.student.utils.update.UpdateServices;
import com.melrafen.net.student.utils.update.appinstall.AppInstallUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.ApkUtils;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.LogUtil;
import rjw.net.baselibrary.utils.SystemUtil;
import rjw.net.baselibrary.utils.user.UserUtils;
import rjw.net.baselibrary.widget.DialogUpdate;

public class MainPresenter extends BasePresenter<MainActivity> {
    /**
     * Layout and dialog from the most recent pop call. Both click listeners dismiss whichever
     * dialog this field holds when they fire.
     */
    private View kfView;
    private DialogUpdate newDialog;
    /**
     * Download URL from the last version reply. It is set in getAppVersion and read when the
     * update dialog's confirm button is pressed.
     */
    private String gxUrl;

    /**
     * Builds the update dialog for result2. i = 1 hides the close icon and any other value shows
     * it. With setCancelable(false) and the icon hidden, the confirm button is the only way to
     * close it.
     */
    private void pop(UpdateVersionBean.ResultBean result2, int i) {

        kfView = View.inflate(mView.getMContext(), R.layout.updata_pop, null);
        newDialog = new DialogUpdate(mView.getMContext(), kfView);
        newDialog.setCancelable(false);
        TextView sure = kfView.findViewById(R.id.content);
        TextView notes = kfView.findViewById(R.id.tv_version);
        TextView qx = kfView.findViewById(R.id.sure);
        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mkdir creates only the last directory level, so it fails when a parent is
                // missing.
                File file = new File(UpdateServices.save_url);
                // 目录不存在
                if (!file.exists()) {
                    file.mkdir();
                }
                File file_url = new File(UpdateServices.save_url + "/valmelio_pad_student.apk");
                // Reads the version of a previously downloaded APK. getPackageArchiveInfo returns
                // null when the file cannot be parsed as a package.
                PackageInfo apkInfo = file_url.exists() ? mView.getMContext().getPackageManager().getPackageArchiveInfo(file_url.getPath(), 0) : null;
                // Installs the file on disk when it exists and is either unreadable or its
                // versionName equals the server version; a server version of 3.2 becomes "3.2" and
                // matches an APK named "3.2". Otherwise the build is downloaded again from gxUrl.
                if (file_url.exists() && (apkInfo == null || String.valueOf(result2.getVersion()).equals(apkInfo.versionName))) {
                    Log.e("路径存在", file_url.toString());
                    Log.e("343434", "------------");
                    // From Android 7 on, the installer is given the file through the FileProvider
                    AppInstallUtil.installNormal(mView.getMContext(), file_url.getPath());
                } else {
                    // Both API-level branches start the same download service with the same
                    // extras.
                    if (Build.VERSION.SDK_INT >= 24) {
                        Log.e("242424", "------------");
                        Intent intent = new Intent(mView.getMContext(), UpdateServices.class);
                        intent.putExtra("Key_App_Name", "互动课堂学生端");
                        intent.putExtra("Key_Down_Url", gxUrl);
                        mView.getMContext().startService(intent);
                    } else {
                        Log.e("444444", "------------");
                        Intent intent = new Intent(mView.getMContext(), UpdateServices.class);
                        intent.putExtra("Key_App_Name", "互动课堂学生端");
                        intent.putExtra("Key_Down_Url", gxUrl);
                        mView.getMContext().startService(intent);
                    }
                }


                // The dialog closes whether an install or a download was started.
                newDialog.dismiss();
            }
        });
        sure.setText(result2.getNotes());
        notes.setText("V" + result2.getVersion());
        sure.setMovementMethod(ScrollingMovementMethod.getInstance());
        ImageView cha = kfView.findViewById(R.id.cha);
        if (i == 2) {
            cha.setVisibility(View.VISIBLE);
        } else if (i == 1) {
            cha.setVisibility(View.GONE);
        } else {
            cha.setVisibility(View.VISIBLE);
        }
        cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                newDialog.dismiss();

            }
        });
        newDialog.show();
    }

    /**
     * Starts UpdateServices to download down_url, labelled with app_name, using the same extra
     * keys as the update dialog.
     */
    private void updataController(String down_url, String app_name) {
        Intent intent = new Intent(mView.getMContext(), UpdateServices.class);
        intent.putExtra("Key_App_Name", app_name);
        intent.putExtra("Key_Down_Url", down_url);
        mView.getMContext().startService(intent);
    }

    /**
     * 指定应用已安装时打开小助手主页
     */
    public void check(Context context, String checkAppPackageName) {

        // Whenever the given package is installed, opens the main activity of the fixed
        // valmelio.net.patch package, whatever name was passed in.
        if (ApkUtils.isAppInstalled(context, checkAppPackageName)) {
            ApkUtils.openAppPage(context, "valmelio.net.patch", "valmelio.net.patch.ui.activity.MainActivity");
        }
    }

    /**
     * 检测市场apk版本
     */
    public void checkAppstoreVersion(Context context) {
        // Starts from "0.0.0", so a missing app store is reported without a version. If the lookup
        // throws NameNotFoundException, the method returns and checks nothing.
        String version = "0.0.0";
        try {
            if (ApkUtils.isAppInstalled(context, "rjw.net.appstore")) {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = null;
                try {
                    packageInfo = packageManager.getPackageInfo("rjw.net.appstore", 0);
                    version = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            }
        } catch (Exception e) {

        }
        // An installed version of exactly "1.0.0" goes to the uninstall dialog. Any other value,
        // the "0.0.0" default included, is checked with the server.
        if ("1.0.0".equals(version)) {
            showAppsoreDialog();
        } else {
            downLoadAppStoreApk(version);
        }
    }

    /**
     * 检测控制apk版本
     */
    public void checkControllerApkVersion(Context context) {

        // Head of the chain: each step starts its request and then calls the next check, so the
        // controller check leads to the patch check and then the app store check.
        String version = "0.0.0";
        try {
            if (ApkUtils.isAppInstalled(context, "rjw.net.controllerapk")) {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = null;
                try {
                    packageInfo = packageManager.getPackageInfo("rjw.net.controllerapk", 0);
                    version = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    // Returning here skips both this app's update request and the rest of the
                    // chain.
                    return;
                }
            }
        } catch (Exception e) {

        }
        downLoadControllerApk(version);
        checkPatchApkVersion(context);
    }

    /**
     * 检测日志apk版本
     */
    public void checkPatchApkVersion(Context context) {

        // Second link: reports the patch app's version, then hands over to the app store check.
        String version = "0.0.0";
        try {
            if (ApkUtils.isAppInstalled(context, "valmelio.net.patch")) {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = null;
                try {
                    packageInfo = packageManager.getPackageInfo("valmelio.net.patch", 0);
                    version = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            }
        } catch (Exception e) {
        }
        downLoadPatchApk(version);
        checkAppstoreVersion(context);
    }

    /**
     * 下载市场最新版文件
     */
    public void downLoadAppStoreApk(String version) {
        // Sends the trimmed device model and the product sign. Unlike the controller and patch
        // checks, this request names its own base URL.
        Map<String, Object> map = new HashMap<>();
        map.put("app_name", "valmelio_pad_appstore");
        map.put("padtype", SystemUtil.getSystemModel().trim());
        map.put("sign", SystemUtil.getProName(mView.getMContext()));
        map.put("version", version);
        NetUtil.getRHttp()
                .baseUrl("http://api.eduportal.example/")
                .apiUrl("api/all/get_update_version")
                .addParameter(map)
                .build()
                .request(new RHttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        UpdateVersionBean jsonBean = GsonUtils.fromJson(result, UpdateVersionBean.class);
                        // State 1 is the up-to-date reply, as in getAppVersion. Any other state
                        // hands the whole reply to the view.
                        if (jsonBean.getState() == 1) {
                            return;
                        }
                        mView.downLoadAppStoreApk(jsonBean);
                    }

                    @Override
                    public void onBusinessError(int code, String msg) {
                        // A server-side error still lets the view carry on through lastDownTask.
                        super.onBusinessError(code, msg);
                        Log.d("zhd", "onBusinessError: ");
                        mView.lastDownTask();
                    }
                });
    }

    public void downLoadControllerApk(String version) {

        // Unlike the app store request, this one sends the device model untrimmed.
        String deviceType = SystemUtil.getSystemModel();
        Log.d("zhd", "downLogApk: " + version);
        Map<String, Object> map = new HashMap<>();
        map.put("app_name", "valmelio_pad_controller");
        map.put("padtype", deviceType);
        map.put("version", version);
        map.put("sign", SystemUtil.getProName(mView.getMContext()));
        NetUtil.getRHttp()
                .apiUrl("api/all/get_update_version")
                .addParameter(map)
                .build()
                .request(new RHttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        UpdateVersionBean jsonBean = GsonUtils.fromJson(result, UpdateVersionBean.class);
                        if (jsonBean.getState() == 1) {
                            return;
                        }
                        mView.downLoadControllerApk(jsonBean);
                    }
                });

    }

    public void downLoadPatchApk(String version) {

        String deviceType = SystemUtil.getSystemModel();
        Map<String, Object> map = new HashMap<>();
        map.put("app_name", "valmelio_pad_log");
        map.put("padtype", deviceType);
        map.put("sign", SystemUtil.getProName(mView.getMContext()));
        map.put("version", version);
        NetUtil.getRHttp()
                .apiUrl("api/all/get_update_version")
                .addParameter(map)
                .build()
                .request(new RHttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        UpdateVersionBean jsonBean = GsonUtils.fromJson(result, UpdateVersionBean.class);
                        if (jsonBean.getState() == 1) {
                            return;
                        }
                        mView.downLoadPatchApk(jsonBean);

                    }
                });
    }

    public void test() {

        LogUtil.debug(SystemUtil.getProName(mView.getMContext()));
    }

    /**
     * Same download start as the two-argument form, with the app name fixed to "appstore".
     */
    private void updataController(String down_url) {
        Intent intent = new Intent(mView.getMContext(), UpdateServices.class);
        intent.putExtra("Key_App_Name", "appstore");
        intent.putExtra("Key_Down_Url", down_url);
        mView.getMContext().startService(intent);
    }

    public void Test(ProgressBar... progressBars) {

    }

    /**
     * Sends this app's own version name and product sign. The reply's URL goes into gxUrl before
     * any dialog is built.
     */
    public void getAppVersion() {
        Map<String, Object> map = new HashMap<>();
        map.put("app_name", "valmelio_pad_student");
        map.put("version", VersionUtils.getVersionName(mView.getMContext()));
        map.put("sign", SystemUtil.getProName(mView.getMContext()));
        NetUtil.getRHttp()
                .apiUrl("api/all/get_update_version")
                .addParameter(map)
                .build()
                .request(new RHttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        UpdateVersionBean result1 = GsonUtils.fromJson(result, UpdateVersionBean.class);
                        if (result1 != null && result1.getResult() != null) {
                            gxUrl = result1.getResult().getUrl();
                            // State 0 shows the dialog with a close icon, state 2 hides the icon,
                            // and state 1 or any other state shows nothing.
                            if (result1.getState() == 0) {
                                pop(result1.getResult(), 2);
                            } else if (result1.getState() == 1) {
                                // 已是最新版本，无需更新
                            } else if (result1.getState() == 2) {
                                pop(result1.getResult(), 1);
                            }
                        }

                    }

                    @Override
                    public void onBusinessError(int code, String msg) {
                        super.onBusinessError(code, msg);

                    }
                });

    }

    /**
     * Links the given id, sent as jgid, to the logged-in user through the stored token. Without a
     * login there is no stored user to take a token from, so the call is skipped.
     */
    public void getUpdateJIGUANGID(String username) {
        if (!UserUtils.getInstance().isLogin(mView.getMContext())) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getInstance().getUser(mView.getMContext()).getResult().getToken());
        map.put("jgid", username);
        NetUtil.getRHttp()
                .apiUrl("api/user/jiguangToUser")
                .baseUrl("http://api.eduportal.example/")
                .addParameter(map)
                .build()
                .request(new RHttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);

                    }


                });


    }

    /**
     * Only the string "1" in signsts counts as signed. Any other value, null included, shows not
     * signed.
     */
    public void getUserIsSign(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        NetUtil.getRHttp()
                .apiUrl("api/user/getsigninfo")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<SignInfoBean.ResultBean>() {
                    @Override
                    public void onSuccess(SignInfoBean.ResultBean result) {
                        super.onSuccess(result);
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

    /**
     * 卸载appstore
     */
    public void showAppsoreDialog() {
        // The positive button opens the system uninstall screen for the app store package. The
        // negative button only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mView.getMContext());
        builder.setTitle("软件更新");
        builder.setMessage("平板小助手有重大更新哦，请重新卸载安装，更多惊喜等着你~~~");
        builder.setPositiveButton("卸载重装", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Uri packageURI = Uri.parse("package:rjw.net.appstore");
                Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
                mView.startActivity(uninstallIntent);
            }
        });
        builder.setNegativeButton("下次再来", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }
}
