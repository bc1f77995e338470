/*
 * Renders TodayCourse items as cells of a course table. Every eighth cell gets a light blue
 * background, and cells with no course or a dash show no text.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.TodayCourse;

import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class TodayCouresAdapter extends BaseListAdapter {
    private Context context;

    public TodayCouresAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.class_table_item;
    }

    @Override
    public void bindData(SuperViewHolder holder, int position) {
        TextView tv = (TextView) holder.getView(R.id.course_tv);

        TodayCourse todayCourse = (TodayCourse) mDataList.get(position);
        // Positions 0, 8, 16 and so on get the tint. Other cells reset to no background, so a
        // recycled cell does not keep an old tint.
        if (position % 8 == 0) {
            tv.setBackgroundColor(Color.rgb(216, 239, 248));
        } else {
            tv.setBackgroundResource(0);
        }
        String examName = todayCourse.getCourse();
        // A null course and the "-" placeholder both render as empty text.
        if (examName == null || "-".equals(examName)) {
            tv.setText("");
        } else {
            tv.setText(todayCourse.getCourse());
        }
        // Colour and gravity are set on every bind, so cells look the same however they were used
        // before.
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
    }
}
