/*
 * Ties the base presenter to UserHistoryFragment and adds no requests or state.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.fragment.UserHistoryFragment;

import rjw.net.baselibrary.base.BasePresenter;

public class UserHistoryPresenter extends BasePresenter<UserHistoryFragment> {
}
