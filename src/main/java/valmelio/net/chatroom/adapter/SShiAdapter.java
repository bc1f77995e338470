/*
 * Binds a mixed list of course cards and a "more" link, choosing the binding by the holder's view
 * type. Types 0 and 2 fill the same fields from two bean classes, CourseData2.CourseItem and
 * CourseMultiItem, strike through the list price, load the image when one is set and open
 * KcDetailNewActivity with the course id as "cid". Type 1 only wires the more link to
 * ZbListActivity. The context is taken from each bound row and shared by the click handlers
 * created in that bind.
 */
package valmelio.net.chatroom.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import rjw.net.baselibrary.utils.ImageLoadUtil;

import valmelio.net.chatroom.R;
import valmelio.net.chatroom.bean.CourseData2;
import valmelio.net.chatroom.bean.CourseMultiItem;
import valmelio.net.chatroom.ui.activity.KcDetailNewActivity;
import valmelio.net.chatroom.ui.activity.ZbListActivity;

public class SShiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    Context context;

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        context = helper.itemView.getContext();
        // Types 0 and 2 cast the item without a check, so each relies on the item being the class
        // that matches its view type; a type other than 0, 1 or 2 binds nothing.
        switch (helper.getItemViewType()) {
            case 0:
                CourseData2.CourseItem shuxue = (CourseData2.CourseItem) item;
                helper.setText(R.id.tv_kc_name, shuxue.getName())
                        .setText(R.id.tv_kc_teacher, shuxue.getTeacher())
                        .setText(R.id.tv_bug_number, shuxue.getBuyNumber() + "人报名")
                        .setText(R.id.tv_sale_price, "¥" + shuxue.getSalePrice())
                        .setText(R.id.tv_price, "¥" + shuxue.getPrice());
                ((TextView) helper.getView(R.id.tv_price)).getPaint().setFlags(((TextView) helper.getView(R.id.tv_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(
                                new Intent(context, KcDetailNewActivity.class)
                                        .putExtra("cid", shuxue.getId() + ""));
                    }
                });

                // With a null image no load is started for iv_kc_img; otherwise the image is
                // loaded with R.drawable.zb_default as the third argument.
                if (shuxue.getImage() != null) {
                    ImageLoadUtil.loadImage(context, shuxue.getImage(), R.drawable.zb_default, (ImageView) helper.getView(R.id.iv_kc_img));
                }
                break;
            case 1:
                helper.getView(R.id.tv_more_kc).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ZbListActivity.class);
                        // The list screen is opened with kc_type set to the int 3, the only value
                        // this adapter sends.
                        intent.putExtra("kc_type", 3);
                        context.startActivity(intent);
                    }
                });
                break;
            case 2:
                // Same binding as type 0, read from a CourseMultiItem instead of a
                // CourseData2.CourseItem.
                CourseMultiItem courseMultiItem = (CourseMultiItem) item;
                helper.setText(R.id.tv_kc_name, courseMultiItem.getName())
                        .setText(R.id.tv_kc_teacher, courseMultiItem.getTeacher())
                        .setText(R.id.tv_bug_number, courseMultiItem.getBuyNumber() + "人报名")
                        .setText(R.id.tv_sale_price, "¥" + courseMultiItem.getSalePrice())
                        .setText(R.id.tv_price, "¥" + courseMultiItem.getPrice());
                ((TextView) helper.getView(R.id.tv_price)).getPaint().setFlags(((TextView) helper.getView(R.id.tv_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(
                                new Intent(context, KcDetailNewActivity.class)
                                        .putExtra("cid", courseMultiItem.getId() + ""));
                    }
                });

                if (courseMultiItem.getImage() != null) {
                    ImageLoadUtil.loadImage(context, courseMultiItem.getImage(), R.drawable.zb_default, (ImageView) helper.getView(R.id.iv_kc_img));
                }
                break;
        }
    }

    protected SShiAdapter() {
        // No initial list is passed in, so the adapter starts without data.
        super(null);
    }
}
