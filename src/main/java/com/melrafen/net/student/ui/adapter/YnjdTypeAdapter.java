/*
 * Renders renewal plan options with BaseQuickAdapter: text fields come from the bean, only the row
 * at layout position 0 shows the mark and a diamond flag while other rows hide the mark and show a
 * crown, and each bean's select flag picks one of two backgrounds.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.YnjdTyBean;

import java.util.List;

public class YnjdTypeAdapter extends BaseQuickAdapter<YnjdTyBean, BaseViewHolder> {

    /**
     * Used only to load the two background drawables, so the constructor's ctx must not be null.
     */
    private Context mContext;

    public YnjdTypeAdapter(int layoutResId, @Nullable List<YnjdTyBean> data, Context ctx) {
        super(layoutResId, data);
        mContext = ctx;
    }

    @Override
    protected void convert(BaseViewHolder helper, YnjdTyBean item) {
        // Price and indate are placed between fixed prefixes and suffixes; a null value prints as
        // "null" through concatenation.
        helper.setText(R.id.tv_ynjd_time, item.getType_name())
                .setText(R.id.tv_ynjd_sale_price, item.getSale_price())
                .setText(R.id.renewal_item_tv_pre_price, "原价" + item.getPrice())
                .setText(R.id.renewal_item_tv_extra, "有效期" + item.getIndate() + "天");


        ImageView markView = helper.getView(R.id.renewal_item_iv_mark);
        ImageView flagView = helper.getView(R.id.renewal_item_iv_flag);
        // Uses the layout position; both branches set visibility and image because a holder can be
        // reused at another position, and GONE removes the mark's space entirely.
        if (helper.getLayoutPosition() == 0) {
            markView.setVisibility(View.VISIBLE);
            flagView.setImageResource(R.drawable.fudao_renewal_item_diamond);
        } else {
            markView.setVisibility(View.GONE);
            flagView.setImageResource(R.drawable.fudao_renewal_item_crown);
        }

        // Selection is read from the bean, so whoever flips a bean's select flag must also refresh
        // that row for its background to change.
        if (item.isSelect()) {
            helper.getView(R.id.renewal_list_item).setBackground(mContext.getResources().getDrawable(R.drawable.fudao_selector_bg));
        } else {
            helper.getView(R.id.renewal_list_item).setBackground(mContext.getResources().getDrawable(R.drawable.fudao_white_bg_selector_5_with_gray_border));
        }
    }
}
