package com.melrafen.net.student.widget.recyclerefresh;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout for use inside a scrollable parent: with a wrap_content RecyclerView it measures
 * all items and shows them in full.
 * Measuring all items is done by LinearLayoutManager's auto-measure (isAutoMeasureEnabled true),
 * which stays on here.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
