package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.fragment.WebFragment;
import com.melrafen.net.student.utils.OpenFileUtil;

import rjw.net.baselibrary.base.BasePresenter;

public class WebPresenter extends BasePresenter<WebFragment> {


    /**
     * Opens the file using the attached fragment's context.
     */
    public void showFile(String filePath,String fileName)
    {
        OpenFileUtil.showFile(mView.getMContext(),filePath,fileName);
    }
}
