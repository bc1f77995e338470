/*
 * Hosts an X5Webview that loads the url passed in the launching intent. A mobile=pad parameter is
 * always added, and tracing and identity parameters are added when a user is logged in. getData
 * builds and loads the url, while setListener wires the web view's load, callback and
 * file-download events back into this activity. The back button and back key use isNeedCatch and
 * isCanGoBack to choose between page script, web history and finishing. Downloaded file urls go to
 * the presenter with a display name taken from the url's last segment.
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

public class VerticalWebActivity extends BaseMvpActivity<WebActivityPresenter> implements OnWebLoadListener, OnCallBackListener, OnFileDownloadSuccessListener, WebIView {

  @BindView(R.id.webview)
  X5Webview mWebview;
  @BindView(R.id.my_info)
  TextView my_info;
  @BindView(R.id.back)
  TextView back;
  Intent mIntent;
  private boolean isLoadFinish = false;
  private boolean isFirst = true;
  private long lastTime = -1;
  /**
   * Set by the web view through the isNeedCatch callback; when true, the back key calls the page's
   * goback() script instead of using native history.
   */
  private boolean isNeedCatch = false;

  /**
   * Overridden with an empty body, so the base class's version does not run for this screen.
   */
  @Override
  public void setScreenState() {

  }

  /**
   * Appends every parameter with '&', relying on getData having already added a '?'. Returns the
   * url unchanged when no user is logged in or the stored user is null.
   */
  private String bindUrl(String url) {
    if (UserUtils.getInstance().isLogin(this)) {
      Register user = UserUtils.getInstance().getUser(getMContext());
      if (user != null) {
        Register.ResultBean result = user.getResult();
        url += "&trace=" + UserUtils.getInstance().getUser(this).getResult().getTrace_id();
        // Joins the user id, the current millis and a number from round((random+1)*1000), which
        // lies in 1000..2000. For example, user 42 at millis 123456 with random 0.25 gives
        // apptrace=421234561250.
        url += "&apptrace=" + result.getUser_id() + System.currentTimeMillis() + Math.round((Math.random() + 1) * 1000);
        url += "&product_name=示例学堂学生端";
        url += "&identity=学生";
      }
    }
    return url;
  }

  @Override
  public void getData() {
    mIntent =getIntent();
    // The intent must carry a url extra, because contains is called on it directly.
    String mUrl = mIntent.getStringExtra("url");
    // For example, page becomes page?mobile=pad, and page?x=1 becomes page?x=1&mobile=pad.
    if( mUrl.contains("?")){
      mUrl +="&mobile=pad";
    } else {
      mUrl +="?mobile=pad";
    }
    String str_data = bindUrl(mUrl);
    LogUtil.debug("getData", str_data);
    mWebview.loadUrl(str_data);
    // Reports the same load to the Sensors Data tracker after the web view starts it.
    SensorsDataAutoTrackHelper.loadUrl2(mWebview, str_data);
  }

  @Override
  public void initView() {
    ButterKnife.bind(this);
    mWebview.init();
  }

  /**
   * Returns false only for an exact match against a fixed set of entry-page urls. Back actions on
   * those pages therefore finish the activity instead of stepping back in web history.
   */
  public boolean isCanGoBack(String url){
    return !(url.equals("https://www.learnhub.example/mobile/#/course")
        ||url.equals("https://www.learnhub.example/mobile/#/")
        ||url.equals("https://www.learnhub.example/mobile/#/live")
        ||url.equals("https://www.zxx.edu.cn/syncClassroom")
        ||url.equals("http://tongbu.eduyun.cn/tbkt/tbktsjxx115/index.html")
        ||url.equals("https://www.learnhub.example/mobile/#/personage")
    );
  }

  @Override
  public void setListener() {
    mWebview.setListener();
    mWebview.setOnCallBackListener(this);
    mWebview.setOnWebLoadlistener(this);
    mWebview.setOnFileLoadSuccesslistener(this);
    back.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_web;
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
  public void isNeedCatch(boolean isNeedCatch) {
    this.isNeedCatch = isNeedCatch;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    mWebview.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected WebActivityPresenter getPresenter() {
    return new WebActivityPresenter();
  }

  @Override
  public void onClickBack() {
    // Same rule as the back key when no page script intercepts it: go back in web history if it
    // exists and the page allows it, otherwise close the screen.
    if (mWebview != null && mWebview.canGoBack() && isCanGoBack(mWebview.getUrl())) {
      mWebview.goBack();
    }else{
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mWebview != null) {
      // The web view is destroyed and nulled so that the null checks in the back handling skip it
      // afterwards.
      mWebview.destroy();
      mWebview = null;
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // When the page asked to catch back, the key is consumed and the page's own goback() handles
      // navigation.
      if (isNeedCatch) {
        final String goBackJsCode = "javascript:goback()";
        mWebview.loadUrl(goBackJsCode);
        SensorsDataAutoTrackHelper.loadUrl2(mWebview, goBackJsCode);
        return true;
      } else {
        if (mWebview != null && mWebview.canGoBack() && isCanGoBack(mWebview.getUrl())) {
          mWebview.goBack();
          return true;
        }
      }
    } else {
      return super.onKeyDown(keyCode, event);
    }
    // Back with no usable history falls through to the default handling, which finishes the
    // activity.
    return super.onKeyDown(keyCode, event);
  }

  // 返回文件的url
  @Override
  public void success(String url) {
    // The last path segment is expected to start with a 13-digit millisecond number. If those 13
    // characters parse, the name becomes the rest of the segment; otherwise the whole segment is
    // used. For example, 1234567890123report.pdf gives report.pdf, and a.pdf makes substring
    // throw, so a.pdf is kept.
    final String[] split = url.split("/");
    String substring = split[split.length - 1];
    try {
      substring = substring.substring(0, 13);
      long time = Long.parseLong(substring);
      substring = DateTimeUtil.getInstance().getCurrentDate(time);
      substring = split[split.length - 1].substring(13, split[split.length - 1].length());
    } catch (Exception e) {
      substring = split[split.length - 1];
    }
    mPresenter.showFile(substring, url);
  }

  @Override
  public void setTransparent(Activity activity) {

  }

  @Override
  protected void hideBottomUIMenu() {

  }

  @Override
  protected void onResume() {
    super.onResume();
  }
}
