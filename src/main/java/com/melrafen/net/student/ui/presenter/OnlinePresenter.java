/*
 * Presenter bound to WorkFragment; it adds nothing to BasePresenter.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.fragment.WorkFragment;

import rjw.net.baselibrary.base.BasePresenter;

public class OnlinePresenter extends BasePresenter<WorkFragment> {

}
