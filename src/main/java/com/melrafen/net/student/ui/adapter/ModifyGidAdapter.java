/*
 * Lists grades in a two-type list built on BaseMultiItemQuickAdapter: type 0 entries are
 * selectable grade chips and type 1 entries are plain grade-name rows. The constructor registers
 * each type id with its layout, and convert fills a row according to the holder's view type.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.GidBean;
import com.melrafen.net.student.bean.ModifyGidBean;

import java.util.List;

public class ModifyGidAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public static final int TYPE_LEVEL_0 = 0;
        public static final int TYPE_LEVEL_1 = 1;
        private Context mContext;

        public ModifyGidAdapter(List<MultiItemEntity> data, Context mContext) {
                super(data);
                addItemType(TYPE_LEVEL_0, R.layout.item_modify_gid_list);
                addItemType(TYPE_LEVEL_1, R.layout.item_modify_list_two);
                this.mContext = mContext;
        }


        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
                switch (helper.getItemViewType()) {
                        case TYPE_LEVEL_0:

                                // The casts require type 0 entities to be
                                // GradeBean.ResultBean.GradeBean and type 1 entities to be
                                // ModifyGidBean, otherwise ClassCastException is thrown.
                                GidBean.ResultBean.GradeBean onClassMsg = (GidBean.ResultBean.GradeBean) item;
                                // Registering tv_grade sends taps on the chip to the adapter's
                                // item-child click listener rather than its item click listener.
                                helper.setText(R.id.tv_grade, onClassMsg.grade_name)
                                .addOnClickListener(R.id.tv_grade);
                        // Selected chips use ynjd_color text on the green shape, others black text
                        // on the grey-bordered background; both branches set text and background
                        // so a recycled chip does not keep the selected look.
                        if (onClassMsg.select) {
                                helper.setTextColor(R.id.tv_grade,mContext.getResources().getColor(R.color.ynjd_color));
                                helper.getView(R.id.tv_grade).setBackground(mContext.getResources().getDrawable(R.drawable.shape_modify_green));
                        }else {
                                helper.setTextColor(R.id.tv_grade,mContext.getResources().getColor(R.color.black));
                                helper.getView(R.id.tv_grade).setBackground(mContext.getResources().getDrawable(R.drawable.fudao_white_bg_selector_5_with_gray_border));
                        }

                        break;
                case TYPE_LEVEL_1:
                        final ModifyGidBean twoLevelBean = (ModifyGidBean) item;
                        helper.setText(R.id.tv_garde_name,  twoLevelBean.gradeName);

                        break;
                }
        }
}
