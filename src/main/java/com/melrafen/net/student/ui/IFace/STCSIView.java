package com.melrafen.net.student.ui.IFace;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 提交IView
 */
public interface STCSIView extends BaseIView {


    //上传成功
    void uploadSuccess();

    //The paper's questions and the answers I submitted (the result of STCSPresenter.getPaper)
    void setPaper(com.google.gson.JsonElement paper);
}
