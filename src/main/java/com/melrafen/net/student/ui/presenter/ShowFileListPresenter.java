/*
 * Opens a local file for ShowFileListActivity by passing the view's context, a title and the local
 * path to OpenFileUtil.showFile, keeping no state.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.activity.ShowFileListActivity;
import com.melrafen.net.student.utils.OpenFileUtil;

import rjw.net.baselibrary.base.BasePresenter;

public class ShowFileListPresenter extends BasePresenter<ShowFileListActivity> {

    public void showFile(final String title, final String localUrl){
        OpenFileUtil.showFile(mView.getMContext(),title,localUrl);
    }
}
