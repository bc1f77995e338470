/*
 * Binds GridBean.ResultBean items from the base adapter's mDataList into the item_grid layout,
 * setting the name text and loading the image with Glide from a local or a server path.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.GridBean;

import rjw.net.baselibrary.utils.GlideLoadUtils;
import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class GridListAdapter extends BaseListAdapter<GridBean.ResultBean> {
    TextView buton;
    ImageView mImageView;
    RelativeLayout linear;
    private Context mContext;
    public boolean isScroll = false;

    public boolean isScroll() {
        return isScroll;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_grid;
    }

    public GridListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }
    @Override
    public void bindData(SuperViewHolder holder, int position) {
        GridBean.ResultBean result = mDataList.get(position);
        // These view fields are reassigned on each bind, so they point at the last bound row.
        buton = holder.getView(R.id.tv_item_text);
        mImageView = holder.getView(R.id.iv_back_img);
        linear = holder.getView(R.id.linear);
        buton.setText(result.getName());
        // fromType "0" selects tempLocal and any other value selects tempServer; a null fromType
        // throws. Neither load passes a placeholder.
        if (result.getFromType().equals("0")) {
            GlideLoadUtils.getInstance().glideLoad(mContext, result.getTempLocal(), mImageView);
        } else {
            GlideLoadUtils.getInstance().glideLoad(mContext, mDataList.get(position).getTempServer(), mImageView);
        }
    }
}
