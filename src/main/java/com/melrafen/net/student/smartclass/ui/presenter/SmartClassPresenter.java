/*
 * Presenter typed directly on SmartClassActivity, adding no behaviour beyond BasePresenter.
 */
package com.melrafen.net.student.smartclass.ui.presenter;

import com.melrafen.net.student.smartclass.ui.activity.SmartClassActivity;

import rjw.net.baselibrary.base.BasePresenter;

public class SmartClassPresenter extends BasePresenter<SmartClassActivity> {
}
