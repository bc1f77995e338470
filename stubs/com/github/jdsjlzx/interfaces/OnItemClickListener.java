/*
 * Replacement of the unserved LRecyclerView library (com.github.jdsjlzx), written for this build on
 * androidx RecyclerView: the item click of LRecyclerViewAdapter.
 */
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    /**
     * @param position 条目在被包装的适配器中的位置（不算刷新头、头部和尾部）
     */
    void onItemClick(View view, int position);
}
