package com.melrafen.net.student.ui.IFace;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 提交IView
 */
public interface STCSIView extends BaseIView {


    //上传成功
    void uploadSuccess();
}
