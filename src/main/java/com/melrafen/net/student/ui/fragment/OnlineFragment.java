/*
 * Shows a menu of tiles, each of which opens a web page in WebActivity. initView binds the views,
 * and the click annotation routes twelve tile ids to onViewClicked. onViewClicked puts the page
 * address into a fresh Bundle under the key "url" and starts WebActivity with it. Only two tiles
 * are also kept as fields; the rest are reached only through the click binding. The data and
 * listener hooks are left empty, so all behaviour comes from the clicks.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrafen.net.student.R;
import com.melrafen.net.student.ui.IFace.OnlineIView;
import com.melrafen.net.student.ui.activity.WebActivity;
import com.melrafen.net.student.ui.presenter.OnlinePresenter;

import rjw.net.baselibrary.base.BaseMvpFragment;

public class OnlineFragment extends BaseMvpFragment<OnlinePresenter> implements OnlineIView {


    @BindView(R.id.rl_fyjy)
    RelativeLayout mRlFyjy;
    @BindView(R.id.rl_live)
    RelativeLayout mRlLive;

    /**
     * No arguments are set on the new instance.
     */
    public static OnlineFragment getInstance() {
        return new OnlineFragment();
    }

    @Override
    protected OnlinePresenter getPresenter() {
        return new OnlinePresenter();
    }

    @Override
    public void getData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online;
    }

    /**
     * Adds nothing beyond the base implementation.
     */
    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        // Binding attaches the click handler to all twelve annotated ids and fills the two tile
        // fields; it needs the inflated view, so it runs here.
        ButterKnife.bind(this, getView());
    }


    @Override
    public void setListener() {

    }

    /**
     * Each id listed here must exist in the layout, and a tile only opens a page if it also has a
     * case below.
     */
    @OnClick({R.id.rl_fyjy, R.id.rl_yxjy, R.id.rl_xljkjy, R.id.rl_ysjy, R.id.rl_smyaq, R.id.rl_jdyd, R.id.rl_zhenaishengming, R.id.rl_kcxx, R.id.rl_dzjc, R.id.rl_pdjy, R.id.rl_live, R.id.rl_jtjy})
    public void onViewClicked(View v) {
        // A new bundle per click, so no address carries over from an earlier tap.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Every case has the same shape and differs only in the address it passes.
            case R.id.rl_fyjy:
                bundle.putString("url", "http://ykt.eduyun.cn/ykt/epidemicpk/index.html");
                mStartActivity(WebActivity.class, bundle);
                break;
            case R.id.rl_pdjy:
                bundle.putString("url", "http://ykt.eduyun.cn/ykt/rede/index.html");
                mStartActivity(WebActivity.class, bundle);
                break;
            case R.id.rl_smyaq:
                bundle.putString("url", "http://ykt.eduyun.cn/ykt/thematiceaq/index.html");
                mStartActivity(WebActivity.class, bundle);
                break;
            case R.id.rl_kcxx:
                bundle.putString("url", "https://www.zxx.edu.cn/syncClassroom");
                mStartActivity(WebActivity.class, bundle);
                break;
            case R.id.rl_yxjy:
                bundle.putString("url", "http://ykt.eduyun.cn/ykt/yktyxjd/index.html");
                mStartActivity(WebActivity.class, bundle);
                break;
            case R.id.rl_ysjy:
                bundle.putString("url", "http://ykt.eduyun.cn/ykt/filmae/index.html");
                mStartActivity(WebActivity.class, bundle);
                break;
            case R.id.rl_xljkjy:
                bundle.putString("url", "http://ykt.eduyun.cn/ykt/yktxljkjy/index.html");
                mStartActivity(WebActivity.class, bundle);
                break;
            case R.id.rl_jdyd:
                bundle.putString("url", "http://ykt.eduyun.cn/ykt/thematicejt/index.html");
                mStartActivity(WebActivity.class, bundle);
                break;
            case R.id.rl_jtjy:
                bundle.putString("url", "http://ykt.eduyun.cn/ykt/thematicejt/index.html");
                mStartActivity(WebActivity.class, bundle);
                break;
            case R.id.rl_zhenaishengming:
                bundle.putString("url", "http://ykt.eduyun.cn/ykt/yktzasmzt/index.html");
                mStartActivity(WebActivity.class, bundle);
                break;
            case R.id.rl_dzjc:
                bundle.putString("url", "http://ebook.eduyun.cn/yktkcjcdz/index.html");
                mStartActivity(WebActivity.class, bundle);
                break;
            case R.id.rl_live:
                bundle.putString("url", "http://ykt.eduyun.cn/ykt/yktwangxiao/20200221/33857.html");
                mStartActivity(WebActivity.class, bundle);
                break;
            // Ids outside the annotation never reach this method through the binding; anything
            // else is ignored.
            default:
                break;
        }
    }
}
