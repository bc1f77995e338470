/*
 * Presenter bound to NewEDFragment; it adds nothing to BasePresenter.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.fragment.NewEDFragment;

import rjw.net.baselibrary.base.BasePresenter;

public class NewEDPresenter extends BasePresenter<NewEDFragment> {

}
