/*
 * Ties ShowPicActivity to BasePresenter with no added behavior.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.activity.ShowPicActivity;

import rjw.net.baselibrary.base.BasePresenter;

public class ShowPicPresenter extends BasePresenter<ShowPicActivity> {
}
