/*
 * Inflates a fixed item layout for each home grid entry and binds no data to it, so every row
 * shows only the layout's own content.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.GridBean;

import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class DelAndAddAdapter extends BaseListAdapter<GridBean.ResultBean>{
    private Context mContext;

    public DelAndAddAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_no_choose;
    }

    /**
     * Nothing is set from the bean, so all rows look the same.
     */
    @Override
    public void bindData(SuperViewHolder holder, int position) {

    }
}
