/*
 * Shows a web page in an X5Webview inside a fragment and decides what a back action does. The page
 * address comes from the fragment arguments under "url": initData stores the arguments and
 * initializes the web view, and getData, which reads those arguments and so needs initData to have
 * run, appends a mobile=pad parameter and loads the result, also passing it to
 * SensorsDataAutoTrackHelper. The web view calls back into this fragment for load events, finished
 * downloads, back clicks and the isNeedCatch flag. That flag tells onKeyDown whether to hand a
 * software back action to the page's goback() script or handle it natively. Finished downloads go
 * to the presenter's showFile.
 */
package com.melrafen.net.student.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrafen.net.student.IFace.OnCallBackListener;
import com.melrafen.net.student.IFace.OnFileDownloadSuccessListener;
import com.melrafen.net.student.IFace.OnWebLoadListener;
import com.melrafen.net.student.R;
import com.melrafen.net.student.ui.IFace.WebIView;
import com.melrafen.net.student.ui.presenter.WebPresenter;
import com.melrafen.net.student.utils.DateTimeUtil;
import com.melrafen.net.student.utils.X5Webview;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.WebView;

import rjw.net.baselibrary.base.BaseMvpFragment;

public class OutClassWebFragment extends BaseMvpFragment<WebPresenter> implements WebIView
        , OnWebLoadListener, OnCallBackListener, OnFileDownloadSuccessListener {

    @BindView(R.id.webview)                     //网页
    X5Webview mWebview;
    /**
     * Fragment arguments saved by initData; getData reads the page address from them.
     */
    Bundle mBundle;
    /**
     * The address as actually loaded, with the mobile parameter added; onKeyDown compares the web
     * view's current address against it.
     */
    private String url;
    /**
     * Set by the web view through isNeedCatch; when true, a back action raised in code runs the
     * page's goback() script.
     */
    private boolean isNeedCatch = false;

    /**
     * The bundle must carry a "url" string, because getData calls methods on it without a null
     * check.
     */
    public static OutClassWebFragment getInstance(Bundle bundle) {
        OutClassWebFragment fragment = new OutClassWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getData() {
        // Example: "a/b?x=1" becomes "a/b?x=1&mobile=pad", while "a/b" becomes "a/b?mobile=pad".
        url = mBundle.getString("url");
        if (url.contains("?")) {
            url = url + "&mobile=pad";
        } else {
            url = url + "?mobile=pad";
        }
        WebView webView = mWebview;
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }

    @Override
    protected void initData() {
        super.initData();
        mBundle = getArguments();
        mWebview.init();
    }

    @Override
    public void initView() {
        // Binds mWebview; initData and setListener dereference it, so binding has to happen first.
        ButterKnife.bind(this, getView());
    }


    /**
     * Returns false for four fixed page addresses, so back navigation never steps back from any of
     * them. The match is exact string equality, so an address that differs only by a query string
     * still returns true.
     */
    public boolean isCanGoBack(String url) {
        return !(url.equals("https://www.learning-portal.example/mobile/#/course") || url.equals("https://www.learning-portal.example/mobile/#/") || url.equals("https://www.learning-portal.example/mobile/#/live") || url.equals("https://www.learning-portal.example/mobile/#/personage"));
    }


    @Override
    public void isNeedCatch(boolean isNeedCatch) {
        this.isNeedCatch = isNeedCatch;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every activity result goes straight to the web view, whatever the request code.
        mWebview.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickBack() {
        fragmentFinish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWebview.destroy();
        mWebview = null;
    }

    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (event == null) {     //主界面没有回退按键，自己触发
            if (isNeedCatch) {
                String call_js = "javascript:goback()";
                WebView webView = mWebview;
                webView.loadUrl(call_js);     //直接调用网页返回按钮的事件
                SensorsDataAutoTrackHelper.loadUrl2(webView, call_js);
            } else {
                // With no current address, or one contained in the loaded address, the web view is
                // still on its first page, so the fragment closes. Example: loaded "a?mobile=pad"
                // and current "a" gives contains true, so it finishes.
                if (mWebview.getUrl() == null || this.url.contains(mWebview.getUrl())) {
                    fragmentFinish();
                } else {
                    // Otherwise it goes back only when the web view has history and the current
                    // page is not one that isCanGoBack rejects.
                    if (mWebview != null && mWebview.canGoBack() && isCanGoBack(mWebview.getUrl())) {//表示按返回键时的操作
                        mWebview.goBack();//后退
                    } else {
                        fragmentFinish();
                    }
                }

            }

        } else {  //物理按键，系统会触发实体回退按键的点击事件
            // A hardware back key skips both the first-page check and the goback() hand-off used
            // above; any other key goes to the base class.
            if (keyCode == KeyEvent.KEYCODE_BACK){
                if (mWebview != null && mWebview.canGoBack() && isCanGoBack(mWebview.getUrl())) {//表示按返回键时的操作
                    mWebview.goBack();//后退
                } else {
                    fragmentFinish();
                }
            } else {
                super.onKeyDown(keyCode, event);
            }

        }
    }

    @Override
    public void setListener() {
        // Registers this fragment for back clicks, finished downloads and load events; mWebview
        // must already be bound.
        mWebview.setListener();
        mWebview.setOnCallBackListener(this);
        mWebview.setOnFileLoadSuccesslistener(this);
        mWebview.setOnWebLoadlistener(this);
    }

    @Override
    protected WebPresenter getPresenter() {
        return new WebPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_aaaaa;
    }

    /**
     * Takes the last path segment as the file name. If its first 13 characters parse as a long
     * they are cut off, so "1600000000000report.pdf" becomes "report.pdf". A shorter name or a
     * non-numeric prefix throws inside the try, and the whole segment is kept.
     */
    @Override
    public void success(String url) {
        String[] split = url.split("/");
        String fileName;
        fileName = split[split.length - 1];

        try {
            String madeTime = fileName.substring(0, 13);  //文件名称前十三位是文件上传到服务器的日期
            DateTimeUtil.getInstance().getCurrentDate(Long.parseLong(madeTime));
            fileName = fileName.substring(13, fileName.length());
        } catch (Exception e) {
        }
        mPresenter.showFile(fileName, url);
    }

    /**
     * 页面加载完毕回调
     */
    @Override
    public void onLoadFinish() {
    }

    /**
     * 页面开始加载回调
     */
    @Override
    public void onLoadStart() {
    }


}
