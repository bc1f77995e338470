/*
 * Shows badges as a name plus an image loaded through GlideLoadUtils, choosing between two image
 * URLs on the badge from its getstatus value.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.ListBadge;
import com.melrafen.net.student.widget.ZQImageViewRoundOval;

import rjw.net.baselibrary.utils.GlideLoadUtils;
import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

/**
 * Raw BaseListAdapter, so bindData casts each item to ListBadge.ResultBean; any other item type in
 * the list throws ClassCastException there.
 */
public class UserHonorListAdapter extends BaseListAdapter {

    public UserHonorListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(SuperViewHolder holder, int position) {
        ListBadge.ResultBean bean = (ListBadge.ResultBean) mDataList.get(position);
        ZQImageViewRoundOval view = (ZQImageViewRoundOval) holder.getView(R.id.iv_temp);
        TextView name_tv = (TextView) holder.getView(R.id.tv_name);
        name_tv.setText("" + bean.getMedal_name());
        // Status "1" picks medal_c and any other value, null included, picks medal_g; calling
        // equals on the constant avoids a NullPointerException for a null status.
        if ("1".equals(bean.getGetstatus())) {
            GlideLoadUtils.getInstance().glideLoad((Context) mContext, bean.getMedal_c(), (ImageView) view, R.mipmap.test);
        } else {
            GlideLoadUtils.getInstance().glideLoad((Context) mContext, bean.getMedal_g(), (ImageView) view, R.mipmap.test);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_honor_list;
    }
}
