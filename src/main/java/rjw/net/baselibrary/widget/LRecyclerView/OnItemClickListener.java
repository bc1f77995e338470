package rjw.net.baselibrary.widget.LRecyclerView;

/**
 * BaseListAdapter的条目点击
 */
public interface OnItemClickListener {

    /**
     * @param position 被点击条目在列表数据中的位置
     */
    void onItemClick(int position);
}
