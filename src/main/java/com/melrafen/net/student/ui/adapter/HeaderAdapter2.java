/*
 * Supplies banner pages built from the header_banner_item2 layout; onBind forwards each
 * HomeBannerListBean.ResultBean to MyViewHolder, which loads that item's banner address into the
 * banner_image view with Glide.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.HomeBannerListBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import rjw.net.baselibrary.utils.GlideLoadUtils;

public class HeaderAdapter2 extends BaseBannerAdapter<HomeBannerListBean.ResultBean,BaseViewHolder<HomeBannerListBean.ResultBean>>{

    private Context mContext;


    public HeaderAdapter2(Context context) {
        this.mContext = context;
    }

    @Override
    public BaseViewHolder<HomeBannerListBean.ResultBean> createViewHolder(View itemView, int viewType) {
        return new HeaderAdapter2.MyViewHolder(itemView);
    }

    @Override
    protected void onBind(BaseViewHolder<HomeBannerListBean.ResultBean> holder, HomeBannerListBean.ResultBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

@Override
    public int getLayoutId(int viewType) {
        return R.layout.header_banner_item2;
    }


    /**
     * Declared non-static, so each holder keeps a reference to the adapter that created it.
     */
    public class MyViewHolder extends BaseViewHolder<HomeBannerListBean.ResultBean> {


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(HomeBannerListBean.ResultBean data, int position, int i) {
            // mContext is the outer adapter's field, reachable because this is an inner class;
            // findView looks the view up within this page.
            GlideLoadUtils.getInstance().glideLoad(mContext, data.banner,(ImageView) findView(R.id.banner_image));
        }
    }
}
