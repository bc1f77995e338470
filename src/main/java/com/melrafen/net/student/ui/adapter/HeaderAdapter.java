/*
 * Supplies pages to a banner view. Every view type uses the header_banner_item layout,
 * createViewHolder wraps each page in MyViewHolder, and onBind hands the data item, its position
 * and the page count to that holder's bindData.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.HomeBannerListBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HeaderAdapter extends BaseBannerAdapter<HomeBannerListBean.ResultBean,BaseViewHolder<HomeBannerListBean.ResultBean>>{

    private Context mContext;


    public HeaderAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public BaseViewHolder<HomeBannerListBean.ResultBean> createViewHolder(View itemView, int viewType) {
        return new HeaderAdapter.MyViewHolder(itemView);
    }

    @Override
    protected void onBind(BaseViewHolder<HomeBannerListBean.ResultBean> holder, HomeBannerListBean.ResultBean data, int position, int pageSize) {
        // The pageSize argument arrives as the holder's third parameter, i.
        holder.bindData(data, position, pageSize);
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so every page uses the same layout.
        return R.layout.header_banner_item;
    }


    public class MyViewHolder extends BaseViewHolder<HomeBannerListBean.ResultBean> {


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(HomeBannerListBean.ResultBean data, int position, int i) {

        }
    }
}
