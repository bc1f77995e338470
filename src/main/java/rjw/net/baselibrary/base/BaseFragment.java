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
 * fragment的基类
 * 创建视图时加载getLayoutId()的布局，视图建好后依次调用 initView → initData → setListener → getData；
 * 重写onCreateView自己建视图的子类自己调用这些方法。
 * isLazyLoad()为true的页面（ViewPager中的页面）在第一次对用户可见时才调用getData。
 * 页面的打开与退出交给宿主activity注册的FragmentController。
 */
public abstract class BaseFragment extends Fragment implements BaseIView {

    /**
     * fragment切换动画的开始与结束
     */
    public interface OnFragmentAnimListener {
        void onAnimStart();

        void onAnimEnd();
    }

    private static FragmentController mFragmentController;
    private static OnFragmentAnimListener mOnFragmentAnimListener;

    /**
     * 根布局
     */
    protected View mView;

    /**
     * 视图是否已经初始化完成
     */
    private boolean isViewReady;
    /**
     * getData是否已经调用过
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
        // 自己在onCreateView中建视图的子类（没有用这里加载的布局）自己完成初始化
        if (view != mView) {
            return;
        }
        // getView()在这里已经可用，子类在initView中绑定控件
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
        // 按需加载的页面，视图建好以后第一次可见时取数据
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
     * 切换动画开始、结束时通知注册的监听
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
     * 初始化数据，在initView之后调用
     */
    protected void initData() {
    }

    /**
     * 是否按需加载：true表示第一次对用户可见时才调用getData，false表示视图建好后立即调用
     */
    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * 用FragmentUtils添加本页面时是否使用切换动画
     */
    public boolean isNeedAnim() {
        return false;
    }

    /**
     * 用FragmentUtils添加本页面时是否加入返回栈
     */
    public boolean isNeedToAddBackStack() {
        return false;
    }

    /**
     * 宿主activity把按键交给当前页面。event为null表示不是实体按键，而是宿主自己发出的返回。
     * 需要处理按键的页面重写此方法。
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
    }

    /**
     * 在宿主中打开一个新页面，压在当前页面之上
     */
    public void startFragment(BaseFragment fragment) {
        startFragment(fragment, false);
    }

    /**
     * 在宿主中打开一个新页面
     *
     * @param isFirstOpenSlide true表示打开侧拉菜单并把它作为第一个页面显示
     */
    public void startFragment(BaseFragment fragment, boolean isFirstOpenSlide) {
        if (mFragmentController != null) {
            mFragmentController.startFragment(fragment, isFirstOpenSlide);
        }
    }

    /**
     * 关闭当前页面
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
     * 加载框由宿主activity显示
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
