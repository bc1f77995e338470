/*
 * Shows refill options as a single-choice list. Each bean's select flag sets the selected state of
 * bg_line and the price text color, and mSelectedPos holds the chosen index. The two-argument
 * bindData draws a row from its flag; the three-argument one moves the choice by clearing the old
 * row, directly through its holder if one is attached or later with a full refresh, then marking
 * the new row. The RecyclerView passed in must be the one showing this adapter, because it is used
 * to find the old row's holder.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.RefillType;

import java.util.List;

import rjw.net.baselibrary.utils.Utils;
import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class WalletAdapter extends BaseListAdapter<RefillType.ResultBean> {

    private RecyclerView mLRecyclerView;
    /**
     * Starts at 0, so row 0 counts as chosen before any change; that bean's select flag has to
     * agree for row 0 to be drawn as selected.
     */
    private int mSelectedPos = 0;
    private Context mContext;

    /**
     * 需要传入 RecyclerView，用于在切换选中项时局部刷新上一个选中的 Item。
     */
    public WalletAdapter(Context context, RecyclerView lRecyclerView) {
        super(context);
        this.mContext = context;
        this.mLRecyclerView = lRecyclerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wallet_check;
    }

    @Override
    public void bindData(SuperViewHolder holder, int position) {
        RefillType.ResultBean bean = mDataList.get(position);
        TextView tv3 = (TextView) holder.getView(R.id.tv_text3);
        RelativeLayout lineLayout = (RelativeLayout) holder.getView(R.id.bg_line);
        TextView tv4 = (TextView) holder.getView(R.id.tv_text4);
        TextView tv1 = (TextView) holder.getView(R.id.tv_text1);

        /**
         * 根据 Item 的选中状态改变其显示效果
         */
        if (bean.isSelect()) {
            lineLayout.setSelected(true);
            tv3.setTextColor(Utils.getColor(mContext, R.color.text_bg));
        } else {
            lineLayout.setSelected(false);
            tv3.setTextColor(Utils.getColor(mContext, R.color.text_bg2));
        }
        // tv4 and tv3 both show refill_type, with tv3 adding a currency sign and unit; null values
        // print as "null" here.
        tv1.setText("赠送" + bean.getFree_give() + "R点");
        tv4.setText(bean.getRefill_type());
        tv3.setText("￥" + bean.getRefill_type() + "元");
    }

    @Override
    public void bindData(SuperViewHolder holder, final int selectedPos, List<Object> list) {
        // The base adapter's handling runs first; after it, selectedPos is the row being bound
        // with a payload.
        super.bindData(holder, selectedPos, list);
        final int finalOld = mSelectedPos;
        // Rebinding the current choice returns early, so the old row is never cleared and then set
        // again.
        if (selectedPos == finalOld) return;
        // findViewHolderForLayoutPosition returns null when no holder is laid out at that
        // position, for example when the row is scrolled off screen.
        SuperViewHolder oldHolder = (SuperViewHolder) mLRecyclerView.findViewHolderForLayoutPosition(finalOld);
        if (oldHolder != null) {
            // mSelectedPos still equals finalOld here, so this clears the old bean's flag along
            // with its views.
            mDataList.get(mSelectedPos).setSelect(false);
            TextView tv3 = (TextView) oldHolder.getView(R.id.tv_text3);
            RelativeLayout lineLayout = (RelativeLayout) oldHolder.getView(R.id.bg_line);
            lineLayout.setSelected(false);
            tv3.setTextColor(Utils.getColor(mContext, R.color.text_bg2));
        } else {
            // 上一个选中的 Item 不可见时，延后清除其选中状态并整体刷新
            mLRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mDataList.get(finalOld).setSelect(false);
                    notifyDataSetChanged();
                }
            });
        }

        // Example: moving from 0 to 2 while row 0 is visible clears row 0's flag and views, then
        // sets mSelectedPos to 2 and marks row 2's flag and views.
        mSelectedPos = selectedPos;
        mDataList.get(mSelectedPos).setSelect(true);
        RelativeLayout lineLayout = (RelativeLayout) holder.getView(R.id.bg_line);
        lineLayout.setSelected(true);
        TextView tv3 = (TextView) holder.getView(R.id.tv_text3);
        tv3.setTextColor(Utils.getColor(mContext, R.color.text_bg));
    }
}
