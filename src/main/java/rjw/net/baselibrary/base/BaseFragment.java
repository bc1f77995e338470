package rjw.net.baselibrary.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import rjw.net.baselibrary.iview.FragmentController;

/**
 * Base class of the fragments.
 * Creating the view loads the getLayoutId() layout; once the view is built, initView → initData
 * → setListener → getData are called in order;
 * subclasses that override onCreateView to build their own view call these methods themselves.
 * Pages whose isLazyLoad() is true (pages in a ViewPager) get getData only the first time they
 * become visible to the user.
 * Opening and closing pages is left to the FragmentController registered by the host activity.
 */
public abstract class BaseFragment extends Fragment implements BaseIView {

    /**
     * Start and end of the fragment transition animation
     */
    public interface OnFragmentAnimListener {
        void onAnimStart();

        void onAnimEnd();
    }

    private static FragmentController mFragmentController;
    private static OnFragmentAnimListener mOnFragmentAnimListener;

    /**
     * Root view
     */
    protected View mView;

    /**
     * Whether the view has finished initializing
     */
    private boolean isViewReady;
    /**
     * Whether getData has already been called
     */
    private boolean isLoaded;

    public static void setFragmentController(FragmentController fragmentController) {
        mFragmentController = fragmentController;
    }

    public static void setOnFragmentAnimListener(OnFragmentAnimListener onFragmentAnimListener) {
        mOnFragmentAnimListener = onFragmentAnimListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses that build their own view in onCreateView (not using the layout loaded here)
        // do their own initialization
        if (view != mView) {
            return;
        }
        // getView() is already available here; subclasses bind their views in initView
        initView();
        initData();
        setListener();
        isViewReady = true;
        if (!isLazyLoad() || getUserVisibleHint()) {
            isLoaded = true;
            getData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Lazily loaded page: fetch the data the first time it is visible after its view is built
        if (isVisibleToUser && isLazyLoad() && isViewReady && !isLoaded) {
            isLoaded = true;
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewReady = false;
        isLoaded = false;
    }

    /**
     * Notifies the registered listener when the transition animation starts and ends
     */
    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (nextAnim == 0 || mOnFragmentAnimListener == null) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        Animation animation = AnimationUtils.loadAnimation(requireContext(), nextAnim);
        final OnFragmentAnimListener listener = mOnFragmentAnimListener;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                listener.onAnimStart();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                listener.onAnimEnd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }

    /**
     * Initializes the data; called after initView
     */
    protected void initData() {
    }

    /**
     * Whether loading is lazy: true calls getData only the first time the page is visible to the
     * user, false calls it right after the view is built
     */
    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * Whether to use the transition animation when this page is added with FragmentUtils
     */
    public boolean isNeedAnim() {
        return false;
    }

    /**
     * Whether to add this page to the back stack when it is added with FragmentUtils
     */
    public boolean isNeedToAddBackStack() {
        return false;
    }

    /**
     * The host activity passes key presses to the current page. A null event means not a hardware
     * key but a back issued by the host itself.
     * Pages that need to handle keys override this method.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
    }

    /**
     * Opens a new page in the host, on top of the current page
     */
    public void startFragment(BaseFragment fragment) {
        startFragment(fragment, false);
    }

    /**
     * Opens a new page in the host
     *
     * @param isFirstOpenSlide true to open the side drawer and show this page as its first page
     */
    public void startFragment(BaseFragment fragment, boolean isFirstOpenSlide) {
        if (mFragmentController != null) {
            mFragmentController.startFragment(fragment, isFirstOpenSlide);
        }
    }

    /**
     * Closes the current page
     */
    public void fragmentFinish() {
        if (mFragmentController != null) {
            mFragmentController.finishFragment();
        }
    }

    @Override
    public Context getMContext() {
        return getActivity();
    }

    @Override
    public void mStartActivity(Class<?> clazz) {
        mStartActivity(clazz, null);
    }

    @Override
    public void mStartActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The loading dialog is shown by the host activity
     */
    @Override
    public void showLoadDialog(String msg) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseIView) {
            ((BaseIView) activity).showLoadDialog(msg);
        }
    }

    @Override
    public void hideLoadDialog() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseIView) {
            ((BaseIView) activity).hideLoadDialog();
        }
    }
}
