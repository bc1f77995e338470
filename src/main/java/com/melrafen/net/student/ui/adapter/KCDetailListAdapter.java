/*
 * Shows course sections as a single-choice list in which the selected section is drawn blue and
 * the rest black. mSelectedPos tracks the chosen row. The payload bind moves the selection to the
 * bound position, clearing the old row directly when its holder is on screen, or else through a
 * posted full refresh.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.CourseXX;

import java.util.List;

import rjw.net.baselibrary.utils.Utils;
import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class KCDetailListAdapter extends BaseListAdapter<CourseXX.ResultBean.SectionBean> {

    private int mSelectedPos = -1;//为选中状态设立标识位（默认是-1）
    private Context mContext;
    private RecyclerView mLRecyclerView;

    public KCDetailListAdapter(Context context, RecyclerView recyclerView) {
        super(context);
        mContext = context;
        mLRecyclerView = recyclerView;

        // Row 0 counts as selected from the start, so a payload bind at position 0 returns early;
        // in the plain bind each row's own select flag decides its colour.
        mSelectedPos = 0; // 选中状态索引为0
    }

    @Override
    public void bindData(SuperViewHolder holder, int i) {
        CourseXX.ResultBean.SectionBean sectionBean = mDataList.get(i);
        TextView text = (TextView) holder.getView(R.id.tv_name);
        if (sectionBean.isSelect()) {
            text.setTextColor(Utils.getColor(mContext, R.color.bule2));
        } else {
            text.setTextColor(Utils.getColor(mContext, R.color.black));
        }
        text.setText(sectionBean.getScName());
    }

    @Override
    public void bindData(final SuperViewHolder holder, int position, List<Object> payloads) {
        super.bindData(holder, position, payloads);
        int oldPos = mSelectedPos;
        final int finalOld = oldPos;
        // Example: with selection 0, a bind at 3 clears row 0, sets mSelectedPos to 3 and colours
        // row 3 blue.
        if (position == oldPos) return;

        SuperViewHolder oldHolder = (SuperViewHolder) mLRecyclerView.findViewHolderForLayoutPosition(oldPos);
        if (oldHolder != null) {
            mDataList.get(mSelectedPos).setSelect(false);
            TextView text = oldHolder.getView(R.id.tv_name);
            text.setTextColor(Utils.getColor(mContext, R.color.black));
        } else {
            // An off-screen old row has no holder, so its flag is cleared on a later pass and
            // notifyDataSetChanged rebinds rows from their flags, outside the current bind.
            mLRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mDataList.get(finalOld).setSelect(false);
                    notifyDataSetChanged();
                }
            });
        }
        mSelectedPos = position;
        mDataList.get(position).setSelect(true);
        TextView text = holder.getView(R.id.tv_name);
        text.setTextColor(Utils.getColor(mContext, R.color.bule2));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kcd;
    }
}
