package rjw.net.baselibrary.base;

import android.content.Context;
import android.os.Bundle;

/**
 *
 * activity与fragment的基类
 */
public interface BaseIView {
    /**
     * Shared log tag; BasePresenter copies it into its own TAG field.
     */
    String TAG = "zhd";

    /**
     * Paired with hideLoadDialog; msg is the text shown while loading.
     */
    void showLoadDialog(String msg);
    void hideLoadDialog();

     /**
     * 管理activity跳转.
     *
     * @param clazz  the clazz
     */
    void mStartActivity(Class<?> clazz);

    /**
     * 管理activity跳转.
     *
     *
     * @param clazz  the clazz
     * @param bundle the bundle
     */
    public void mStartActivity(Class<?> clazz, Bundle bundle);
    ////////初始化代码结构////////////////////////
    void initView();

    /**
     * 抽象方法提供给子类实现，传入布局文件
     *
     * @return 返回一个布局layout
     */
    public abstract int getLayoutId();

    /**
     * 获取传递过来的数据
     */
    void getData();

    /**
     * 设置点击监听.
     */
    void setListener();

    /**
     * Gives presenters a Context through the view interface they hold.
     */
    Context getMContext();
}
