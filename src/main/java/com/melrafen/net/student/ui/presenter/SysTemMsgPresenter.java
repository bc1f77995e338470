/*
 * Ties the base presenter to SystemMsgActivity and adds no requests or state.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.activity.SystemMsgActivity;

import rjw.net.baselibrary.base.BasePresenter;

public class SysTemMsgPresenter extends BasePresenter<SystemMsgActivity> {
}
