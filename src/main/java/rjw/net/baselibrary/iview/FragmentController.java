package rjw.net.baselibrary.iview;

import androidx.fragment.app.Fragment;

import rjw.net.baselibrary.base.BaseFragment;

/**
 * 管理fragment页面的打开与退出，由承载fragment的activity实现，
 * 通过BaseFragment.setFragmentController注册
 */
public interface FragmentController {

    /**
     * 打开一个页面
     */
    void startFragment(BaseFragment fragment);

    /**
     * 打开一个页面
     *
     * @param isFirstOpenSlide 是否是侧拉菜单打开的第一个页面
     */
    void startFragment(BaseFragment fragment, boolean isFirstOpenSlide);

    /**
     * 当前页面退栈
     */
    void finishFragment();

    /**
     * 指定的页面退栈
     */
    void finishFragment(Fragment fragment);
}
