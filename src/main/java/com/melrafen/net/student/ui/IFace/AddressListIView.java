package com.melrafen.net.student.ui.IFace;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 地址列表IView
 */
public interface AddressListIView extends BaseIView {

}
