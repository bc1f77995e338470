/*
 * Feeds a ListView of chat messages from a list of MessageBean. getView reuses rows through a
 * holder cached in the view tag. It then picks the sender side from the bean's fromType and,
 * within that side, shows a text, image or file block according to msgType. Avatars load through
 * Glide, disk-cached, circle-cropped and replaced by a default icon on error.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.MessageBean;
import com.melrafen.net.student.smartclass.utils.CmdNumber;

import java.util.List;

/**
 * 聊天消息列表适配器
 */
public class MessageAdapter extends BaseAdapter {

    private List<MessageBean> list;
    private Context context;

    public MessageAdapter(List<MessageBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list reference is kept, so items the caller adds show up after notifyDataSetChanged.
        return list.size();
    }

    @Override
    public MessageBean getItem(int i) {
        return list.get(i);
    }

    // unicode 转中文
    private String unicodeToCn(String unicode) {
        /** 以 \ u 分割，因为 java 注释也能识别 unicode，因此中间加了一个空格*/
        String[] strs = unicode.split("\\\\u");
        // Splits on each backslash-u marker, skips the leading empty piece and parses every later
        // chunk as hex: for escapes 0041 then 0042 the chunks parse to 65 and 66, returning AB. A
        // chunk that is not valid hex throws NumberFormatException.
        String returnStr = "";
        // 由于unicode字符串以 \ u 开头, 因此分割出的第一个字符是""。
        for (int i = 1; i < strs.length; i++) {
            returnStr += (char) Integer.valueOf(strs[i], 16).intValue();
        }
        return returnStr;
    }

    @Override
    public long getItemId(int i) {
        // Item ids are the positions themselves, so they do not stay with an item when the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MessageViewHolder holder;
        // A row is inflated only when there is no view to recycle; the holder is stored in the tag
        // so recycled rows skip the findViewById lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_message, null, false);
            holder = new MessageViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (MessageViewHolder) view.getTag();
        }

        MessageBean messageBean = list.get(i);
        String msg = messageBean.getMsg();

        // Each row holds both an incoming left layout and an own right layout; a fromType equal to
        // the local constant shows the right side and hides the left. fromType must be non-null
        // because equals is called on it.
        if (messageBean.getFromType().equals(CmdNumber.MESSAGE_FROM_TYPE_LOCAL)) {
            holder.left_message_lay.setVisibility(View.GONE);
            holder.right_message_lay.setVisibility(View.VISIBLE);
            Glide.with(context).load(messageBean.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.icon_header_def).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.sendImageView);
            holder.sendTextView.setText(messageBean.getName() + "");
            // Type 1 is text and type 2 an image; the constant-first equals lets a null msgType
            // through, and it falls into the last branch and shows the file block.
            if ("1".equals(messageBean.getMsgType())) {
                holder.sendMsg.setText(msg);
                // Each branch gives all three content views a visibility because a recycled row
                // may have shown another message kind.
                holder.sendMsg.setVisibility(View.VISIBLE);
                holder.sendMsgImg.setVisibility(View.GONE);
                holder.sendMsgFile.setVisibility(View.GONE);
            } else if ("2".equals(messageBean.getMsgType())) {
                holder.sendMsg.setVisibility(View.GONE);
                holder.sendMsgImg.setVisibility(View.VISIBLE);
                holder.sendMsgFile.setVisibility(View.GONE);
                // The image message loads the bean's url with the same circle crop and error icon
                // as the avatar.
                Glide.with(context).load(messageBean.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.icon_header_def).into(holder.sendMsgImg);
            } else {

                holder.sendMsg.setText(msg + "");
                holder.sendMsg.setVisibility(View.GONE);
                holder.sendMsgImg.setVisibility(View.GONE);
                holder.sendMsgFile.setVisibility(View.VISIBLE);
            }
        } else {
            // Mirror of the local branch for other senders, filling the left-side views.
            holder.left_message_lay.setVisibility(View.VISIBLE);
            holder.right_message_lay.setVisibility(View.GONE);
            Glide.with(context).load(messageBean.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.icon_header_def).into(holder.fromImageView);
            holder.fromTextView.setText(messageBean.getName() + "");
            if ("1".equals(messageBean.getMsgType())) {
                holder.fromMsg.setText(msg);
                holder.fromMsg.setVisibility(View.VISIBLE);
                holder.fromMsgImg.setVisibility(View.GONE);
                holder.fromMsgFile.setVisibility(View.GONE);
            } else if ("2".equals(messageBean.getMsgType())) {
                holder.fromMsg.setVisibility(View.GONE);
                holder.fromMsgImg.setVisibility(View.VISIBLE);
                holder.fromMsgFile.setVisibility(View.GONE);
                Glide.with(context).load(messageBean.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.icon_header_def).into(holder.fromMsgImg);
            } else {
                holder.fromMsg.setVisibility(View.GONE);
                holder.fromMsgImg.setVisibility(View.GONE);
                holder.fromMsgFile.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }

    /**
     * Holds the twelve views of one inflated item_message row, found once in the constructor and
     * reused on each later getView for that row.
     */
    class MessageViewHolder {

        TextView fromMsg;
        TextView sendMsg;
        TextView fromTextView;  //对话者
        TextView sendTextView;  //我
        ImageView fromImageView; //对话者头像
        ImageView sendImageView; //我头像
        RelativeLayout left_message_lay;
        RelativeLayout right_message_lay;

        ImageView fromMsgImg;
        ImageView sendMsgImg;
        LinearLayout fromMsgFile;
        LinearLayout sendMsgFile;

        public MessageViewHolder(View itemView) {
            fromTextView = itemView.findViewById(R.id.fromTextView);
            sendTextView = itemView.findViewById(R.id.sendTextView);
            fromImageView = itemView.findViewById(R.id.fromImageView);
            sendImageView = itemView.findViewById(R.id.sendImageView);
            fromMsg = itemView.findViewById(R.id.fromMsg);
            sendMsg = itemView.findViewById(R.id.sendMsg);
            left_message_lay = itemView.findViewById(R.id.left_message_lay);
            right_message_lay = itemView.findViewById(R.id.right_message_lay);

            fromMsgImg = itemView.findViewById(R.id.fromMsgImg);
            sendMsgImg = itemView.findViewById(R.id.sendMsgImg);
            fromMsgFile = itemView.findViewById(R.id.fromMsgFile);
            sendMsgFile = itemView.findViewById(R.id.sendMsgFile);
        }
    }
}
