/*
 * Shows a student's history records in a multi-type list built on BaseListAdapter. getItemViewType
 * maps each record's ac_type of 0 to 3 to a view type. onCreateViewHolder then inflates that
 * type's own layout and wraps it in a matching holder subclass. bindData branches on the holder
 * subclass to fill the message and time text and to attach the click callback. Any other ac_type
 * defers to the base class for both the view type and the holder.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.UserHisBeanDetail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

/**
 * 学生历史记录
 */
public class UserHistoryAdapter extends BaseListAdapter<UserHisBeanDetail.ResultBean.ListsBean> {

    /**
     * View type ids. getItemViewType returns these fields and onCreateViewHolder compares against
     * them, so both methods depend on the same values.
     */
    private int HISTORY_TYPE_STCS = 0;
    private int HISTORY_TYPE_WTQD = 1;
    private int HISTORY_TYPE_GRRY = 2;
    private int HISTORY_TYPE_SSHD = 3;
    /**
     * Null until setOnHistoryItemClickListener is called; taps then only reach the analytics
     * helper.
     */
    private OnItemClickListener mOnItemClickListener;
    private String teacherName;   //教师名字

    public UserHistoryAdapter(Context context, String teacherName) {
        super(context);
        this.teacherName = teacherName;
    }

    @Override
    public void bindData(SuperViewHolder holder, int position) {
        // The record for this row, read from BaseListAdapter's mDataList.
        final UserHisBeanDetail.ResultBean.ListsBean itemBean = mDataList.get(position);
        // Branches on the holder's class, which onCreateViewHolder chose from the same record's
        // ac_type.
        if (holder instanceof STCSHolder) {
            TextView tvMsg = holder.itemView.findViewById(R.id.tv_msg);
            TextView tvTime = holder.itemView.findViewById(R.id.tv_time);

            // Concatenating with "" turns each value into text, and a null object shows as "null"
            // instead of failing.
            tvMsg.setText(itemBean.getContent() + "");
            tvTime.setText(itemBean.getAdd_time() + "");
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
        } else if (holder instanceof WTQDHolder) {
            // Fills the same message and time views and attaches the same click handling as the
            // STCS branch.
            TextView tvMsg = holder.itemView.findViewById(R.id.tv_msg);
            TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
            TextView tvSubjectAndTeacherName = holder.itemView.findViewById(R.id.tv_subject_and_teacher_name);

            tvMsg.setText(itemBean.getContent() + "");
            tvTime.setText(itemBean.getAdd_time() + "");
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
        } else if (holder instanceof KCZYHolder) {
            TextView tvMsg = holder.itemView.findViewById(R.id.tv_msg);
            TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
            TextView tvSubjectAndTeacherName = holder.itemView.findViewById(R.id.tv_subject_and_teacher_name);

            tvMsg.setText(itemBean.getContent() + "");
            tvTime.setText(itemBean.getAdd_time() + "");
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
        } else if (holder instanceof XSZCHolder) {
            TextView tvMsg = holder.itemView.findViewById(R.id.tv_msg);
            TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
            TextView tvSubjectAndTeacherName = holder.itemView.findViewById(R.id.tv_subject_and_teacher_name);

            tvMsg.setText(itemBean.getContent() + "");
            tvTime.setText(itemBean.getAdd_time() + "");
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
        } else if (holder instanceof GRRYHolder) {
            // Reached for records whose ac_type is 2.
            TextView tvMsg = holder.itemView.findViewById(R.id.tv_msg);
            TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
            TextView tvSubjectAndTeacherName = holder.itemView.findViewById(R.id.tv_subject_and_teacher_name);

            tvMsg.setText(itemBean.getContent() + "");
            tvTime.setText(itemBean.getAdd_time() + "");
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
        } else if (holder instanceof SSHDHolder) {
            // Reached for records whose ac_type is 3.
            TextView tvMsg = holder.itemView.findViewById(R.id.tv_msg);
            TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
            TextView tvSubjectAndTeacherName = holder.itemView.findViewById(R.id.tv_subject_and_teacher_name);

            tvMsg.setText(itemBean.getContent() + "");
            tvTime.setText(itemBean.getAdd_time() + "");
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
    }

    /**
     * Marker subclasses with no fields of their own; only their class tells bindData which branch
     * to run.
     */
    class STCSHolder extends SuperViewHolder {
        public STCSHolder(View itemView) {
            super(itemView);
        }
    }

    class WTQDHolder extends SuperViewHolder {
        public WTQDHolder(View itemView) {
            super(itemView);
        }
    }

    class KCZYHolder extends SuperViewHolder {
        public KCZYHolder(View itemView) {
            super(itemView);
        }
    }

    class XSZCHolder extends SuperViewHolder {
        public XSZCHolder(View itemView) {
            super(itemView);
        }
    }

    class GRRYHolder extends SuperViewHolder {
        public GRRYHolder(View itemView) {
            super(itemView);
        }
    }

    class SSHDHolder extends SuperViewHolder {
        public SSHDHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The view type numbers equal the ac_type codes. For example, ac_type 2 returns
     * HISTORY_TYPE_GRRY, which is 2, and that leads to the grry layout and a GRRYHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDataList.get(position).getAc_type() == 0) {
            return HISTORY_TYPE_STCS;
        } else if (mDataList.get(position).getAc_type() == 1) {
            return HISTORY_TYPE_WTQD;
        } else if (mDataList.get(position).getAc_type() == 2) {
            return HISTORY_TYPE_GRRY;
        } else if (mDataList.get(position).getAc_type() == 3) {
            return HISTORY_TYPE_SSHD;
        } else {
            // Values outside 0 to 3 defer to BaseListAdapter.
            return super.getItemViewType(position);
        }
    }

    public void setOnHistoryItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped row's position and its record.
     */
    interface OnItemClickListener {
        void onItemClick(int position, UserHisBeanDetail.ResultBean.ListsBean bean);
    }


    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * Each known type inflates its own layout without a parent. The parent argument is used only
     * when the call falls through to the base class.
     */
    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HISTORY_TYPE_STCS) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_user_history_stcs, null, false);
            return new STCSHolder(inflate);
        } else if (viewType == HISTORY_TYPE_WTQD) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_user_history_wtqd, null, false);
            return new WTQDHolder(inflate);
        }
        else if (viewType == HISTORY_TYPE_GRRY) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_user_history_grry, null, false);
            return new GRRYHolder(inflate);
        }
        else if (viewType == HISTORY_TYPE_SSHD) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_user_history_sshd, null, false);
            return new SSHDHolder(inflate);
        }
        // Only view types other than the four fields above reach this fallback.
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * The layout id given to BaseListAdapter. The four known types bypass it by inflating their
     * own layouts in onCreateViewHolder.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_user_history_def;
    }
}
