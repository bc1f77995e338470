/*
 * Ties ShowFileActivity to BasePresenter without adding requests or state.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.activity.ShowFileActivity;

import rjw.net.baselibrary.base.BasePresenter;

public class ShowFilePresenter extends BasePresenter<ShowFileActivity> {
}
