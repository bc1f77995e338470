/*
 * Presenter bound to LockIFace that adds no behaviour beyond BasePresenter.
 */
package com.melrafen.net.student.smartclass.ui.presenter;

import com.melrafen.net.student.smartclass.ui.iface.LockIFace;

import rjw.net.baselibrary.base.BasePresenter;

public class LockPresenter extends BasePresenter<LockIFace> {
}
