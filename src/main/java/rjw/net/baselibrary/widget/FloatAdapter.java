package rjw.net.baselibrary.widget;

import android.content.Context;

/**
 * Adapter of the floating menu: one main button and several function items with hint texts
 */
public abstract class FloatAdapter {

    private final Context mContext;

    public FloatAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Number of function items
     */
    public abstract int getCount();

    /**
     * Hint text of the function item at position
     */
    public abstract String getItemHint(int position);

    /**
     * Icon of the function item at position
     */
    public abstract int getItemResource(int position);

    /**
     * Icon of the main button
     */
    public abstract int getMainResource();

    /**
     * The function item at position was clicked
     */
    public abstract void onItemClick(int position);
}
