/*
 * Presenter for AddressListFragment with no members beyond those inherited from BasePresenter.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.ui.fragment.AddressListFragment;

import rjw.net.baselibrary.base.BasePresenter;

public class AddressListPresenter extends BasePresenter<AddressListFragment> {

}
