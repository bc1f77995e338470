/*
 * Hosts one web page in an X5Webview, taking the address from the launching intent's "url" extra
 * and adding a mobile flag plus, for a logged-in user, tracking and identity query parameters. The
 * web view reports load start and end, back requests and finished file downloads back to this
 * activity through the listeners that setListener registers. The back key runs three checks in
 * order: a page script handler when isNeedCatch is set, then in-page history unless the current
 * page is one of the fixed top-level pages, then closing the activity. A finished download's file
 * name is cleaned and handed with its URL to WebActivityPresenter.showFile.
 */
package com.melrafen.net.student.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrafen.net.student.IFace.OnCallBackListener;
import com.melrafen.net.student.IFace.OnFileDownloadSuccessListener;
import com.melrafen.net.student.IFace.OnWebLoadListener;
import com.melrafen.net.student.R;
import com.melrafen.net.student.ui.IFace.WebIView;
import com.melrafen.net.student.ui.presenter.WebActivityPresenter;
import com.melrafen.net.student.utils.DateTimeUtil;
import com.melrafen.net.student.utils.X5Webview;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.smtt.sdk.WebView;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.LogUtil;
import rjw.net.baselibrary.utils.user.Register;
import rjw.net.baselibrary.utils.user.UserUtils;

/**
 * Describe: web页面
 **/
public class WebActivity extends BaseMvpActivity<WebActivityPresenter> implements OnWebLoadListener,
        OnCallBackListener, OnFileDownloadSuccessListener, WebIView {
    @BindView(R.id.webview)
    X5Webview mWebview;
    @BindView(R.id.my_info)
    TextView my_info;
    @BindView(R.id.back)
    TextView back;

    /**
     * Set to false by onLoadStart and to true by onLoadFinish, following the web view's load
     * callbacks.
     */
    private boolean isLoadFinish = false;
    private boolean isFirst = true;
    private long lastTime = -1;
    Intent mIntent;
    //判断是否需要接管返回
    private boolean isNeedCatch = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * Uses mWebview, so the view must already be bound by initView.
     */
    @Override
    public void getData() {
        mIntent = getIntent();
        String url = mIntent.getStringExtra("url");
        // The mobile flag is appended first, so the URL always has a query before bindUrl adds its
        // "&" parameters.
        if (url.contains("?")) {
            url += "&mobile=pad";
        } else {
            url += "?mobile=pad";
        }
        url = bindUrl(url);
        LogUtil.debug("getData",url);
        mWebview.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(mWebview,url);
    }

    // 进行拼接
    private String bindUrl(String url) {
        if (UserUtils.getInstance().isLogin(this)){
            Register myInfo = UserUtils.getInstance().getUser(getMContext());
            if (myInfo == null) return url;
            Register.ResultBean result = myInfo.getResult();
            url = url + "&trace="  + UserUtils.getInstance().getUser(this).getResult().getTrace_id();
            // The apptrace value joins the user id, the current milliseconds and
            // Math.round((random + 1) * 1000), which lies in 1000..2000; for example, random 0.25
            // gives 1250.
            url = url + "&apptrace="+ result.getUser_id() + System.currentTimeMillis() + Math.round(((Math.random()+1) *1000));
            url = url + "&product_name=晨星学堂";
            url = url + "&identity=学生";
        }
        return url;
    }

    @Override
    public void initView() {
        // Binding must come before mWebview.init(), since mWebview is null until ButterKnife
        // assigns it.
        ButterKnife.bind(this);
        mWebview.init();
    }

    /**
     * 设置是否需要接管返回
     *
     * @param isNeedCatch 是/否
     */
    @Override
    public void isNeedCatch(boolean isNeedCatch) {
        this.isNeedCatch = isNeedCatch;
    }

    @Override
    protected WebActivityPresenter getPresenter() {
        return new WebActivityPresenter();
    }


    @Override
    public void setListener() {
        // This activity receives the web view's back callback, its load start and end events, and
        // its finished file downloads.
        mWebview.setListener();
        mWebview.setOnCallBackListener(this);
        mWebview.setOnWebLoadlistener(this);
        mWebview.setOnFileLoadSuccesslistener(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void setTransparent(Activity activity) {

    }

    @Override
    public void setScreenState() {

    }

    @Override
    protected void hideBottomUIMenu() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the web view after the base class handles it.
        mWebview.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClickBack() {
        if (mWebview != null && mWebview.canGoBack()&&isCanGoBack(mWebview.getUrl())) {
            mWebview.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyWebView();
    }

    /**
     * Clearing the field makes the null checks in onClickBack and onKeyDown skip the web view
     * after it is destroyed.
     */
    private void destroyWebView() {
        if (mWebview != null) {
            mWebview.destroy();
            mWebview = null;
        }
    }


    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//表示按返回键
            if (isNeedCatch) {
                // The page's own goback() script decides what back does, and the key event is
                // consumed.
                mWebview.loadUrl("javascript:goback()");
                SensorsDataAutoTrackHelper.loadUrl2(mWebview,"javascript:goback()");
                return true;
            }
            if (mWebview != null && mWebview.canGoBack() && isCanGoBack(mWebview.getUrl())) {
                mWebview.goBack();
                return true;
            }
            // No history, or a top-level page, leaves the key to the base class, which closes the
            // activity.
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    // 判断是否允许在网页内返回
    public boolean isCanGoBack(String url) {
        if (url.equals("https://www.learning-portal.example/mobile/#/course") ||
                url.equals("https://www.learning-portal.example/mobile/#/") ||
                url.equals("https://www.learning-portal.example/mobile/#/live") ||
                url.equals("https://www.zxx.edu.cn/syncClassroom") ||
                url.equals("http://tongbu.eduyun.cn/tbkt/tbktsjxx115/index.html") ||
                url.equals("https://www.learning-portal.example/mobile/#/personage")) {
            return false;
        }
        return true;
    }

    @Override
    public void onLoadStart() {
        isLoadFinish = false;
    }

    @Override
    public void onLoadFinish() {
        isLoadFinish = true;
    }

    @Override
    public void success(String url) {
        String[] split = url.split("/");
        String s = split[split.length - 1];
        try {
            // A name shorter than 13 characters or starting with non-digits throws here, and the
            // catch keeps the whole segment as the name.
            String substring = s.substring(0, 13);
            DateTimeUtil.getInstance().getCurrentDate(Long.parseLong(substring));
            s = s.substring(13, s.length());
        } catch (Exception e) {

        }
        mPresenter.showFile(s,url);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
