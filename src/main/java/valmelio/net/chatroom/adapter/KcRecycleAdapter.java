/*
 * Shows a list of lessons as rows with name, time and a Chinese status label derived from the
 * live-status code, and reports taps to an optional listener along with the tapped lesson.
 * onBindViewHolder picks the label and then asks the holder's showStatus whether to show a toast,
 * so a not-yet-started lesson raises a short toast each time its row is bound. The list given to
 * the constructor is held by reference and read on every bind and click.
 */
package valmelio.net.chatroom.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import valmelio.net.chatroom.R;
import valmelio.net.chatroom.bean.CourseArgs;

public class KcRecycleAdapter extends RecyclerView.Adapter<KcRecycleAdapter.KcViewHolder> {

    private Context context;
    ArrayList<CourseArgs.LessonItem> items;
    OnItemClickListener itemClickListener;

    public KcRecycleAdapter(Context context, ArrayList<CourseArgs.LessonItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(KcViewHolder holder, int position) {
        CourseArgs.LessonItem item=items.get(position);
        holder.nameView.setText(item.getName());
        holder.timeView.setText(item.getTime());
        String status=item.getLiveStatus();
        // Status "3" maps to ended, "1" to not started, and any other value, such as "2", to live
        // now.
        if (status.equals("3")) {
            holder.statusView.setText("已结束");
            holder.showStatus(status, position);
        } else if (status.equals("1")) {
            holder.statusView.setText("未开始");
            holder.showStatus(status, position);
        } else {
            holder.statusView.setText("直播中");
            holder.showStatus(status, position);
        }

    }

    @Override
    public KcViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.kclb_item, null);
        return new KcViewHolder(view);
    }

    class KcViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        private TextView timeView;

        private TextView statusView;

        public KcViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.zi_kc_name);
            timeView = (TextView) view.findViewById(R.id.zi_kc_time);
            statusView = (TextView) view.findViewById(R.id.zi_kc_livestatus);
            // getLayoutPosition is read at click time, so the listener gets the item now at that
            // row rather than the one bound when the holder was built; with no listener set the
            // tap is ignored.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, items.get(getLayoutPosition()));
                    }
                }
            });
        }

        // Shows a hint when the live lesson has not started yet
        public void showStatus(String livestatus, int position) {
            // Only status "1" passes this test, so the toast appears just for lessons that have
            // not started.
            if (!livestatus.equals("3") && livestatus.equals("1")) {
                Toast.makeText(context, "直播未开始", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, CourseArgs.LessonItem item);
    }
}
