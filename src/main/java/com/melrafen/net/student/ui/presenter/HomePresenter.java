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
 * 首页：应用格子是学生在 SelectAppsActivity 里选好的应用（"apps" 里的 "list"，没选过时是那里的默认三项），
 * 轮播图来自服务器；点第一张轮播图时检查三个小助手应用的版本，有新版就下载。
 */
public class HomePresenter extends BasePresenter<HomeFragment> {

    /**
     * 已选的应用；没有保存过时用选择页默认选中的本地应用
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
     * 首页轮播图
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
     * 管控服务（小助手管控服务）有新版时下载
     */
    public void checkControllerApkVersion(Context context, String packageName) {
        checkVersion(context, null, "valmelio_pad_controller", packageName, "平板小助手管控服务");
    }

    /**
     * 数据服务（日志补丁）有新版时下载
     */
    public void checkPatchApkVersion(Context context, String packageName) {
        checkVersion(context, null, "valmelio_pad_log", packageName, "平板小助手数据服务");
    }

    /**
     * 应用市场（平板小助手）：装的是 1.0.0 时要卸载重装（同 MainPresenter 的提示），否则有新版时下载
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
     * 装着时为它的版本名，没装时为 0.0.0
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
     * 问服务器 appName 的最新版本；state 0 / 2（有新版、必须更新）时用 UpdateServices 下载，1 为已是最新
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
