/*
 * Shows notification entries in a ListView-style widget, one row per NotifactionBean, filling in
 * the type, time and content text. getView inflates a row only when no recycled view is given. It
 * keeps that row's ViewHolder in the view tag and reads it back on reuse.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.NotifactionBean;

import java.util.List;

public class StstemMsgAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference and read directly by getCount and getView, so it must be non-null.
     */
    private List<NotifactionBean> mBeanList;

    public StstemMsgAdapter(Context context, List<NotifactionBean> list) {
        this.mContext = context;
        mBeanList = list;
    }


    @Override
    public int getCount() {
        return mBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent; holder lookups happen only for newly created rows.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_system_pad_msg,
                    null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every bind rewrites all three text views, so a recycled row shows none of its previous
        // entry's text.
        NotifactionBean bean = mBeanList.get(position);
        holder.mIdMsgType.setText(bean.getType());
        holder.mIdMsgTime.setText(bean.getTime());
        holder.mIdMsgContent.setText(bean.getContent());

        return convertView;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    class ViewHolder {
        @BindView(R.id.icon)
        ImageView mIcon;

        @BindView(R.id.id_msg_type)
        TextView mIdMsgType;

        @BindView(R.id.id_msg_time)
        TextView mIdMsgTime;

        @BindView(R.id.icon_type)
        ImageView mIconType;

        @BindView(R.id.id_msg_content)
        TextView mIdMsgContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
