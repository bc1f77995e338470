/*
 * Lists graded test questions with the student's answer beside each. Each row pairs the STCS at a
 * position with the IDName at the same position in a second list. When that answer exists, the
 * title adds the student's answer and, unless its id is "0", the correct answer, and an add button
 * reports the position to the listener. Without an answer, only number, score and title are shown.
 * Type 1 questions also show their four options on a second line.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.IDName;
import com.melrafen.net.student.bean.STCS;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class STCSListViewAdapter extends BaseAdapter {
    private Context mContext;

    private OnDeleteListener mOnDeleteListener;

    /**
     * Answers aligned by index with mDataStcs; the list may be shorter, and rows past its end are
     * shown without an answer.
     */
    private ArrayList<IDName>  mData = new ArrayList<>();
    private ArrayList<STCS> mDataStcs;

    public STCSListViewAdapter(Context mContext, ArrayList<STCS> mDataStcs,ArrayList<IDName> data, String answer, String myanswer, float pointcard) {
        this.mContext = mContext;
        this.mData = data;
        this.mDataStcs = mDataStcs;
    }

    @Override
    public int getCount() {
        return mDataStcs==null ? 0 : mDataStcs.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataStcs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    private class ViewHolder {
        CircleImageView avatar;
        TextView title,titleTv;
        TextView time;
        TextView name;
        TextView addWQ;
        /**
         * The layout's own title size in pixels, captured once so a row can undo the 20sp size set
         * for rows without an answer.
         */
        float titleSize;
        ViewHolder(View convertView) {
            title = (TextView) convertView.findViewById(R.id.title);
            titleSize = title.getTextSize();
            titleTv = (TextView) convertView.findViewById(R.id.title_nr);
            addWQ= convertView.findViewById(R.id.add_wq);
        }
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.stcs_tm_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A row with no question info is returned without rebinding any of its text.
        if (mDataStcs.get(position).getTiInfo()!=null) {
            if (mData.size() > position) {
                // Puts back the layout size in px, since a recycled view may still carry the 20sp
                // size from the branch below.
                viewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.titleSize);
                // Example: question 3 worth 5 points, answered B with correct answer A, shows
                // 3.(5分)title(我的答案:B正确答案:A); an answer id of "0" drops the correct-answer part.
                if ("0".equals(mData.get(position).getId())) {
                    viewHolder.title.setText(mDataStcs.get(position).getTiInfo().getId() + ".(" + mDataStcs.get(position).getTiScore() + "分)" + mDataStcs.get(position).getTiInfo().getTitle() + "(我的答案:" + mData.get(position).getName() + ")");
                }else{
                    if (mDataStcs.get(position).getTiInfo().getTypeid()==3) {
                        // For type 3 a stored answer of "1" shows as 对 and any other value as 错.
                        String dd="1".equals(mDataStcs.get(position).getTiInfo().getDaan()) ? "对" : "错";
                        viewHolder.title.setText(mDataStcs.get(position).getTiInfo().getId() + ".(" + mDataStcs.get(position).getTiScore() + "分)" + mDataStcs.get(position).getTiInfo().getTitle() + "(我的答案:" + mData.get(position).getName()+ "正确答案:"+dd + ")");
                    }else {
                        viewHolder.title.setText(mDataStcs.get(position).getTiInfo().getId() + ".(" + mDataStcs.get(position).getTiScore() + "分)" + mDataStcs.get(position).getTiInfo().getTitle() + "(我的答案:" + mData.get(position).getName() + "正确答案:" + mDataStcs.get(position).getTiInfo().getDaan() + ")");
                    }
                }
                viewHolder.addWQ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        mOnDeleteListener.delete(position, "addwq");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }else{
                // Clearing the listener keeps a recycled view from reporting the position of the
                // row it showed before.
                viewHolder.addWQ.setOnClickListener(null);
                viewHolder.title.setTextSize(20);
                viewHolder.title.setText(mDataStcs.get(position).getTiInfo().getId()+".("+mDataStcs.get(position).getTiScore()+"分)"+mDataStcs.get(position).getTiInfo().getTitle());
            }
            // Only type 1 shows the option line; other types hide it, so a recycled view does not
            // keep stale options.
            if (mDataStcs.get(position).getTiInfo().getTypeid() != 1) {
                viewHolder.titleTv.setVisibility(View.GONE);
            }else{
                viewHolder.titleTv.setVisibility(View.VISIBLE);
                viewHolder.titleTv.setText("A  " + mDataStcs.get(position).getTiInfo().getXa() + "\tB  " + mDataStcs.get(position).getTiInfo().getXb() + "\tC  " + mDataStcs.get(position).getTiInfo().getXc() + "\tD  " + mDataStcs.get(position).getTiInfo().getXd());
            }

        }

        return convertView;
    }

    public void setOnDeleteListener(OnDeleteListener mOnDeleteListener) {
        this.mOnDeleteListener = mOnDeleteListener;
    }

    /**
     * Gets the row position and an action tag, which is "addwq" from the add button.
     */
    public interface OnDeleteListener {
        void delete(int index, String actionTag);
    }



}
