/*
 * Takes user info from PersonInfoBean.ResultBean and score from ScoreSelectBean.ResultBean, in two
 * separate calls that each set one part.
 */
package com.melrafen.net.student.ui.IFace;

import com.melrafen.net.student.bean.PersonInfoBean;
import com.melrafen.net.student.bean.ScoreSelectBean;

import rjw.net.baselibrary.base.BaseIView;

public interface WalletMainView extends BaseIView {
    void setData(PersonInfoBean.ResultBean item);

    void setUserScore(ScoreSelectBean.ResultBean item);
}
