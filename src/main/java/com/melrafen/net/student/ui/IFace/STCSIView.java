package com.melrafen.net.student.ui.IFace;

import rjw.net.baselibrary.base.BaseIView;

/**
 * describe 提交IView
 */
public interface STCSIView extends BaseIView {


    //上传成功
    void uploadSuccess();

    //试卷的题目和我交过的答案（STCSPresenter.getPaper 的 result）
    void setPaper(com.google.gson.JsonElement paper);
}
