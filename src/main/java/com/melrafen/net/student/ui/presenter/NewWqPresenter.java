/*
 * Presenter bound to CommitFragment; it adds nothing to BasePresenter.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.fragment.CommitFragment;

import rjw.net.baselibrary.base.BasePresenter;

public class NewWqPresenter extends BasePresenter<CommitFragment> {
}
