package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.activity.WebActivity;
import com.melrafen.net.student.utils.OpenFileUtil;

import rjw.net.baselibrary.base.BasePresenter;

public class WebActivityPresenter extends BasePresenter<WebActivity> {

    /**
     * Opens the file using the attached activity's context.
     */
    public void showFile(String filePath,String fileName)
    {
        OpenFileUtil.showFile(mView.getMContext(),filePath,fileName);
    }
}
