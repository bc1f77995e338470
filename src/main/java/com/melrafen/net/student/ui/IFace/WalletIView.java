/*
 * Receives a list of RefillType.ResultBean entries, and a separate string through setRB.
 */
package com.melrafen.net.student.ui.IFace;

import com.melrafen.net.student.bean.RefillType;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

public interface WalletIView extends BaseIView {

    void setListData(List<RefillType.ResultBean> list);

    void setRB(String rb);
}
