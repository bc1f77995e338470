/*
 * Adds one method to BaseIView, which switches whether the login button can be clicked.
 */
package com.melrafen.net.student.ui.IFace;

import rjw.net.baselibrary.base.BaseIView;

public interface LoginIView extends BaseIView {

    //设置按钮为可点击
    void setLoginButton(boolean isCanClick);
}
