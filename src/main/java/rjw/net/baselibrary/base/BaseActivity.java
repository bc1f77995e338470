package rjw.net.baselibrary.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.melrafen.net.student.R;

/**
 * activity的基类
 * onCreate中：setContentViewBerfore → 加载getLayoutId()的布局（getTitleText()不为空时在上面加标题栏）
 * → 横屏、透明状态栏、隐藏底部导航栏 → initView → initData → setListener → getData。
 * 侧拉菜单等页面中的当前fragment由setCurrentFragment记录，按键先交给它处理。
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseIView, BaseFragment.OnFragmentAnimListener {

    /**
     * 标题栏右侧的按钮，getRightText()不为空时显示
     */
    protected TextView rightView;

    /**
     * 当前显示的fragment页面，接收按键
     */
    private BaseFragment mCurrentFragment;

    private Dialog mLoadDialog;
    private TextView mLoadText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewBerfore();
        setLayout();
        setScreenState();
        setTransparent(this);
        hideBottomUIMenu();
        initView();
        initData();
        setListener();
        getData();
    }

    /**
     * 加载布局；有标题时把标题栏放在布局上方
     */
    private void setLayout() {
        String title = getTitleText();
        if (title == null) {
            setContentView(getLayoutId());
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(this);
        View titleBar = inflater.inflate(R.layout.base_title_bar, root, false);
        root.addView(titleBar);
        View content = inflater.inflate(getLayoutId(), root, false);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        ((TextView) titleBar.findViewById(R.id.base_title_text)).setText(title);
        titleBar.findViewById(R.id.base_title_back).setOnClickListener(v -> finish());
        rightView = titleBar.findViewById(R.id.base_title_right);
        String rightText = getRightText();
        if (TextUtils.isEmpty(rightText)) {
            rightView.setVisibility(View.GONE);
        } else {
            rightView.setText(rightText);
            rightView.setVisibility(View.VISIBLE);
            rightView.setOnClickListener(v -> onClickRight());
        }
    }

    /**
     * 加载布局之前调用，子类在这里设置窗口
     */
    protected void setContentViewBerfore() {
    }

    /**
     * 标题栏的标题，返回null表示页面不要标题栏
     */
    protected String getTitleText() {
        return null;
    }

    /**
     * 标题栏右侧按钮的文字，返回null表示不显示按钮
     */
    protected String getRightText() {
        return null;
    }

    /**
     * 点击了标题栏右侧按钮
     */
    protected void onClickRight() {
    }

    /**
     * 屏幕方向：横屏
     */
    public void setScreenState() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 透明状态栏，布局延伸到状态栏下面
     */
    public void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * 隐藏底部的虚拟按键，从屏幕边缘滑动时临时显示
     */
    protected void hideBottomUIMenu() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
    }

    /**
     * 初始化数据，在initView之后调用
     */
    public void initData() {
    }

    public void setCurrentFragment(BaseFragment fragment) {
        mCurrentFragment = fragment;
    }

    public BaseFragment getCurrentFragment() {
        return mCurrentFragment;
    }

    /**
     * 有当前fragment时按键先交给它处理，返回键由它处理完毕
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mCurrentFragment != null) {
            mCurrentFragment.onKeyDown(keyCode, event);
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onAnimStart() {
    }

    @Override
    public void onAnimEnd() {
    }

    @Override
    public Context getMContext() {
        return this;
    }

    @Override
    public void mStartActivity(Class<?> clazz) {
        mStartActivity(clazz, null);
    }

    @Override
    public void mStartActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 显示加载框，msg为空时只显示进度圈
     */
    @Override
    public void showLoadDialog(String msg) {
        if (mLoadDialog == null) {
            mLoadDialog = new Dialog(this);
            mLoadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(this).inflate(R.layout.base_dialog_loading, null, false);
            mLoadText = view.findViewById(R.id.base_loading_text);
            mLoadDialog.setContentView(view);
            mLoadDialog.setCancelable(false);
            mLoadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mLoadText.setText(msg);
        mLoadText.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        if (!mLoadDialog.isShowing()) {
            mLoadDialog.show();
        }
    }

    @Override
    public void hideLoadDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadDialog();
        super.onDestroy();
    }
}
