/*
 * Shows courses as a name and a picture loaded through GlideLoadUtils, with banner1 passed along
 * as the image resource argument.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.Course;

import rjw.net.baselibrary.utils.GlideLoadUtils;
import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class YgkcAdapter extends BaseListAdapter<Course.ResultBean> {


    private Context context;
    //标题
    private TextView courseName;
    /**
     * Like courseName, reassigned on every bind, so both only refer to the most recently bound row
     * and are used right away in bindData.
     */
    private ImageView titleIV;

    public YgkcAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bindData(SuperViewHolder holder, int position) {
        Course.ResultBean bean = (Course.ResultBean) mDataList.get(position);
        //标题
        courseName = (TextView) holder.getView(R.id.course_name);
        //图标
        titleIV = (ImageView) holder.getView(R.id.course_img);
        // A null course name leaves the view with empty text, as TextView.setText accepts null.
        courseName.setText(bean.getCsName());

        GlideLoadUtils.getInstance().glideLoad(context, bean.getCsPicture(), titleIV, R.mipmap.banner1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_new_course;
    }
}
