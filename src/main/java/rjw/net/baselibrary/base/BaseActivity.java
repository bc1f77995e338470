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
 * Base class of the activities.
 * In onCreate: setContentViewBerfore → load the getLayoutId() layout (with a title bar on top
 * when getTitleText() is not null)
 * → landscape, transparent status bar, hidden bottom navigation bar → initView → initData
 * → setListener → getData.
 * The current fragment of pages such as the side drawer is recorded by setCurrentFragment;
 * key presses go to it first.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseIView, BaseFragment.OnFragmentAnimListener {

    /**
     * Button on the right of the title bar, shown when getRightText() is not empty
     */
    protected TextView rightView;

    /**
     * Fragment page currently shown; it receives the key presses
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
     * Loads the layout; when there is a title, puts the title bar above the layout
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
     * Called before the layout is loaded; subclasses set up the window here
     */
    protected void setContentViewBerfore() {
    }

    /**
     * Title of the title bar; returning null means the page has no title bar
     */
    protected String getTitleText() {
        return null;
    }

    /**
     * Text of the button on the right of the title bar; returning null hides the button
     */
    protected String getRightText() {
        return null;
    }

    /**
     * The button on the right of the title bar was clicked
     */
    protected void onClickRight() {
    }

    /**
     * Screen orientation: landscape
     */
    public void setScreenState() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Transparent status bar; the layout extends under the status bar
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
     * Hides the virtual keys at the bottom; a swipe from the screen edge shows them for a while
     */
    protected void hideBottomUIMenu() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Initializes the views
     */
    @Override
    public void initView() {
    }

    /**
     * Initializes the data; called after initView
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
     * When there is a current fragment, key presses go to it first; it alone handles the back key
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
     * Shows the loading dialog; when msg is empty only the progress spinner is shown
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
