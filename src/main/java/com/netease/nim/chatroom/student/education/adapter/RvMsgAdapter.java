/*
 * Each gift cell is bound here: BaseQuickAdapter calls convert once per shown item with a recycled
 * holder, and convert sets the icon from the bean's drawable resource id and the label from its
 * name.
 */
package com.netease.nim.chatroom.student.education.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.student.R;
import com.netease.nim.chatroom.student.education.module.HdBean;

import java.util.List;

/**
 * The gift panel's grid: each cell shows a gift's icon and name
 */
public class RvMsgAdapter extends BaseQuickAdapter<HdBean, BaseViewHolder> {

    public RvMsgAdapter(int layoutResId, @Nullable List<HdBean> data, Context context) {
        super(layoutResId, data);
        // mContext is the base adapter's own field, so this makes the given Context the one the
        // adapter holds.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HdBean item) {
        ((ImageView) helper.getView(R.id.iv_hd_icon)).setImageResource(item.getIcon());
        helper.setText(R.id.tv_hd_name, item.getName());
    }
}
