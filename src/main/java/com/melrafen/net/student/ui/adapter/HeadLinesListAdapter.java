package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.News;

import java.util.List;

/**
 * Adapter of the headlines list: each row shows one news item's title and publish time.
 * The list is kept by reference; callers call notifyDataSetChanged after changing it.
 */
public class HeadLinesListAdapter extends BaseAdapter {
    @BindView(R.id.news_title)
    TextView newsTitle;
    @BindView(R.id.news_time)
    TextView newsTime;
    @BindView(R.id.item_news)
    RelativeLayout itemNews;

    private Context mContext;
    private List<News.ResultBean> mList;

    public HeadLinesListAdapter(Context context, List<News.ResultBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_news, parent, false);
        }
        // Point the bound fields at this row's views; recycled rows must be bound again too
        ButterKnife.bind(this, convertView);
        News.ResultBean bean = mList.get(position);
        newsTitle.setText(bean.getPostTitle());
        newsTime.setText(bean.getPostDate());
        return convertView;
    }
}
