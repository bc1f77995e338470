package com.melrafen.net.student.widget.recyclerefresh;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 放在可滚动父布局里的线性布局：RecyclerView 为 wrap_content 时量出全部条目，整体显示。
 * 量全部条目由 LinearLayoutManager 的自动测量（isAutoMeasureEnabled 为 true）完成，这里保持开启。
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
