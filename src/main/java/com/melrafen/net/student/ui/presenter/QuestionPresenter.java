/*
 * Ties QuestionFragment to BasePresenter and adds no requests or state of its own.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.fragment.QuestionFragment;

import rjw.net.baselibrary.base.BasePresenter;

public class QuestionPresenter extends BasePresenter<QuestionFragment> {

}
