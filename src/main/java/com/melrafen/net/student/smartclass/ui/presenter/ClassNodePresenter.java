/*
 * Queries stored note records through DbController, by subject and time range or by search text,
 * and turns them into date title rows and content rows for the ClassNodeIFace grid. getData
 * normalises the time bounds, then getDataBySubject queries and covertList groups. The subject and
 * bounds stay in fields so that delete can repeat the same query.
 */
package com.melrafen.net.student.smartclass.ui.presenter;

import android.text.TextUtils;

import com.melrafen.net.student.bean.BaseGridItemBean;
import com.melrafen.net.student.db.DbController;
import com.melrafen.net.student.db.FileInfo;
import com.melrafen.net.student.smartclass.ui.iface.ClassNodeIFace;
import com.melrafen.net.student.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BasePresenter;

public class ClassNodePresenter extends BasePresenter<ClassNodeIFace> {

    /**
     * Latest query result; covertList reads it.
     */
    private List<FileInfo> mData;

    public void getData(String name, String startTime, String endTime) {
        // A bound longer than the ten-digit sample is taken as milliseconds, so "1639929600000"
        // becomes "1639929600"; shorter strings pass unchanged.
        if(startTime.length()>timestampSample.length()){
            this.startTime = ""+Long.parseLong(startTime)/1000;
        } else {
            this.startTime = startTime;
        }
        if(endTime.length()>timestampSample.length()){
            this.endTime = ""+Long.parseLong(endTime)/1000;
        } else {
            this.endTime = endTime;
        }

        getDataBySubject(name);
    }

    /**
     * Text search ignores the stored subject and time fields and leaves them as they were.
     */
    public void getDataByStr(String content) {
        mData = DbController.getInstance(mView.getMContext()).searchAllByStr(content);
        List<BaseGridItemBean> data = covertList();
        mView.setGridList(data);
    }
    public void getDataBySubject(String name) {
        this.name = name;
        // An empty name or the literal 全部 means no subject filter, only the time range.
        if (!TextUtils.isEmpty(name) && !"全部".equals(name)) {
            mData = DbController.getInstance(mView.getMContext()).searchAllBySubNameAndTime(name,startTime,endTime);
        } else {
            mData = DbController.getInstance(mView.getMContext()).searchAll(startTime,endTime);
        }
        List<BaseGridItemBean> data = covertList();
        mView.setGridList(data);
    }
    /**
     * Adds a title before the first record and wherever a record's getCurrentDateBy2 key differs
     * from the previous record's. Keys D1, D1, D2 give title, content, content, title, content;
     * only neighbours are compared.
     */
    private List<BaseGridItemBean> covertList() {
        List<BaseGridItemBean> data = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (i == 0) {
                BaseGridItemBean title = new BaseGridItemBean();
                title.setTitle(mData.get(i).getNoteTime()+"");
                title.setType("title");
                data.add(title);
                BaseGridItemBean content = new BaseGridItemBean();
                content.setObject(mData.get(i));
                content.setType("content");
                data.add(content);
            } else {
                if (!(DateTimeUtil.getInstance().getCurrentDateBy2(mData.get(i).getNoteTime())).equals
                        (DateTimeUtil.getInstance().getCurrentDateBy2(mData.get(i - 1).getNoteTime()))) {
                    BaseGridItemBean title = new BaseGridItemBean();
                    title.setTitle(mData.get(i).getNoteTime()+"");
                    title.setType("title");
                    data.add(title);
                    BaseGridItemBean content = new BaseGridItemBean();
                    content.setObject(mData.get(i));
                    content.setType("content");
                    data.add(content);
                } else {
                    BaseGridItemBean content = new BaseGridItemBean();
                    content.setObject(mData.get(i));
                    content.setType("content");
                    data.add(content);
                }
            }

        }
        return data;
    }
    public void delete(String[] ids) {

        DbController.getInstance(mView.getMContext()).delete(ids);
        // Repeats the last subject and time query to refresh the grid; the stored bounds are
        // already seconds, so they pass through unchanged.
        getData(name,startTime,endTime);
    }

    //时间戳长度超过此值时视为毫秒，转换为秒
    String timestampSample="1639929600";
    String startTime;
    String endTime;
    String name;
}
