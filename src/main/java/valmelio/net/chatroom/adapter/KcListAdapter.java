/*
 * Binds lesson items to rows that show a labelled name, time and live status, and opens
 * PlaybackActivity for a tapped row with the lesson id as the "cid" extra.
 */
package valmelio.net.chatroom.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import valmelio.net.chatroom.R;
import valmelio.net.chatroom.bean.CourseArgs;
import valmelio.net.chatroom.ui.activity.PlaybackActivity;

public class KcListAdapter extends BaseQuickAdapter<CourseArgs.LessonItem, BaseViewHolder> {

    Context context;

    @Override
    protected void convert(BaseViewHolder helper, CourseArgs.LessonItem item) {
        // The context is taken from the bound row's view so that the click handler can start an
        // activity; the field is overwritten on every bind.
        context = helper.itemView.getContext();
        helper.setText(R.id.zi_kc_name, "课程名称：" + item.getName())
                .setText(R.id.zi_kc_time, "上课时间：" + item.getTime())
                .setText(R.id.zi_kc_livestatus, "直播状态:" + item.getLiveStatus());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is sent as a String extra, built by string concatenation.
                context.startActivity(
                        new Intent(context, PlaybackActivity.class)
                                .putExtra("cid", "" + item.getId()));
            }
        });
    }

    protected KcListAdapter() {
        super(0);
    }
}
