/*
 * Lists finished after-class homework entries in one fixed layout, showing each entry's create
 * time and title, and passes row clicks to an optional listener and then to the analytics tracker.
 * The divider above each row is hidden for row 0 only.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.UserOutClassHomeWorkHisBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class UserHistoryOutClassHomeWorkAdapter extends BaseListAdapter<UserOutClassHomeWorkHisBean.ResultBean> {

    private OnItemClickListener mOnItemClickListener;

    public UserHistoryOutClassHomeWorkAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(SuperViewHolder holder, int position) {
        UserOutClassHomeWorkHisBean.ResultBean itemBean = mDataList.get(position);
        // Views are looked up on each bind, so the layout must contain all four ids or the setters
        // below throw.
        View view = holder.itemView.findViewById(R.id.v_first_line);
        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        TextView tvSubjectAndTeacherName = holder.itemView.findViewById(R.id.tv_subject_and_teacher_name);
        TextView tvMsg = holder.itemView.findViewById(R.id.tv_msg);
        // Both branches are needed because a recycled holder may arrive with the divider hidden
        // from an earlier row 0.
        if (position == 0) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        tvTime.setText("" + itemBean.getCreate_time());
        tvSubjectAndTeacherName.setText("" + itemBean.getCreate_time());
        // The title follows a fixed Chinese prefix; a null title is shown as "null".
        tvMsg.setText("我完成了课后作业：" + itemBean.getTitle());
        // Captures this bind's position and bean; the listener field is read only when the click
        // happens, so setting it later still takes effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, itemBean);
                }
                // Runs on every click, with or without a listener.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_user_history_out_class_home_work;
    }


    public void setOnHistoryItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Receives the clicked row's position and bean as they were at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, UserOutClassHomeWorkHisBean.ResultBean item);
    }
}
