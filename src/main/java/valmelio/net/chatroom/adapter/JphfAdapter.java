package valmelio.net.chatroom.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import valmelio.net.chatroom.R;
import valmelio.net.chatroom.bean.CourseData2;

public class JphfAdapter extends BaseQuickAdapter<CourseData2.CourseItem, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, CourseData2.CourseItem item) {
        // tv_price shows the list price struck through beside the sale price. The strikethrough
        // is added to the existing paint flags, so flags set earlier, such as anti-alias, are kept.
        helper.setText(R.id.tv_kc_name, item.getName())
                .setText(R.id.tv_kc_teacher, item.getTeacher())
                .setText(R.id.tv_bug_number, item.getBuyNumber() + "人报名")
                .setText(R.id.tv_sale_price, "¥" + item.getSalePrice())
                .setText(R.id.tv_price, "¥" + item.getPrice());
        ((TextView) helper.getView(R.id.tv_price)).getPaint().setFlags(((TextView) helper.getView(R.id.tv_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    protected JphfAdapter() {
        super(0);
    }
}
