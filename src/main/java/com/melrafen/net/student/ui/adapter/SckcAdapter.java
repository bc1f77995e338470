/*
 * Shows a course list where each row gets a course name and a picture loaded through
 * GlideLoadUtils from the course's picture URL, using the layout id passed to the constructor.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.Course;

import rjw.net.baselibrary.utils.GlideLoadUtils;
import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class SckcAdapter extends BaseListAdapter<Course.ResultBean> {
    private TextView courseName;
    private ImageView titleIV;
    private Context context;
    private int layout;
    private String flag;
    private LinearLayout mLinearLayout;


    public SckcAdapter(Context context, int layout, String flag) {
        super(context);
        this.context = context;
        this.layout = layout;
        this.flag = flag;
    }

    @Override
    public int getLayoutId() {
        return layout;
    }

    @Override
    public void bindData(SuperViewHolder holder, int position) {
        // The layout given to the constructor must contain course_name and course_img, since both
        // are looked up here on every bind; the two fields only ever point at the row being bound
        // at that moment.
        Course.ResultBean bean = mDataList.get(position);
        courseName = (TextView) holder.getView(R.id.course_name);
        titleIV = (ImageView) holder.getView(R.id.course_img);

        courseName.setText(bean.getCsName());
        GlideLoadUtils.getInstance().glideLoad(context, bean.getCsPicture(), titleIV, R.mipmap.banner1);

    }
}
