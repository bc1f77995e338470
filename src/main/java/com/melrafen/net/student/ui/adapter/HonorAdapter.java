/*
 * Binds honor rows from the base adapter's mDataList into the layout passed to the constructor,
 * with flag choosing how they are read. In the phb mode the items are Honor.ResultBean ranking
 * entries: the first three positions get medal images, each row shows its rank, and the row whose
 * id equals userId is highlighted. In the mx mode the items are HonorMx.ResultBean entries showing
 * a time, a student name and a type. Avatars are loaded with Glide using the photo placeholder.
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
import com.melrafen.net.student.bean.HonorMx;
import com.melrafen.net.student.widget.ZQImageViewRoundOval;

import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class HonorAdapter extends BaseListAdapter {
    private Context context;
    private ZQImageViewRoundOval imageView;
    private TextView textView, textViewContext, textViewMc;
    private int layout;
    private String flag, userId;

    public HonorAdapter(Context context, int layout, String flag) {
        super(context);
        this.context = context;
        this.layout = layout;
        this.flag = flag;
    }

    /**
     * The phb mode needs this constructor: it compares userId with each row's id, and the
     * three-argument form leaves userId null.
     */
    public HonorAdapter(Context context, int layout, String flag, String student) {
        super(context);
        this.context = context;
        this.layout = layout;
        this.flag = flag;
        this.userId = student;
    }

    @Override
    public int getLayoutId() {
        return layout;
    }

    @Override
    public void bindData(SuperViewHolder holder, int position) {
        // Both modes' layouts must contain these three ids.
        imageView = holder.getView(R.id.honor_tx);
        textView = holder.getView(R.id.honor_name);
        textViewContext = holder.getView(R.id.honor_context);

        if ("phb".equals(flag)) {
            Honor.ResultBean bean = (Honor.ResultBean) mDataList.get(position);
            textViewMc = holder.getView(R.id.honor_mc_tv);
            LinearLayout linearLayout = holder.getView(R.id.phb_linear);
            ImageView mc = (ImageView) holder.getView(R.id.honor_mc);

            // Positions 0, 1 and 2 get the honor_one, honor_two and honor_three images, and every
            // other row hides the view, which also resets a recycled row that showed a medal.
            if (position == 0) {
                mc.setVisibility(View.VISIBLE);
                mc.setImageResource(R.mipmap.honor_one);
            } else if (position == 1) {
                mc.setVisibility(View.VISIBLE);
                mc.setImageResource(R.mipmap.honor_two);
            } else if (position == 2) {
                mc.setVisibility(View.VISIBLE);
                mc.setImageResource(R.mipmap.honor_three);
            } else {
                mc.setVisibility(View.GONE);
            }

            // The id is turned into a string before comparing, so id 42 matches userId "42"; both
            // branches set colors, so a recycled row loses an earlier highlight.
            if (userId.equals(bean.getId() + "")) {
                linearLayout.setBackgroundColor(Color.rgb(255, 232, 227));
                textViewMc.setTextColor(Color.rgb(43, 43, 43));
            } else {
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                textViewMc.setTextColor(Color.rgb(141, 141, 141));
            }

            textViewContext.setText(bean.getNiceCount() + "个");
            textView.setText(bean.getUserNicename());
            // The rank is position plus one, so list order is the ranking: position 0 shows "第1名".
            textViewMc.setText("第" + (position + 1) + "名");
            Glide.with(mContext).load(bean.getAvatar()).placeholder(R.mipmap.photo).into(imageView);
        }

        if ("mx".equals(flag)) {
            HonorMx.ResultBean bean = (HonorMx.ResultBean) mDataList.get(position);
            // In this mode textViewMc holds the honor_time view.
            textViewMc = holder.getView(R.id.honor_time);
            textViewMc.setText(bean.getAddtime());
            textView.setText(bean.getStuName());
            textViewContext.setText(bean.getType() + " " + "(*^▽^*)");
            Glide.with(mContext).load(bean.getStuAvatar()).placeholder(R.mipmap.photo).into(imageView);
        }

    }
}
