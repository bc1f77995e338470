/*
 * Receives the user's score, profile data from PersonInfoBean.ResultBean, a signed-in flag and
 * whether the check-version button can be pressed.
 */
package com.melrafen.net.student.ui.IFace;

import com.melrafen.net.student.bean.PersonInfoBean;
import com.melrafen.net.student.bean.SignInfoBean;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 个人中心IView
 */
public interface GRZXIView extends BaseIView {

    /**
     * The score arrives as a SignInfoBean.ResultBean here, not as the ScoreSelectBean used by
     * SignIView.
     */
    void setUserScore(SignInfoBean.ResultBean item);

    void setUserInfo(PersonInfoBean.ResultBean item);

    //设置已签到
    void setSign(boolean isSign);

    //检测更新按钮可点击
    void setCheckVersionBtnClick(boolean state);

}
