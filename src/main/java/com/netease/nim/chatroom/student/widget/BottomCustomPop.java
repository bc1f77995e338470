/*
 * Shows a bottom sheet with a four-column grid of five fixed items, each an HdBean made of a
 * drawable, a label and a bracketed tag. onCreate adds the items and wires the RecyclerView to
 * RvMsgAdapter. A tap on any cell dismisses the sheet and hands the chosen HdBean to the
 * MsglListener given to the constructor.
 */
package com.netease.nim.chatroom.student.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import com.netease.nim.chatroom.student.R;
import com.netease.nim.chatroom.student.education.adapter.RvMsgAdapter;
import com.netease.nim.chatroom.student.education.module.HdBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 自定义弹窗
 */
public class BottomCustomPop extends BottomPopupView {
    private RvMsgAdapter mRvMsgAdapter;

    private RecyclerView mMTvContent;
    private String content;
    private String queding;
    /**
     * Starts empty and receives its five entries in onCreate, before the adapter is built from it.
     */
    private List<HdBean> mHdBeans = new ArrayList<>();

    /**
     * Called on every item tap without a null check, so the constructor needs a non-null listener.
     */
    MsglListener mListener;
    private Context mContext;

    public BottomCustomPop(@NonNull Context context, MsglListener listener) {
        super(context);
        mListener = listener;
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_bottom_view;
    }

    /**
     * These overrides only delegate to BottomPopupView, keeping its default size limits and
     * animator.
     */
    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mMTvContent = findViewById(R.id.rv_list_msg);

        mHdBeans.add(new HdBean(R.drawable.zb_flower, "鲜花", "[鲜花]"));
        mHdBeans.add(new HdBean(R.drawable.zb_bouquet, "鲜花", "[鲜花1]"));
        mHdBeans.add(new HdBean(R.drawable.zb_applause, "鼓掌", "[掌声]"));
        mHdBeans.add(new HdBean(R.drawable.zb_xrk, "向日葵", "[向日葵]"));
        mHdBeans.add(new HdBean(R.drawable.zb_dghd, "夺冠活动", "[夺冠活动]"));

        mRvMsgAdapter = new RvMsgAdapter(R.layout.item_msg, mHdBeans, mContext);
        // With a span count of 4 and five items, the first row holds four cells and the second
        // holds one.
        mMTvContent.setLayoutManager(new GridLayoutManager(mContext, 4));
        mMTvContent.setAdapter(mRvMsgAdapter);

        mRvMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The sheet is dismissed first; the listener then gets the item read from the
                // adapter's data at the tapped position.
                dismiss();
                mListener.onFinish((HdBean) adapter.getData().get(position));
            }
        });
    }

    public interface MsglListener {
        void onFinish(HdBean hdBean);
    }

}
