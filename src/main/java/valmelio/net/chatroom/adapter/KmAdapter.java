/*
 * Binds subject categories to a name and an icon, loading the icon into iv_icon_km through
 * ImageLoadUtil with R.drawable.wuli as the third argument each time.
 */
package valmelio.net.chatroom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import rjw.net.baselibrary.utils.ImageLoadUtil;

import valmelio.net.chatroom.R;
import valmelio.net.chatroom.bean.CourseTypeBean;

public class KmAdapter extends BaseQuickAdapter<CourseTypeBean.CourseTypeItem, BaseViewHolder>{
    private Context context;
    @Override
    protected void convert(BaseViewHolder helper, CourseTypeBean.CourseTypeItem item) {
        context = helper.itemView.getContext();
        helper.setText(R.id.tv_km_name, item.getName());
        // The first row and any item with a null icon both get the local R.drawable.zhibo image;
        // only later rows with a non-null icon load item.getIcon(). For example, position 0 with
        // an icon still shows zhibo.
        if (item.getIcon() != null) {
            if (helper.getLayoutPosition() == 0){
                ImageLoadUtil.loadImage(context, R.drawable.zhibo, R.drawable.wuli, (ImageView) helper.getView(R.id.iv_icon_km));
            } else {
                ImageLoadUtil.loadImage(context, item.getIcon(), R.drawable.wuli, (ImageView) helper.getView(R.id.iv_icon_km));
            }
        } else {
            ImageLoadUtil.loadImage(context, R.drawable.zhibo, R.drawable.wuli, (ImageView) helper.getView(R.id.iv_icon_km));
        }
    }

    protected KmAdapter() {
        super(0);
    }
}
