/*
 * A RecyclerView adapter that lists BaseGridItemBean rows as either date title rows or FileInfo
 * content rows, and adds a multi-select delete mode. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder either formats a title's
 * timestamp or fills the name, subject, image and checkbox of a file row. The selection lives in
 * deleteMap, keyed by the row position as a decimal string. setDelete, selectAll and row clicks
 * change that map, and clicks and clearing post a ClassNodeBean on the default EventBus so
 * subscribers can react to the new selection. Outside delete mode, a click forwards the row
 * position to OnItemClickListener.
 */
package com.melrafen.net.student.smartclass.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.BaseGridItemBean;
import com.melrafen.net.student.bean.eventbusbean.ClassNodeBean;
import com.melrafen.net.student.db.FileInfo;
import com.melrafen.net.student.utils.DateTimeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rjw.net.baselibrary.utils.GlideLoadUtils;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class ClassGridListAWithTitledapter extends RecyclerView.Adapter<SuperViewHolder> {

    private List<BaseGridItemBean> mDataList;
    private Context mContext;
    /**
     * These are view-type codes. RecyclerView.Adapter's default getItemViewType returns 0, so the
     * fallback below also means TITLE.
     */
    private int TITLE = 0, CONTENT = 1;
    private OnItemClickListener mOnItemClickListener;

    public ClassGridListAWithTitledapter(Context context, List<BaseGridItemBean> mDataList, OnItemClickListener onItemClickListener) {
        this.mDataList = mDataList;
        this.mContext = context;
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Returns the live selection map, not a copy. A list of [title, file, file] with everything
     * selected holds the keys "1" and "2".
     */
    public Map<String, FileInfo> getDeleteMap() {
        return deleteMap;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The first row always gets the title layout, whatever its type says.
        if (position == 0) {
            return TITLE;
        } else if (mDataList.get(position).getType().equals("title")) {
            return TITLE;
        } else if (mDataList.get(position).getType().equals("content")) {
            return CONTENT;
        }
        // Any type other than "title" or "content" falls back to 0, which is the title layout, and
        // the title binding will then parse getTitle as a number.
        return super.getItemViewType(position);

    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        if (holder instanceof TitleHolder) {
            TextView titleTextView = holder.getView(R.id.class_node_time);
            String timeEnd = mDataList.get(position).getTitle();
            // The title is expected to be epoch time as a decimal string. Long.parseLong throws
            // NumberFormatException on null or non-numeric text.
            titleTextView.setText(DateTimeUtil.getInstance().getCurrentDateBy2(Long.parseLong(timeEnd)));
        } else if (holder instanceof ContentHolder) {
            // Content rows must carry a FileInfo as their object, otherwise this cast throws.
            FileInfo resultBean = (FileInfo) mDataList.get(position).getObject();
            TextView titleTextView = holder.getView(R.id.class_node_node_name);
            final RelativeLayout contentTextView = holder.getView(R.id.class_node_item_rl);
            TextView hideNameTextView = holder.getView(R.id.class_node_subject_name_hide);
            TextView textView = holder.getView(R.id.class_node_subject_name);
            ImageView imageView = holder.getView(R.id.class_node_node_img);
            CheckBox checkBox = holder.getView(R.id.checkbox);

            titleTextView.setText(resultBean.getNoteName());

            textView.setText(resultBean.getSubjectName());
            hideNameTextView.setText(resultBean.getSubjectName());

            GlideLoadUtils.loadImage(mContext, resultBean.getPath(), imageView);

            // Delete mode hides the normal subject label, shows the alternate subject label, and
            // shows the checkbox.
            if (isDelete) {
                textView.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
                hideNameTextView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.VISIBLE);
                hideNameTextView.setVisibility(View.GONE);
                checkBox.setVisibility(View.GONE);
                checkBox.setChecked(false);
            }
            // While select-all is on, each bound row adds itself to the selection and posts an
            // event, so rows bound after selectAll(true) stay selected.
            if (isDeleteAll) {
                deleteMap.put("" + position, resultBean);
                EventBus.getDefault().post(new ClassNodeBean());
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            // The checkbox state set by the two blocks above is overwritten here. The map alone
            // decides the final state, so a recycled holder never shows another row's check.
            if (deleteMap.get("" + position) != null) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }


            // The listener captures the position and the FileInfo at bind time.
            // notifyDataSetChanged in this adapter rebinds rows, which refreshes both.
            holder.itemView.setOnClickListener(new View.OnClickListener()

            {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (!isDelete) {
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.itemClick(position);
                    } else {
                        // In delete mode, a tap toggles the checkbox and mirrors the new state
                        // into deleteMap.
                        checkBox.setChecked(!checkBox.isChecked());
                        if (checkBox.isChecked()) {
                            deleteMap.put("" + position, resultBean);
                        } else {
                            deleteMap.remove("" + position);
                            // Unchecking any row turns select-all off, so later binds stop
                            // re-adding rows.
                            isDeleteAll = false;
                        }
                        EventBus.getDefault().post(new ClassNodeBean());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TITLE) {
            View mBanner = LayoutInflater.from(mContext).inflate(R.layout.item_class_node_title, null, false);
            return new TitleHolder(mBanner);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_node_content, null, false);
            return new ContentHolder(view);
        }
    }


    class ContentHolder extends SuperViewHolder {

        public ContentHolder(View rootView) {
            super(rootView);
        }
    }

    class TitleHolder extends SuperViewHolder {

        public TitleHolder(View rootView) {
            super(rootView);
        }
    }

    public boolean isScroll() {
        return isScroll;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    public boolean isScroll = false;

    private Map<String, FileInfo> deleteMap = new HashMap<>();

    boolean isDeleteAll;

    /**
     * Passing false clears the selection and posts an event. Passing true adds each row whose
     * object is a FileInfo, keyed by index, and skips title rows. In both cases the flag is stored
     * and every row is rebound.
     */
    public void selectAll(boolean flag) {
        if (!flag) {
            //全不选的时候清空
            deleteMap.clear();
            EventBus.getDefault().post(new ClassNodeBean());
        } else {
            for (int i = 0; i < mDataList.size(); i++) {
                Object object =
                        mDataList.get(i).getObject();
                if (object instanceof FileInfo) {
                    FileInfo dvo = (FileInfo) object;
                    deleteMap.put("" + i, dvo);
                }
            }
        }
        isDeleteAll = flag;
        notifyDataSetChanged();
    }

    private boolean isDelete;

    /**
     * Entering or leaving delete mode always empties the selection and rebinds. No event is posted
     * here.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
        deleteMap.clear();
        notifyDataSetChanged();

    }
}
