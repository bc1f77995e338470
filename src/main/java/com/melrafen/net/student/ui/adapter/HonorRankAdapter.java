/*
 * Renders a ranked honor list in which row order is the rank. Positions 0 to 2 show medal images,
 * and every row shows a 1-based rank label, a count and a nickname. The row belonging to the
 * logged-in user is highlighted: that user's id is read once at construction and compared with
 * each row's id as a string.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.Honor;
import com.melrafen.net.student.widget.ZQImageViewRoundOval;

import rjw.net.baselibrary.utils.Utils;
import rjw.net.baselibrary.utils.user.UserUtils;
import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class HonorRankAdapter extends BaseListAdapter {
    private ZQImageViewRoundOval imageView;
    private TextView textView, textViewContext, textViewMc;
    private Context context;
    private int layout;
    private String userId;


    public HonorRankAdapter(Context context, int layout) {
        super(context);
        this.context = context;
        this.layout = layout;
        // The id is read only here, so the highlight keeps following this user until a new adapter
        // is built; it is turned into a string to match the string form of each row id.
        userId = UserUtils.getInstance().getUser(context).getResult().getId()+"";
    }

    @Override
    public void bindData(SuperViewHolder holder, int position) {
        imageView = holder.getView(R.id.honor_tx);
        textView = holder.getView(R.id.honor_name);
        textViewContext = holder.getView(R.id.honor_context);
        Honor.ResultBean e = (Honor.ResultBean) mDataList.get(position);
        textViewMc = holder.getView(R.id.honor_mc_tv);
        LinearLayout linearLayout=holder.getView(R.id.phb_linear);
        ImageView imgMc=holder.getView(R.id.honor_mc);
        // Every branch sets visibility because row views are recycled; without the GONE branch a
        // row at position 5 could keep a medal from an earlier top-three row.
        if (position == 0) {
            imgMc.setVisibility(View.VISIBLE);
            imgMc.setImageResource(R.mipmap.honor_one);
        } else if (position == 1) {
            imgMc.setVisibility(View.VISIBLE);
            imgMc.setImageResource(R.mipmap.honor_two);
        } else if (position == 2) {
            imgMc.setVisibility(View.VISIBLE);
            imgMc.setImageResource(R.mipmap.honor_three);
        } else {
            imgMc.setVisibility(View.GONE);
        }
        // Both branches set background and text colour, so a recycled highlighted row is reset
        // when it shows another user.
        if (userId.equals(e.getId()+"")){
            linearLayout.setBackgroundColor(Utils.getColor(context,R.color.item_text_bg));
            textViewMc.setTextColor(Color.rgb(43,43,43));
        }else {
            linearLayout.setBackgroundColor(Color.TRANSPARENT);
            textViewMc.setTextColor(Color.rgb(141,141,141));
        }
        textViewContext.setText(e.getNiceCount() + "个");
        textView.setText(e.getUserNicename());//姓名
        // Position 0 shows 第1名 and position 9 shows 第10名.
        textViewMc.setText("第" + (position + 1) + "名");//名次
        Glide.with(mContext)
                .load(e.getAvatar())
                .placeholder(R.mipmap.photo)
                .into(imageView);
    }

    @Override
    public int getLayoutId() {
        return layout;
    }
}
