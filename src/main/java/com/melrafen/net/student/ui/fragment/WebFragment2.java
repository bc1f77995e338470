/*
 * Loads the "url" argument into a standard Android WebView and, on back presses, either steps back
 * through history or closes the fragment. getData adds the pad marker, loads the address and
 * reports the load to the analytics helper. It adds no user parameters and registers no web view
 * listeners. The load, JS and activity-result callbacks do nothing beyond any base call.
 */
package com.melrafen.net.student.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrafen.net.student.IFace.OnWebLoadListener;
import com.melrafen.net.student.R;
import com.melrafen.net.student.ui.IFace.WebIView;
import com.melrafen.net.student.ui.presenter.WebPresenter;
import com.melrafen.net.student.utils.OnJSCallAndroidListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import rjw.net.baselibrary.base.BaseMvpFragment;

/**
 * @类名 WebFragment2
 */
public class WebFragment2 extends BaseMvpFragment<WebPresenter> implements WebIView, OnJSCallAndroidListener, OnWebLoadListener {
    @BindView(R.id.webview)
    WebView mWebview;
    /**
     * The arguments are captured in initData and read by getData, so initData must run first.
     */
    Bundle mBundle;

    public static WebFragment2 getInstance(Bundle bundle) {
        WebFragment2 frag = new WebFragment2();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void initData() {
        super.initData();
        mBundle = getArguments();
    }

    @Override
    public void getData() {
        String url = mBundle.getString("url");
        // The same rule as WebFragment: "?mobile=pad" when the address has no query, "&mobile=pad"
        // when it does.
        if (url.contains("?")) {
            url += "&mobile=pad";
        } else {
            url += "?mobile=pad";
        }

        mWebview.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(mWebview, url);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getView());
    }

    @Override
    public void setListener() {


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bbb;
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadFinish() {

    }

    @Override
    public void onClickBack() {
        fragmentFinish();
    }

    @Override
    public void isNeedCatch(String value) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        // A null event and a BACK key are handled alike. The fragment steps back in history unless
        // history is empty or the current page is one of isCanGoBack's top-level pages; otherwise
        // it closes.
        if (event == null) {

            if (mWebview != null && mWebview.canGoBack()) {
                String rl = mWebview.getUrl();
                if (isCanGoBack(rl)) {
                    mWebview.goBack();
                } else {
                    fragmentFinish();
                }
            } else {
                fragmentFinish();
            }
            return;
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mWebview != null && mWebview.canGoBack()) {
                String rl = mWebview.getUrl();
                if (isCanGoBack(rl)) {
                    mWebview.goBack();
                } else {
                    fragmentFinish();
                }
            } else {
                fragmentFinish();
            }
        } else {
            // Any key other than BACK goes to the base fragment.
            super.onKeyDown(keyCode, event);
        }
    }

    /**
     * An exact match against four fixed top-level pages. False means back should close the
     * fragment rather than step back.
     */
    public boolean isCanGoBack(String str) {
        boolean b = !str.equals("https://www.eduportal.example/mobile/#/course") &&
                !str.equals("https://www.eduportal.example/mobile/#/") &&
                !str.equals("https://www.eduportal.example/mobile/#/live") &&
                !str.equals("https://www.eduportal.example/mobile/#/personage");
        return b;
    }

    @Override
    protected WebPresenter getPresenter() {
        return new WebPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is cleared after destroy, and onKeyDown's null checks guard any later
        // call.
        mWebview.destroy();
        mWebview = null;
    }
}
