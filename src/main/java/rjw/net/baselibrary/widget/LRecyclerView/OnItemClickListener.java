package rjw.net.baselibrary.widget.LRecyclerView;

/**
 * Item click of BaseListAdapter
 */
public interface OnItemClickListener {

    /**
     * @param position position of the clicked item in the list data
     */
    void onItemClick(int position);
}
