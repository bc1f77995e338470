/*
 * Presenter bound to PSActivity; it adds nothing to BasePresenter.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.activity.PSActivity;

import rjw.net.baselibrary.base.BasePresenter;

public class PSnowPresenter extends BasePresenter<PSActivity> {

}
