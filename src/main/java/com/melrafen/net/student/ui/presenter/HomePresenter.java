package com.melrafen.net.student.ui.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.melrafen.net.student.bean.GridBean;
import com.melrafen.net.student.bean.HomeBannerListBean;
import com.melrafen.net.student.bean.UpdateVersionBean;
import com.melrafen.net.student.ui.fragment.HomeFragment;
import com.melrafen.net.student.utils.update.UpdateServices;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.ApkUtils;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.SystemUtil;
import rjw.net.baselibrary.utils.user.SharedPreferencesHelper;

/**
 * Home page: the app tiles are the apps the student chose in SelectAppsActivity ("list" in "apps";
 * the three defaults there if nothing was ever chosen),
 * the banners come from the server; tapping the first banner checks the versions of the three
 * 小助手 helper apps and downloads any newer version.
 */
public class HomePresenter extends BasePresenter<HomeFragment> {

    /**
     * The chosen apps; if none were ever saved, the local apps the selection page preselects
     */
    public void getGridList() {
        SharedPreferencesHelper helper = new SharedPreferencesHelper(BaseApplication.applicationContext, "apps");
        String list = (String) helper.getSharedPreference("list", "");
        List<GridBean.ResultBean> chosen;
        if (TextUtils.isEmpty(list)) {
            chosen = new SelectAppsPresenter().addLocalData();
        } else {
            chosen = GsonUtils.fromJson(list, new TypeToken<List<GridBean.ResultBean>>() {
            }.getType());
        }
        mView.setGridList(chosen);
    }

    /**
     * Home page banners
     */
    public void getBannerList() {
        Map<String, Object> map = new HashMap<>();
        map.put("utype", "student");
        NetUtil.getRHttp()
                .apiUrl("api/all/get_banner_list")
                .addParameter(map)
                .build()
                .request(new RHttpCallback<List<HomeBannerListBean.ResultBean>>() {
                    @Override
                    public void onSuccess(List<HomeBannerListBean.ResultBean> result) {
                        super.onSuccess(result);
                        if (mView != null) {
                            mView.setHeaderViewData(result);
                        }
                    }
                });
    }

    /**
     * Downloads the control service (小助手管控服务) when there is a newer version
     */
    public void checkControllerApkVersion(Context context, String packageName) {
        checkVersion(context, null, "valmelio_pad_controller", packageName, "平板小助手管控服务");
    }

    /**
     * Downloads the data service (the log patch) when there is a newer version
     */
    public void checkPatchApkVersion(Context context, String packageName) {
        checkVersion(context, null, "valmelio_pad_log", packageName, "平板小助手数据服务");
    }

    /**
     * App store (平板小助手): if 1.0.0 is installed it has to be uninstalled and reinstalled (the same
     * prompt as in MainPresenter); otherwise downloads a newer version if there is one
     */
    public void checkAppstoreVersion(Activity activity, String packageName) {
        if ("1.0.0".equals(installedVersion(activity, packageName))) {
            new AlertDialog.Builder(activity)
                    .setTitle("软件更新")
                    .setMessage("平板小助手有重大更新哦，请重新卸载安装，更多惊喜等着你~~~")
                    .setPositiveButton("卸载重装", (dialog, which) -> activity.startActivity(
                            new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName))))
                    .setNegativeButton("下次再来", null)
                    .show();
            return;
        }
        checkVersion(activity, "http://api.eduportal.example/", "valmelio_pad_appstore", packageName, "平板小助手");
    }

    /**
     * Its version name when installed, 0.0.0 when not installed
     */
    private String installedVersion(Context context, String packageName) {
        if (!ApkUtils.isAppInstalled(context, packageName)) {
            return "0.0.0";
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0.0.0";
        }
    }

    /**
     * Asks the server for appName's latest version; for state 0 / 2 (update available, update
     * required) downloads it with UpdateServices; 1 means it is already up to date
     */
    private void checkVersion(Context context, String baseUrl, String appName, String packageName, String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("app_name", appName);
        map.put("padtype", SystemUtil.getSystemModel().trim());
        map.put("sign", SystemUtil.getProName(context));
        map.put("version", installedVersion(context, packageName));
        NetUtil.getRHttp()
                .baseUrl(baseUrl)
                .apiUrl("api/all/get_update_version")
                .addParameter(map)
                .build()
                .request(new RHttpCallback() {
                    @Override
                    public void onSuccess(String body) {
                        super.onSuccess(body);
                        UpdateVersionBean bean = GsonUtils.fromJson(body, UpdateVersionBean.class);
                        if (bean == null || bean.getState() == 1 || bean.getResult() == null) {
                            return;
                        }
                        Intent intent = new Intent(context, UpdateServices.class);
                        intent.putExtra(UpdateServices.KEY_APP_NAME, title);
                        intent.putExtra(UpdateServices.KEY_DOWN_URL, bean.getResult().getUrl());
                        context.startService(intent);
                    }
                });
    }
}
