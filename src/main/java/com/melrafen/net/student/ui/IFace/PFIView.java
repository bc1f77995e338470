/*
 * Takes the avatar as a plain string, separate from the PersonInfoBean.ResultBean user info, so
 * each can be set on its own.
 */
package com.melrafen.net.student.ui.IFace;

import com.melrafen.net.student.bean.PersonInfoBean;

import rjw.net.baselibrary.base.BaseIView;

public interface PFIView extends BaseIView {

    void setUserHeadPhoto(String avatar);

    void setUserInfo(PersonInfoBean.ResultBean item);
}
