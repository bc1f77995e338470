/*
 * Binds homework rows from ZYList.ResultBean entries into the layout id given at construction,
 * showing labelled title and time text plus a status badge and icon chosen from the finish flag.
 * When flag is yx the constructor also fills three-entry background and image arrays, and callers
 * can register an OnAgreeListener.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.ZYList;

import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class NewWorkAdapter extends BaseListAdapter {
    private Context context;
    private int layout;
    private String flag;
    private int[] bg;
    private int[] img;
    private int postion;
    private OnAgreeListener mOnAgreeListener;


    public NewWorkAdapter(Context context, int layout, String flag) {
        super(context);
        this.context = context;
        this.layout = layout;
        this.flag = flag;
        if ("yx".equals(flag)) {
            bg = new int[]{R.drawable.yjbiankuang_purple, R.drawable.yjbiankuang_green, R.drawable.yjbiankuang_pick};
            img = new int[]{R.mipmap.yx_1, R.mipmap.yx_2, R.mipmap.yx_3};
        }
    }

    /**
     * These views are shared fields overwritten on each bindData, so they point only at the last
     * bound row.
     */
    TextView content, name, time, state;
    TextView tvSend, tvTime;
    ImageView ivSend, ivTime, iv1;
    LinearLayout llImage;
    RelativeLayout sendRelative;

    @Override
    public void bindData(SuperViewHolder holder, int position) {
        ZYList.ResultBean bean = (ZYList.ResultBean) mDataList.get(position);
        content = holder.getView(R.id.work_title);
        name = holder.getView(R.id.work_name);
        time = holder.getView(R.id.work_time);
        state = holder.getView(R.id.work_state);
        iv1 = holder.getView(R.id.work_iv);
        // Both the subject label and the topic label take their value from getTitle.
        name.setText("作业科目：" + bean.getTitle());
        content.setText("作业题目：" + bean.getTitle());
        time.setText("作业时间：" + bean.getAddtime());
        // Only isFinish equal to 2 counts as submitted; 0, 1 or any other value shows the red 未开始
        // badge. Both branches reset text, background and icon for recycled rows.
        if (bean.getIsFinish()==2) {
            state.setText("已提交");
            state.setBackgroundResource(R.color.wtj);
            iv1.setImageResource(R.mipmap.ywc);
        } else {
            state.setText("未开始");
            state.setBackgroundResource(R.color.red);
            iv1.setImageResource(R.mipmap.wwc);
        }
    }

    @Override
    public int getLayoutId() {
        return layout;
    }

    public void setOnAgreeListener(OnAgreeListener mOnAgreeListener) {
        this.mOnAgreeListener = mOnAgreeListener;
    }

    public interface OnAgreeListener {
        void delete(int postion, String id);
    }
}
