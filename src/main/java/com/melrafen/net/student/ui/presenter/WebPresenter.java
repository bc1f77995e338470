/*
 * Opens a file for a WebIView by handing the view's context, the file path and the name to
 * OpenFileUtil.showFile.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.IFace.WebIView;
import com.melrafen.net.student.utils.OpenFileUtil;

import rjw.net.baselibrary.base.BasePresenter;

/**
 * Shared by the web pages (WebFragment, OutClassWebFragment, WebFragment2)
 */
public class WebPresenter extends BasePresenter<WebIView> {


    public void showFile(String filePath,String fileName)
    {
        OpenFileUtil.showFile(mView.getMContext(),filePath,fileName);
    }
}
