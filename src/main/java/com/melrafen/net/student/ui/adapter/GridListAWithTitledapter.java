/*
 * Shows a grid split into sections from a list of BaseGridItemBean, each typed "title" or
 * "content". getItemViewType maps the type to TITLE or CONTENT, onCreateViewHolder inflates the
 * matching layout into a TitleHolder or a ContentHolder, and onBindViewHolder tells them apart
 * with instanceof. Content items carry a GridBean.ResultBean whose name and image are shown, and a
 * tap reports the position to the listener given at construction.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.BaseGridItemBean;
import com.melrafen.net.student.bean.GridBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import rjw.net.baselibrary.utils.GlideLoadUtils;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class GridListAWithTitledapter extends RecyclerView.Adapter<SuperViewHolder> {
    /**
     * View type ids; TITLE is 0, the same value that RecyclerView.Adapter's default
     * getItemViewType returns.
     */
    private int TITLE = 0;
    private int CONTENT = 1;
    TextView buton;
    ImageView mImageView;
    RelativeLayout linear;
    private Context mContext;
    public boolean isScroll = false;
    private List<BaseGridItemBean> mDataList;

    private OnItemClickListener mOnItemClickListener;



    public  interface OnItemClickListener{
        void itemClick(int position);
    }

    public GridListAWithTitledapter(Context mContext, List<BaseGridItemBean> mDatas, OnItemClickListener itemlickListener) {
        mDataList = mDatas;
        this.mContext = mContext;
        this.mOnItemClickListener = itemlickListener;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Position 0 is always a title whatever its type. Other items use their type string; a type
     * that is neither falls back to the default 0, so it is treated as a title too, and a null
     * type throws.
     */
    public int getItemViewType(int position) {
        if (position == 0) {
            return TITLE;
        }else if (mDataList.get(position).getType().equals("title")) {
            return TITLE;
        } else if (mDataList.get(position).getType().equals("content")) {
            return CONTENT;
        } else {
            return super.getItemViewType(position);
        }
    }

    public boolean isScroll() {
        return isScroll;
    }

    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }


    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, final int position) {

        // Title rows only set the tv_title text.
        if(holder instanceof TitleHolder){
            ((TextView)holder.getView(R.id.tv_title)).setText(mDataList.get(position).getTitle());
        }else if (holder instanceof ContentHolder){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    // The listener may be null; the tap is then only tracked.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.itemClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // Content items must hold a GridBean.ResultBean in getObject, or this cast throws.
            GridBean.ResultBean result = (GridBean.ResultBean) mDataList.get(position).getObject();

            // These fields are overwritten on every bind, so they refer only to the last bound
            // row.
            buton = holder.getView(R.id.tv_item_text);
            mImageView = holder.getView(R.id.iv_back_img);
            linear = holder.getView(R.id.linear);
            buton.setText(result.getName());
            // fromType "0" loads tempLocal and any other value loads tempServer; bianqian is the
            // placeholder in both cases.
            if (result.getFromType().equals("0")) {
                GlideLoadUtils.getInstance().glideLoad(mContext, result.getTempLocal(), mImageView,R.mipmap.bianqian);
            } else {
                GlideLoadUtils.getInstance().glideLoad(mContext, result.getTempServer(), mImageView,R.mipmap.bianqian);
            }

        }
    }


    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SuperViewHolder holder;
        if (viewType ==  TITLE) {
            // No parent is given, so the layout_ attributes on the item's root are not applied.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_title, null, false);
            holder = new TitleHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid, null, false);
            holder = new ContentHolder(view);

        }
        return holder;
    }


    /**
     * Empty subclasses exist so that onBindViewHolder can choose the binding by class.
     */
    class TitleHolder extends SuperViewHolder{
        public TitleHolder(View view) {
            super(view);
        }
    }

    class ContentHolder extends SuperViewHolder{
        public ContentHolder(View view) {
            super(view);
        }
    }
}
