/*
 * Combines four beans: score from ScoreSelectBean, sign-in info from SignInfoBean, earned points
 * from SignBean and honors from UserHonorListBean. Sign state has two boolean setters, setSign and
 * setIsSign.
 */
package com.melrafen.net.student.ui.IFace;

import com.melrafen.net.student.bean.ScoreSelectBean;
import com.melrafen.net.student.bean.SignBean;
import com.melrafen.net.student.bean.SignInfoBean;
import com.melrafen.net.student.bean.UserHonorListBean;

import java.util.List;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 签到IViews
 */
public interface SignIView extends BaseIView {

    /**
     * This score is a ScoreSelectBean.ResultBean, unlike GRZXIView, which takes SignInfoBean for
     * its score.
     */
    void setUserScore(ScoreSelectBean.ResultBean item);

    //设置已签到
    void setSign(boolean isSign);

    //设置按钮是否可点击
    void setEnabled(boolean isTrue);

    //设置用户拥有的荣誉信息
    void setUserHonorList(List<UserHonorListBean.ResultBean> list);

    //设置获得的积分
    void setData(SignBean.ResultBean item);

    //显示获得积分提示框
    void showGetScoreDialog();


    /**
     * Delivers the SignInfoBean result, which is kept apart from the score passed to setUserScore.
     */
    void setSignInfoData(SignInfoBean.ResultBean item);

    void setIsSign(boolean isSign);
}
