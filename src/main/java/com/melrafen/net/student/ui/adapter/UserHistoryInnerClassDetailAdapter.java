/*
 * Shows one history list in which each entry's ac_type picks one of four row layouts and holder
 * classes. getItemViewType maps ac_type 0 to 3 to Constants history types, onCreateViewHolder
 * inflates the matching layout, and bindData fills in content and add time and wires the click.
 * The divider view is hidden on row 0 and shown on every other row. Clicks go to a listener set
 * through setOnHistoryItemClickListener, which is read when the click happens. Any other ac_type
 * falls back to the base adapter's view type and holder, for which bindData only sets the divider.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrafen.net.student.IFace.Constants;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.UserHisBeanDetail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class UserHistoryInnerClassDetailAdapter extends BaseListAdapter<UserHisBeanDetail.ResultBean.ListsBean> {

    /**
     * Read inside each click handler rather than at bind time, so a listener set after rows are
     * bound still gets their clicks; while it is null, clicks only reach the analytics tracker.
     */
    private OnItemClickListener mOnItemClickListener;
    private String teacherName;

    public UserHistoryInnerClassDetailAdapter(Context context, String teacherName) {
        super(context);
        this.teacherName = teacherName;
    }

    @Override
    public void bindData(SuperViewHolder holder, int position) {

        // Rows are looked up by position in mDataList, so position must be below the list size or
        // get throws.
        UserHisBeanDetail.ResultBean.ListsBean itemBean = mDataList.get(position);
        // Looked up before the holder type is checked, so every row layout this adapter binds must
        // contain v_first_line, or setVisibility throws on null.
        View view = holder.itemView.findViewById(R.id.v_first_line);
        // INVISIBLE keeps the space the line takes, so row 0 keeps the same layout as the others;
        // because views are recycled, the else branch must restore VISIBLE when a holder is reused
        // at a later position.
        if (position == 0) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        // The holder class, chosen in onCreateViewHolder from the view type, picks the branch; all
        // four branches bind the same two fields, so the rows differ only in their inflated
        // layout.
        if (holder instanceof WTQDHolder) {
            TextView tvMsg = holder.itemView.findViewById(R.id.tv_msg);
            TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
            TextView tvSubjectAndTeacherName = holder.itemView.findViewById(R.id.tv_subject_and_teacher_name);
            // Concatenating with an empty string shows a null content as the text "null" instead
            // of throwing.
            tvMsg.setText("" + itemBean.getContent());
            tvTime.setText("" + itemBean.getAdd_time());
            // A new listener replaces the one from the holder's previous position on each bind; it
            // captures this bind's position and itemBean, which are what the callback receives.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, itemBean);
                    }
                    // Reports the click to the analytics SDK after the listener runs, whether or
                    // not a listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (holder instanceof STCSHolder) {
            TextView tvMsg = holder.itemView.findViewById(R.id.tv_msg);
            TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
            TextView tvSubjectAndTeacherName = holder.itemView.findViewById(R.id.tv_subject_and_teacher_name);
            tvMsg.setText("" + itemBean.getContent());
            tvTime.setText("" + itemBean.getAdd_time());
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
            TextView tvMsg = holder.itemView.findViewById(R.id.tv_msg);
            TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
            TextView tvSubjectAndTeacherName = holder.itemView.findViewById(R.id.tv_subject_and_teacher_name);
            tvMsg.setText("" + itemBean.getContent());
            tvTime.setText("" + itemBean.getAdd_time());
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
            TextView tvMsg = holder.itemView.findViewById(R.id.tv_msg);
            TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
            TextView tvSubjectAndTeacherName = holder.itemView.findViewById(R.id.tv_subject_and_teacher_name);
            tvMsg.setText("" + itemBean.getContent());
            tvTime.setText("" + itemBean.getAdd_time());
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

    @Override
    public int getItemViewType(int position) {
        // Example: ac_type 2 returns HISTORY_TYPE_GRRY, which onCreateViewHolder turns into a
        // GRRYHolder with the grry layout; the four constants have to differ from each other for
        // this round trip to pick the right holder.
        if (mDataList.get(position).getAc_type() == 0) {
            return Constants.HISTORY_TYPE_STCS;
        } else if (mDataList.get(position).getAc_type() == 1) {
            return Constants.HISTORY_TYPE_WTQD;
        } else if (mDataList.get(position).getAc_type() == 2) {
            return Constants.HISTORY_TYPE_GRRY;
        } else if (mDataList.get(position).getAc_type() == 3) {
            return Constants.HISTORY_TYPE_SSHD;
        } else {
            return super.getItemViewType(position);
        }
    }

    public void setOnHistoryItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_history_def;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }


    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType values come from getItemViewType above; inflating with a null parent means the
        // row XML's root layout params are not applied against the RecyclerView.
        if (viewType == Constants.HISTORY_TYPE_STCS) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_history_stcs, null, false);
            return new STCSHolder(view);
        } else if (viewType == Constants.HISTORY_TYPE_WTQD) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_history_wtqd, null, false);
            return new WTQDHolder(view);
        } else if (viewType == Constants.HISTORY_TYPE_GRRY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_history_grry, null, false);
            return new GRRYHolder(view);
        } else if (viewType == Constants.HISTORY_TYPE_SSHD) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_history_sshd, null, false);
            return new SSHDHolder(view);
        } else {
            // Types outside the four go to the base adapter's own holder, which bindData handles
            // only through the divider step.
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Holder classes carry no fields of their own; bindData tells rows apart only by an instanceof
     * check on them.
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
     * Called on a row click with the position and bean captured when that row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, UserHisBeanDetail.ResultBean.ListsBean item);
    }
}
