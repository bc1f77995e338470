/*
 * Caches child views of a list row: getView looks an id up in this holder's map and calls
 * findViewById only on a miss, and setText casts the result to TextView.
 */
package com.melrafen.net.student.widget.recyclerefresh;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private Map<Integer, View> viewMap = new HashMap<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int resId) {
        View view = viewMap.get(resId);
        if (view == null) {
            view = itemView.findViewById(resId);
            // A missing id stores null, so each later lookup for it misses and searches the row
            // again.
            viewMap.put(resId, view);
        }
        return view;
    }

    /**
     * 给TextView 赋值
     *
     * @param resId
     * @param str
     */
    public void setText(int resId, String str) {
        ((TextView) getView(resId)).setText(str);
    }

}
