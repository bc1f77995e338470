/*
 * Holds a BaseFragment through a WeakReference, so the fragment can still be garbage collected.
 */
package com.melrafen.net.student.utils;

import java.lang.ref.WeakReference;

import rjw.net.baselibrary.base.BaseFragment;

public class Salad extends WeakReference<BaseFragment> {

    public Salad(BaseFragment r) {
        super(r);
    }
}
