/*
 * Shows course sections as text rows and highlights one selected section in blue, with all the
 * others in black. The plain bind colors each row from its bean's select flag. The payload bind
 * moves the selection: it clears the old row's flag and color, directly when that row is on screen
 * and through a posted full refresh when it is not, then marks the new position. mSelectedPos
 * starts at 0, so a payload bind for row 0 changes nothing until another row has been selected.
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

public class CourseAdapter extends BaseListAdapter<CourseXX.ResultBean.SectionBean> {
    private int mSelectedPos=-1;
    private RecyclerView mLRecyclerView;

    public CourseAdapter(Context mContext, RecyclerView mLRecyclerView) {
        super(mContext);
        this.mLRecyclerView=mLRecyclerView;
        mSelectedPos = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_play_item;
    }

    @Override
    public void bindData(final SuperViewHolder holder, final int position) {
        CourseXX.ResultBean.SectionBean sectionBean = mDataList.get(position);
        TextView name = (TextView) holder.getView(R.id.tv_name);
        // The color comes only from the bean's flag, so rows that are bound again keep their
        // highlight.
        if (sectionBean.isSelect()){
            name.setTextColor(Utils.getColor(mContext,R.color.bule2));
        }else {
            name.setTextColor(Utils.getColor(mContext,R.color.black));
        }
        name.setText(sectionBean.getScName());

    }

    @Override
    public void bindData(SuperViewHolder holder, final int selectedPos, List<Object> payloads) {
        super.bindData(holder, selectedPos, payloads);
        // Selecting the row that is already selected returns early, with no change.
        if (selectedPos == mSelectedPos) {
            return;
        }
        //记录要取消选择的position
        int oldSelectedPos = mSelectedPos;
        //如果这个position已经滑动到屏幕外，则返回null
        SuperViewHolder oldHolder = (SuperViewHolder) mLRecyclerView.findViewHolderForLayoutPosition(oldSelectedPos);
        if (oldHolder != null) {
            //隐藏上一选中的，直接操作oldHolder
            mDataList.get(mSelectedPos).setSelect(false);
            ((TextView)oldHolder.getView(R.id.tv_name)).setTextColor(Utils.getColor(mContext,R.color.black));
        } else {
            final int finalOldSelectedPos = oldSelectedPos;
            // Posting runs the full refresh after the current bind pass, because RecyclerView does
            // not accept change notifications while it is laying out.
            mLRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mDataList.get(finalOldSelectedPos).setSelect(false);
                    notifyDataSetChanged();
                }
            });
        }

        //修改当前position的选中信息
        mSelectedPos = selectedPos;
        // The flag is set on the bean as well as the text color, so a later plain bind shows the
        // same highlight.
        mDataList.get(selectedPos).setSelect(true);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setTextColor(Utils.getColor(mContext,R.color.bule2));
    }


}
