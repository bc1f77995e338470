/*
 * Hosts a web page in an X5Webview and decides what back presses do there. getData takes the "url"
 * argument and adds a pad marker. For a logged-in user it also adds trace and identity parameters.
 * It then loads the page and reports the load to the analytics helper. setListener registers this
 * fragment for the web view's back-click, download and load callbacks. A downloaded file's name is
 * trimmed and handed to the presenter. A back press either runs a page script, steps back in
 * history or closes the fragment, chosen by isNeedCatch and the current address.
 */
package com.melrafen.net.student.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.user.Register;
import rjw.net.baselibrary.utils.user.UserUtils;

/**
 * @类名 WebFragment
 */
public class WebFragment extends BaseMvpFragment<WebPresenter> implements WebIView, OnWebLoadListener, OnCallBackListener, OnFileDownloadSuccessListener {
    @BindView(R.id.webview)
    X5Webview mWebview;
    /**
     * The arguments are captured in initData, and getData reads "url" from them, so initData must
     * run before getData.
     */
    Bundle mBundle;
    /**
     * The exact address that was loaded, kept so onKeyDown can compare it with the web view's
     * current address.
     */
    private String url;
    /**
     * When true, back is handed to the page's goback() script instead of native history. The web
     * view sets it through the isNeedCatch callback.
     */
    private boolean isNeedCatch;

    public WebFragment() {
        isNeedCatch = false;
    }

    public static WebFragment getInstance(Bundle bundle) {
        WebFragment frag = new WebFragment();

        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void initData() {
        super.initData();
        mBundle = getArguments();
        mWebview.init();
    }

    @Override
    public void getData() {
        // The "url" argument is required, because contains is called on it directly.
        url = mBundle.getString("url");
        // For example, "a/b" becomes "a/b?mobile=pad" and "a/b?x=1" becomes "a/b?x=1&mobile=pad".
        // The address therefore always has a query, and bindUrl can append with "&".
        if (url.contains("?")) {
            url += "&mobile=pad";
        } else {
            url += "?mobile=pad";
        }
        url = bindUrl(url);
        Log.d("zhd", "getData:+ "+url);
        mWebview.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(mWebview, url);
    }

    /**
     * 添加注册接口返回的信息内容
     */
    private String bindUrl(String s) {
        // A logged-out user gets the address back unchanged.
        if (!UserUtils.getInstance().isLogin(getActivity())) return s;
        StringBuilder stringBuilder = new StringBuilder();
        Register user = UserUtils.getInstance().getUser(getMContext());
        if (user != null) {
            Register.ResultBean result = user.getResult();
            // apptrace joins the user id, the current milliseconds and a random number with no
            // separators. Math.round((1 + random) * 1000) falls between 1000 and 2000; for
            // example, random 0.25 gives 1250.
            stringBuilder.append(s)
                    .append("&trace=")
                    .append(UserUtils.getInstance().getUser(getMContext()).getResult().getTrace_id())
                    .append("&apptrace=")
                    .append(result.getUser_id())
                    .append(System.currentTimeMillis())
                    .append(Math.round((1 + Math.random()) * 1000))
                    .append("&product_name=星课堂学生端")
                    .append("&identity=学生");
            return stringBuilder.toString();
        }
        return s;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getView());

    }

    @Override
    public void setListener() {
        mWebview.setListener();
        // The web view reports back clicks to onClickBack, finished downloads to success, and page
        // loads to onLoadStart and onLoadFinish.
        mWebview.setOnCallBackListener(this);
        mWebview.setOnFileLoadSuccesslistener(this);
        mWebview.setOnWebLoadlistener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_aaaaa;
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void isNeedCatch(boolean value) {
        isNeedCatch = value;
    }

    @Override
    public void onLoadFinish() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The result goes straight to the web view; the base fragment's handler is not called.
        mWebview.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickBack() {
        fragmentFinish();
    }

    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        // With no key event, the outcome depends on isNeedCatch and on whether the page is still
        // the loaded start address.
        if (event == null) {
            if (isNeedCatch) {
                mWebview.loadUrl("javascript:goback()");
                SensorsDataAutoTrackHelper.loadUrl2(mWebview, "javascript:goback()");
            } else {
                // url.contains(current) is true while the web view shows the start address or any
                // address contained in it. In that case the fragment closes instead of stepping
                // back.
                if (mWebview != null && mWebview.getUrl() != null && !url.contains(mWebview.getUrl())) {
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
                    fragmentFinish();
                }
            }
            return;
        }
        // A real key event skips the script and start-page checks and uses only history and
        // isCanGoBack. Keys other than BACK go to the base class.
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
            super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Returns false for four fixed top-level portal pages, so back from any of them closes the
     * fragment. The match is exact, so any extra query or path on those pages returns true.
     */
    public boolean isCanGoBack(String str) {
        boolean b = !str.equals("https://www.eduportal.example/mobile/#/course") &&
                !str.equals("https://www.eduportal.example/mobile/#/") &&
                !str.equals("https://www.eduportal.example/mobile/#/live") &&
                !str.equals("https://www.eduportal.example/mobile/#/personage");
        return b;
    }

    @Override
    public void success(String path) {
        // The file name is the last path segment. If its first 13 characters parse as a long, they
        // are dropped: "1234567890123notes.pdf" becomes "notes.pdf". A name shorter than 13
        // characters, such as "a.pdf", makes substring throw and is kept whole.
        String[] s = path.split("/");
        String s1;
        try {
            s1 = s[s.length - 1];
            String substring = s1.substring(0, 13);
            DateTimeUtil.getInstance().getCurrentDate(Long.parseLong(substring));
            s1 = s1.substring(13, s1.length());
        } catch (Exception e) {
            s1 = s[s.length - 1];
        }

        mPresenter.showFile(s1, path);
    }

    @Override
    protected WebPresenter getPresenter() {
        return new WebPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWebview.destroy();
        mWebview = null;
    }
}
