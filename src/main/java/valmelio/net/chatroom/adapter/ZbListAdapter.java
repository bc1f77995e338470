/*
 * Binds course items to list cards that show name, teacher, an "已有N人报名" enrolment line, the sale
 * price and a struck-through list price, loads each course image, and opens KcDetailNewActivity
 * with the course id as the "cid" String extra when a card is tapped. Unlike the adapters that
 * read the context from the row, this one uses the context given to its constructor for both image
 * loading and navigation.
 */
package valmelio.net.chatroom.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import rjw.net.baselibrary.utils.ImageLoadUtil;

import valmelio.net.chatroom.R;
import valmelio.net.chatroom.bean.CourseData2;
import valmelio.net.chatroom.ui.activity.KcDetailNewActivity;

public class ZbListAdapter extends BaseQuickAdapter<CourseData2.CourseItem, BaseViewHolder> {

    Context context;

    /**
     * The layout id and the possibly null data list go to the base adapter; the context is kept
     * for every later bind and click.
     */
    public ZbListAdapter(int layoutResId, @Nullable List<CourseData2.CourseItem> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseData2.CourseItem item) {
        helper.setText(R.id.tv_kc_name, item.getName())
                .setText(R.id.tv_kc_teacher, item.getTeacher())
                .setText(R.id.tv_bug_number, "已有" + item.getBuyNumber() + "人报名")
                .setText(R.id.tv_sale_price, "¥" + item.getSalePrice())
                .setText(R.id.tv_price, "¥" + item.getPrice());
        ((TextView) helper.getView(R.id.tv_price)).getPaint().setFlags(((TextView) helper.getView(R.id.tv_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // With a null image the view shows R.drawable.shuxue_zb; otherwise R.drawable.shuxue_zb is
        // the placeholder.
        if (item.getImage() != null) {
            ImageLoadUtil.loadImage(context, item.getImage(), R.drawable.shuxue_zb, (ImageView) helper.getView(R.id.iv_kc_img));

        } else {
            ImageLoadUtil.loadImage(context, R.drawable.shuxue_zb, R.drawable.shuxue_zb, (ImageView) helper.getView(R.id.iv_kc_img));
        }
        // A new listener replaces the row's previous one on every bind, so a recycled row always
        // opens the course it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(
                        new Intent(context, KcDetailNewActivity.class)
                                .putExtra("cid", item.getId() + ""));
            }
        });
    }
}
