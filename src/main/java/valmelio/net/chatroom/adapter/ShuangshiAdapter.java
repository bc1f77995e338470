package valmelio.net.chatroom.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import valmelio.net.chatroom.R;
import valmelio.net.chatroom.bean.CourseData2;

public class ShuangshiAdapter extends BaseQuickAdapter<CourseData2.CourseItem, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, CourseData2.CourseItem item) {
        // tv_price is struck through as the original price. The strikethrough is added to the
        // existing paint flags, so earlier ones such as anti-alias are kept.
        helper.setText(R.id.tv_kc_name, item.getName())
                .setText(R.id.tv_kc_teacher, item.getTeacher())
                .setText(R.id.tv_bug_number, item.getBuyNumber() + "人报名")
                .setText(R.id.tv_sale_price, "¥" + item.getSalePrice())
                .setText(R.id.tv_price, "¥" + item.getPrice());
        ((TextView) helper.getView(R.id.tv_price)).getPaint().setFlags(((TextView) helper.getView(R.id.tv_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    protected ShuangshiAdapter() {
        super(0);
    }
}
