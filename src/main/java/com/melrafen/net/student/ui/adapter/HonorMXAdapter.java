/*
 * Binds honor-record rows in a list: each position's HonorMx.ResultBean supplies a time, a student
 * name, a type text and an avatar URL, which go into the views of the layout id given at
 * construction. The base adapter inflates that layout through getLayoutId and calls bindData for
 * each shown position.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.HonorMx;
import com.melrafen.net.student.widget.ZQImageViewRoundOval;

import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class HonorMXAdapter extends BaseListAdapter {
    private ZQImageViewRoundOval imageView;
    private TextView textView, textViewContext, textViewMc;
    private Context context;
    private int layout;
    private String userId;
    private String flag;

    public HonorMXAdapter(Context context, int layout, String flag) {
        super(context);
        this.context = context;
        this.layout = layout;
        this.flag = flag;
    }

    @Override
    public void bindData(SuperViewHolder holder, int position) {
        Log.d(TAG, "bindData: "+position);
        imageView = holder.getView(R.id.honor_tx);
        textView = holder.getView(R.id.honor_name);
        textViewContext = holder.getView(R.id.honor_context);

        // The cast assumes every entry in mDataList is a HonorMx.ResultBean; any other type throws
        // ClassCastException here.
        HonorMx.ResultBean resultBean= (HonorMx.ResultBean) mDataList.get(position);
        textViewMc = holder.getView(R.id.honor_time);
        textViewMc.setText(resultBean.getAddtime());
        textView.setText(resultBean.getStuName());//姓名
        // The type text always gets a fixed emoticon appended.
        textViewContext.setText(resultBean.getType()+" (*^▽^*)");
        // Glide shows the photo placeholder until the avatar has loaded.
        Glide.with(mContext)
                .load(resultBean.getStuAvatar())
                .placeholder(R.mipmap.photo)
                .into(imageView);
    }

    @Override
    public int getLayoutId() {
        return layout;
    }
}
