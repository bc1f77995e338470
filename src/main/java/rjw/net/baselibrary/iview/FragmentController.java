package rjw.net.baselibrary.iview;

import androidx.fragment.app.Fragment;

import rjw.net.baselibrary.base.BaseFragment;

/**
 * Manages opening and closing fragment pages; implemented by the activity that hosts the fragments,
 * registered through BaseFragment.setFragmentController
 */
public interface FragmentController {

    /**
     * Opens a page
     */
    void startFragment(BaseFragment fragment);

    /**
     * Opens a page
     *
     * @param isFirstOpenSlide whether it is the first page opened by the side drawer
     */
    void startFragment(BaseFragment fragment, boolean isFirstOpenSlide);

    /**
     * Pops the current page off the stack
     */
    void finishFragment();

    /**
     * Pops the given page off the stack
     */
    void finishFragment(Fragment fragment);
}
