package com.melrafen.net.student.ui.IFace;

import com.melrafen.net.student.bean.UpdateVersionBean;

import rjw.net.baselibrary.base.BaseIView;

/**
 * 主页IView
 */
public interface MainIView extends BaseIView {

    //下载App应用商店版本
    void downLoadAppStoreApk(UpdateVersionBean versionBean);

    //下载App补丁
    void downLoadPatchApk(UpdateVersionBean versionBean);

    //另存apk
    void downLoadControllerApk(UpdateVersionBean versionBean);

    //显示是否补准备好的补丁
    void lastDownTask();

    //设置已签到
    void setSign(boolean isSign);
}
