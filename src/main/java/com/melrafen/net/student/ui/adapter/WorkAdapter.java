/*
 * Binds each item's title into a layout chosen by the caller; the flag string is stored and, when
 * it equals "yx", also fills two three-entry resource arrays.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.WQ;

import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

/**
 * Raw adapter: bindData casts every item to WQ.ResultBean, so the list must hold only that type.
 */
public class WorkAdapter extends BaseListAdapter {

    /**
     * Returned by getLayoutId; the layout it names must contain a view with id title.
     */
    private int layout;
    private int postion;
    private Context context;
    private int[] bg;
    private int[] img;
    private String flag;

    private OnAgreeListener mOnAgreeListener;

    public WorkAdapter(Context context, int layout, String flag) {
        super(context);
        this.context = context;
        this.layout = layout;
        this.flag = flag;
        // For any other flag, null included, bg and img stay null; the constant-first equals
        // avoids a NullPointerException on a null flag.
        if ("yx".equals(flag)) {
            bg = new int[]{R.drawable.yjbiankuang_purple, R.drawable.yjbiankuang_green, R.drawable.yjbiankuang_pick};
            img = new int[]{R.mipmap.yx_1, R.mipmap.yx_2, R.mipmap.yx_3};
        }
    }

    @Override
    public int getLayoutId() {
        return layout;
    }

    @Override
    public void bindData(SuperViewHolder holder, final int position) {
        // A non-WQ.ResultBean item here throws ClassCastException during binding.
        WQ.ResultBean bean = (WQ.ResultBean) mDataList.get(position);
        TextView title = (TextView) holder.getView(R.id.title);//标题
        title.setText(bean.getTitle());
    }

    public void setOnAgreeListener(OnAgreeListener mOnAgreeListener) {
        this.mOnAgreeListener = mOnAgreeListener;
    }

    /**
     * Takes a position and a flag string.
     */
    public interface OnAgreeListener {
        void delete(int position, String flag);
    }
}
