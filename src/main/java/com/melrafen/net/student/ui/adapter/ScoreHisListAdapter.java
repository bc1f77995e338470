/*
 * Shows a history of score gains grouped by day. getItemViewType compares the first ten characters
 * of each entry's create_time with those of the previous entry. onCreateViewHolder inflates a
 * layout with a time header for the first entry of each group and a layout without one for the
 * rest. bindData then fills whichever holder type it gets.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.ScoreHisListBean;

import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class ScoreHisListAdapter extends BaseListAdapter<ScoreHisListBean.ResultBean> {
    private Context mContext;
    public ScoreHisListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        // Layouts are chosen per view type in onCreateViewHolder, not from this value.
        return -1;
    }

    @Override
    public void bindData(SuperViewHolder holder, int position) {
        if(holder instanceof TitleHolder){
            TextView time = (TextView) holder.itemView.findViewById(R.id.tv_time);
            TextView content = (TextView) holder.itemView.findViewById(R.id.tv_content);
            TextView addScore = (TextView) holder.itemView.findViewById(R.id.tv_add_score);
            // create_time must have at least ten characters, or substring throws.
            String substring = mDataList.get(position).getCreate_time().substring(0, 10);
            time.setText(substring);
            content.setText(mDataList.get(position).getContent());
            // The number is shown with a leading plus, so 5 becomes +5.
            addScore.setText("+"+mDataList.get(position).getNumber());

        }else if(holder instanceof NoTitleHolder){
            TextView content = (TextView) holder.itemView.findViewById(R.id.tv_content);
            TextView addScore = (TextView) holder.itemView.findViewById(R.id.tv_add_score);
            content.setText(mDataList.get(position).getContent());
            addScore.setText("+"+mDataList.get(position).getNumber());

        }

    }

    @Override
    public int getItemViewType(int position) {
        // The first row always starts a group.
        if(position==0){
            return 0;
        }
        String substring1 = mDataList.get(position).getCreate_time().substring(0, 10);
        String substring2 = mDataList.get(position - 1).getCreate_time().substring(0, 10);
        // Example: prefixes X, X, Y for rows 0–2 give types 0, 1, 0, so rows 0 and 2 get a time
        // header.
        if(substring1.equals(substring2)){
            return 1;
        }else {
            return 0;
        }
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 0){
            // Type 0 inflates the layout that has tv_time; any other type inflates the one without
            // it.
            View mView = LayoutInflater.from(mContext).inflate(R.layout.item_score_his_list,null,false);
            return new TitleHolder(mView);
        }else{
            View mView = LayoutInflater.from(mContext).inflate(R.layout.item_score_his_list_notitle,null,false);
            return new NoTitleHolder(mView);
        }
    }
    class NoTitleHolder extends SuperViewHolder{
        public NoTitleHolder(View itemView) {
            super(itemView);
        }
    }
    class TitleHolder extends SuperViewHolder{
        public TitleHolder(View itemView) {
            super(itemView);
        }
    }
}
