/*
 * Replacement of the unserved LRecyclerView library (com.github.jdsjlzx), written for this build on
 * androidx RecyclerView: the item click of LRecyclerViewAdapter.
 */
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    /**
     * @param position the item's position in the wrapped adapter (not counting the refresh header,
     *                 headers and footers)
     */
    void onItemClick(View view, int position);
}
