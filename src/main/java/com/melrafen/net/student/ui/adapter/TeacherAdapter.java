/*
 * Fills each teacher row of a BaseQuickAdapter list with the name, score and answer count, then
 * loads the avatar into the head image through Glide.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.TeacherListBean;

import java.util.List;

public class TeacherAdapter extends BaseQuickAdapter<TeacherListBean.ResultBean.TeachersBean, BaseViewHolder> {

    /**
     * The context used for the Glide requests in convert.
     */
    private Context mContext;

    public TeacherAdapter(int layoutResId, @Nullable List<TeacherListBean.ResultBean.TeachersBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.ResultBean.TeachersBean item) {
        // Values are joined to fixed label text by string concatenation, so an answer count of 12
        // shows between the reply label and its trailing unit character.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_score, "评分 " + item.getScore())
                .setText(R.id.tv_reply, "回答 " + item.getAnswer_num() + "次");

        // A null avatar URL loads the default photo.
        if (item.getAvatar() != null)
            Glide.with(mContext).load(item.getAvatar()).into((ImageView) helper.getView(R.id.iv_head));
        else
            Glide.with(mContext).load(R.mipmap.photo).into((ImageView) helper.getView(R.id.iv_head));
    }
}
