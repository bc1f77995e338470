package rjw.net.baselibrary.widget;

import android.content.Context;

/**
 * 悬浮菜单的适配器：一个主按钮和若干带提示文字的功能项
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
     * 功能项的个数
     */
    public abstract int getCount();

    /**
     * 第position个功能项的提示文字
     */
    public abstract String getItemHint(int position);

    /**
     * 第position个功能项的图标
     */
    public abstract int getItemResource(int position);

    /**
     * 主按钮的图标
     */
    public abstract int getMainResource();

    /**
     * 点击了第position个功能项
     */
    public abstract void onItemClick(int position);
}
