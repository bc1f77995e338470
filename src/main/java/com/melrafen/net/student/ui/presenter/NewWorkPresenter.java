/*
 * Presenter bound to NewWorkActivity; it adds nothing to BasePresenter.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.activity.NewWorkActivity;

import rjw.net.baselibrary.base.BasePresenter;

public class NewWorkPresenter extends BasePresenter<NewWorkActivity> {

}
