/*
 * Lists file entries in a ListView-style widget and puts a header above each run of entries that
 * share a package name. getView reuses row views through a ViewHolder kept in the view tag. It
 * takes the display name from the last path segment and strips a 13-character prefix when that
 * prefix parses as a long. It then picks an icon with getTypeImg and forwards show-button taps to
 * the listener set through setListener. Entries are grouped only when same-package entries sit
 * next to each other in the list.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.FileListBean;
import com.melrafen.net.student.utils.DateTimeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import rjw.net.baselibrary.utils.GlideLoadUtils;

public class ShowFileListAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Kept by reference, so getCount and getView always read the caller's current list. Each entry
     * must be non-null, with non-null getPath and getPackageName values, or getView fails.
     */
    private List<FileListBean> mList;

    /**
     * Null until setListener is called; taps are then only tracked by the analytics helper.
     */
    private OnClickItemCheckBtnListener mListener;

    public ShowFileListAdapter(List<FileListBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an item's id changes when entries before it are
        // inserted or removed.
        return position;
    }

    /**
     * Matches only on the string's ending, case-sensitively, and the first matching branch wins.
     * For example, "a.xlsx" returns excel, while "notes.PDF" and an empty string both fall through
     * to other.
     */
    public int getTypeImg(String file) {
        if (file.endsWith("audio")) {
            return R.mipmap.audio;
        } else if (file.endsWith("xlsx") | file.endsWith("xls")) {
            return R.mipmap.excel;
        } else if (file.endsWith("mp3") | file.endsWith("wma") | file.endsWith("aac")
                | file.endsWith("wmv") | file.endsWith("acc") | file.endsWith("m4a")) {
            return R.mipmap.audio;
        } else if (file.endsWith("png") | file.endsWith("jpg") | file.endsWith("jpeg")
                | file.endsWith("webp") | file.endsWith("gif")) {
            return R.mipmap.image;
        } else if (file.endsWith("pdf")) {
            return R.mipmap.pdf;
        } else if (file.endsWith("txt")) {
            return R.mipmap.txt;
        } else if (file.endsWith("ppt") || file.endsWith("pptx")) {
            return R.mipmap.ppt;
        } else if (file.endsWith("mp4") | file.endsWith("avi") | file.endsWith("mov")
                | file.endsWith("ram")) {
            return R.mipmap.video;
        } else if (file.endsWith("word") || file.endsWith("doc") || file.endsWith("docx")) {
            return R.mipmap.word;
        } else {
            return R.mipmap.other;
        }
    }


    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        FileListBean bean = mList.get(position);

        ViewHolder holder;
        if (view == null) {
            // Inflated without a parent. The holder is built once per new row and stored as the
            // tag, so recycled rows skip the id lookups.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_show_file_list, null, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

//获取下载文件的名字
        String path = bean.getPath();
        // split drops trailing empty strings, so "a/b/" yields "b", and a path with no slash
        // yields the whole path.
        String[] split = path.split("/");
        String realName = split[split.length - 1];
//获取时间
        try {
            // The name changes only if the first 13 characters parse as a long. For example,
            // "1234567890123report.pdf" becomes "report.pdf". A shorter name or a non-numeric
            // prefix throws, the exception is swallowed, and the name stays whole.
            String substring = realName.substring(0, 13);
            String currentDate = DateTimeUtil.getInstance().getCurrentDate(Long.parseLong(substring));
            realName = realName.substring(13, realName.length());
        } catch (Exception ex) {

        }
        Log.d("zhd", "getView: " + realName);
        holder.mTvName.setText("" + realName);

        // The header shows on row 0 and wherever the package name differs from the previous row's.
        // Recycled rows can carry a visible header, so the else branch must hide it and clear its
        // text.
        if (position == 0) {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText("" + bean.getPackageName());
        } else if (!mList.get(position).getPackageName().equals(mList.get(position - 1).getPackageName())) {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText("" + bean.getPackageName());
        } else {
            holder.tv_title.setVisibility(View.GONE);
            holder.tv_title.setText("");
        }
        // The icon is chosen from the stripped name. R.mipmap.other is passed to the loader as the
        // fallback image.
        GlideLoadUtils.getInstance().glideLoad(mContext, getTypeImg(realName),
                holder.iv_image, R.mipmap.other);

        // A new listener is set on every bind, so a recycled row reports its current position and
        // its stripped name rather than those of the row it showed before.
        final String finalRealName2 = realName;
        holder.mTvShow.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.clickPosition(position, finalRealName2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return view;
    }

    /**
     * ButterKnife.bind fills these fields from the row layout's ids.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_show)
        TextView mTvShow;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_image)
        ImageView iv_image;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setListener(OnClickItemCheckBtnListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the row position and the displayed name with any numeric prefix removed, not the
     * full path.
     */
    public interface OnClickItemCheckBtnListener {
        void clickPosition(int position, String name);
    }
}
