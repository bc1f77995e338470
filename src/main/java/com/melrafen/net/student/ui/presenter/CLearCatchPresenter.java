/*
 * Presenter for ClearCatchFragment that declares nothing beyond what BasePresenter provides.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.fragment.ClearCatchFragment;

import rjw.net.baselibrary.base.BasePresenter;

public class CLearCatchPresenter extends BasePresenter<ClearCatchFragment> {


}
