/*
 * Shows in-school class history rows, each with the start time, a subject-and-teacher line and a
 * sentence naming the teacher and subject. bindData reads the row's record from BaseListAdapter's
 * mDataList and hides the v_first_line view on the first row. It forwards taps to the listener set
 * through setOnHistoryItemClickListener.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.UserInnerClassHisBean;
import com.melrafen.net.student.utils.DefaultUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

/**
 * 校内历史记录
 */
public class UserHistoryInnerClassAdapter extends BaseListAdapter<UserInnerClassHisBean.ResultBean.ListsBean> {
    /**
     * Null until setOnHistoryItemClickListener is called; taps then only reach the analytics
     * helper.
     */
    private OnItemClickListener mOnItemClickListener;

    public UserHistoryInnerClassAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(SuperViewHolder holder, int position) {
        final UserInnerClassHisBean.ResultBean.ListsBean itemBean = mDataList.get(position);
        // Views are looked up by id on every bind because the base holder stores no fields for
        // them.
        View viewFirstLine = holder.itemView.findViewById(R.id.v_first_line);
        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        TextView tvSubjectAndTeacherName = holder.itemView.findViewById(R.id.tv_subject_and_teacher_name);
        TextView tvMsg = holder.itemView.findViewById(R.id.tv_msg);
        // INVISIBLE keeps the view's layout space, so the first row keeps the same geometry as the
        // others. Other rows must set VISIBLE again because holders are reused.
        if (position == 0) {
            viewFirstLine.setVisibility(View.INVISIBLE);
        } else {
            viewFirstLine.setVisibility(View.VISIBLE);
        }
        tvTime.setText(itemBean.getStart_time() + "");
        // The subject id is turned into a string and mapped to a name by DefaultUtils. For a
        // teacher named X, the line reads the subject name, " | " and then X.
        tvSubjectAndTeacherName.setText(DefaultUtils.getSubjectClassName(itemBean.getSubject_id() + "") + " | " +
                itemBean.getTeacher_name());
        tvMsg.setText("我参与了" + itemBean.getTeacher_name() + "的" + DefaultUtils.getSubjectClassName(itemBean.getSubject_id() + "") + "课");

        // Replaced on every bind, so a reused holder reports this row's position and record.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, itemBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position, UserInnerClassHisBean.ResultBean.ListsBean bean);
    }

    public void setOnHistoryItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_history_inner_class;
    }
}
