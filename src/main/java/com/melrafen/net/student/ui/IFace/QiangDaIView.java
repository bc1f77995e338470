package com.melrafen.net.student.ui.IFace;

import com.melrafen.net.student.bean.ContentBean;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 抢答IView
 */
public interface QiangDaIView extends BaseIView {


    //取选题id
    String getPid();

    //是否创建
    String getACType();

    //文件id
    String getFClassId();

    //图片地址
    String getImageUrl();

    //token
    String getToken();

    //获取数据
    ContentBean getContent();
}
