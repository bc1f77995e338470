/*
 * Shows payment orders, one row per order, with the amount followed by the yuan sign, the order
 * number, the time added and a colored success or failure result taken from the pay state.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.Orders;

import rjw.net.baselibrary.utils.Utils;
import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class DDListAdapter extends BaseListAdapter<Orders.ResultBean> {


    private Context mContext;

    public DDListAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dd;

    }

    /**
     * Shared by all rows and overwritten on every bind, so after a bind they hold the views of the
     * last row bound.
     */
    TextView orderAmount;
    TextView orderTime;
    TextView orderResult;
    TextView orderNum;

    @Override
    public void bindData(SuperViewHolder holder, int position) {

        orderAmount = (TextView) holder.getView(R.id.id_order_amount);
        orderTime = (TextView) holder.getView(R.id.id_order_time);
        orderResult = (TextView) holder.getView(R.id.id_order_result);
        orderNum = (TextView) holder.getView(R.id.id_order_num);
        // The amount text is taken from getRefill_type.
        orderAmount.setText(mDataList.get(position).getRefill_type() + "元");
        orderNum.setText(mDataList.get(position).getOrder_num());
        orderTime.setText(mDataList.get(position).getAdd_time());

        // Only pay_state 0 shows failure; every other value, unknown ones included, shows success.
        if (mDataList.get(position).getPay_state() == 0) {
            orderResult.setText("失败");
            orderResult.setTextColor(Utils.getColor(mContext,R.color.faile));
        } else {
            orderResult.setText("成功");
            orderResult.setTextColor(Utils.getColor(mContext,R.color.success));
        }
    }
}
