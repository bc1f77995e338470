/*
 * Loads the class timetable for the logged-in student. getDadaList shows a loading dialog and
 * reads the token and class id from the stored user. It sends them through RetrofitBean.getApi2
 * under the "classc" and "get_class_timetables" arguments, with a SimpleCallBack tagged "课程表".
 * Both showData overloads hide the dialog, but only the (code, data) form passes the raw response
 * string on to setTableList.
 */
package com.melrafen.net.student.ui.presenter;

import com.r.http.cn.httpUrl.RetrofitBean;
import com.r.http.cn.httpUrl.SimpleCallBack;
import com.melrafen.net.student.bean.CommitParam;
import com.melrafen.net.student.ui.activity.TableActivity;

import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.utils.user.UserUtils;

/**
 * 课程表
 */
public class TablePresenter extends BasePresenter<TableActivity> {

    public void getDadaList() {
        mView.showLoadDialog("");
        CommitParam commitParam = new CommitParam();
        commitParam.setToken(UserUtils.getInstance().getUser(mView.getMContext()).getResult().getToken());
        // The class id is turned into a String by appending "", because CommitParam takes it as
        // text.
        commitParam.setClassId(UserUtils.getInstance().getUser(mView.getMContext()).getResult().getClassId() + "");

        Map<String, String> p = commitParam.getClassS();
        RetrofitBean.getApi2().getClassS("classc", "get_class_timetables", p)
                .enqueue(new SimpleCallBack("课程表") {

            @Override
            protected void showData(int code, String data) {
                super.showData(code, data);
                try {
                    // The dialog is hidden before the data is handed over, so it closes even if
                    // setTableList throws; the catch keeps that exception inside the callback.
                    mView.hideLoadDialog();
                    mView.setTableList(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void showData(String data) {
                super.showData(data);
                mView.hideLoadDialog();

            }
        });
    }
}
