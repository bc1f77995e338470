/*
 * Lets a WebIView open a file by path: showFile passes the view's context, path and name on to
 * OpenFileUtil.showFile.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.IFace.WebIView;
import com.melrafen.net.student.utils.OpenFileUtil;

import rjw.net.baselibrary.base.BasePresenter;

/**
 * Shared by WebActivity and VerticalWebActivity (both are WebIView)
 */
public class WebActivityPresenter extends BasePresenter<WebIView> {

    public void showFile(String filePath,String fileName)
    {
        OpenFileUtil.showFile(mView.getMContext(),filePath,fileName);
    }
}
