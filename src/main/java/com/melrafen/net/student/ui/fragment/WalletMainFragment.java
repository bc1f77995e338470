/*
 * Wallet home: when the user is logged in, the presenter is asked for user info and score, and
 * setData and setUserScore write balance, R点 values and score into the summary. The recharge and
 * conversion buttons hide the summary and show WalletFragment or WalletTransRbFragment inside
 * coadada through the child fragment manager; back restores the summary and reloads it. initView
 * registers with EventBus and onDestroy unregisters, and a login event sets a flag that triggers a
 * reload the next time the fragment is shown. showDialog draws an image into a layout taken from
 * MainActivity, positioned relative to a tapped view.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.PersonInfoBean;
import com.melrafen.net.student.bean.ScoreSelectBean;
import com.melrafen.net.student.bean.eventbusbean.LoginStateChangedEvent;
import com.melrafen.net.student.ui.IFace.WalletMainView;
import com.melrafen.net.student.ui.activity.MainActivity;
import com.melrafen.net.student.ui.presenter.WalletMainPresenter;
import com.melrafen.net.student.utils.FragmentUtils;

import retrofit2.Call;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rjw.net.baselibrary.base.BaseFragment;
import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.DisplayUtil;
import rjw.net.baselibrary.utils.Utils;
import rjw.net.baselibrary.utils.user.UserUtils;

/**
 * 我的钱包
 */
public class WalletMainFragment extends BaseMvpFragment<WalletMainPresenter> implements WalletMainView {
    @BindView(R.id.yu_e_rb)
    TextView yuERb;
    @BindView(R.id.r_dian_value)
    TextView rDianValue;
    @BindView(R.id.time_r_dian_value)
    TextView timeRDianValue;
    /**
     * Summary area, shown while coadada is hidden and the other way round.
     */
    @BindView(R.id.zzz)
    LinearLayout zzz;
    @BindView(R.id.time_r_dian_detail)
    ImageView timeRDianDetail;
    @BindView(R.id.recharge_now)
    TextView rechargeNow;
    @BindView(R.id.trans_to_rd)
    TextView transToRd;
    @BindView(R.id.my_wallet)
    TextView my_wallet;
    /**
     * Container where the child recharge or conversion fragment is placed.
     */
    @BindView(R.id.coadada)
    FrameLayout coadada;
    @BindView(R.id.back)
    ImageView back;
    private Call<ResponseBody> data;
    private String token;
    /**
     * Child fragment manager, so the swapped fragments belong to this fragment, not the activity.
     */
    private FragmentManager manager;
    private FragmentTransaction fragmentTransaction;
    /**
     * The child chosen by the last recharge or conversion click; only its class is passed to
     * FragmentUtils.
     */
    private BaseFragment tagFragment;
    private WalletFragment walletFragment;
    private WalletTransRbFragment walletTransRbFragment;
    @BindView(R.id.rl_bottom_lay)
    RelativeLayout rl_bottom_lay;
    @BindView(R.id.tv_score_text)
    TextView tv_score_text;

    public static WalletMainFragment getInstance() {
        WalletMainFragment newDetailedFragment = new WalletMainFragment();
        Bundle bundle = new Bundle();
        newDetailedFragment.setArguments(bundle);
        return newDetailedFragment;
    }

    @Override
    public void getData() {
        // The token is read fresh from UserUtils on each call instead of from the token field.
        if (UserUtils.getInstance().isLogin(getMContext())) {
            mPresenter.getUserInfo(UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
            mPresenter.getUserScore(UserUtils.getInstance().getUser(getMContext()).getResult().getToken());
        }


    }

    @Override
    protected void initData() {
        super.initData();
        manager = getChildFragmentManager();
        walletFragment = WalletFragment.getInstance();
        walletTransRbFragment = WalletTransRbFragment.getInstance();
    }

    @Override
    public void initView() {
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, getView());
        token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
        // The cast requires the host to be MainActivity; the layout it returns holds the overlay
        // drawn by showDialog.
        rl_bbb = ((MainActivity) getActivity()).getView();
    }

    @Override
    public void setData(PersonInfoBean.ResultBean resultBean) {
        // ".00" is appended to the money value, so 35 shows "35.00".
        String Jine = resultBean.getMoney() + ".00";
        yuERb.setText(Jine);
        rDianValue.setText(resultBean.getCoin() + "");
        timeRDianValue.setText(resultBean.getTimeCoin() + "");
    }

    @Override
    public void setUserScore(ScoreSelectBean.ResultBean bean) {
        tv_score_text.setText(bean.getMyscore() + "");
    }

    RelativeLayout rl_bbb;

    private void showDialog(RelativeLayout all, View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);//获取在当前窗口内的绝对坐标
        int x = location[0];
        int y = location[1];
        int w = view.getWidth();
        int h = view.getHeight();
        int cenX = x + w / 2;  //中心点X坐标
        int cenY = y + h / 2; //中心点Y坐标

        // The overlay is 282dp wide and shifted left by half that width to center it on the
        // anchor. For example, x 900, width 60 and 846px for 282dp give cenX 930 - 423 = 507, so
        // leftMargin is 509.
        int px20 = DisplayUtil.dip2px(getActivity(), 282);

        int shiftX = px20 / 2;

        cenX = cenX - shiftX;
        int px3 = 2;

        //矩形
        ImageView imageView2 = new ImageView(getActivity());
        imageView2.setImageDrawable(Utils.getDrawble(getActivity(), R.drawable.aa));
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(0, 0);
        layoutParams2.width = DisplayUtil.dip2px(getActivity(), 282);
        layoutParams2.height = DisplayUtil.dip2px(getActivity(), 77);
        layoutParams2.leftMargin = cenX + px3;
        layoutParams2.topMargin = cenY + px3;
        imageView2.setLayoutParams(layoutParams2);

        // Clearing first keeps only one overlay, even after repeated taps.
        all.removeAllViews();
        all.addView(imageView2);
        all.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.back, R.id.my_detail, R.id.trans_to_rd, R.id.time_r, R.id.recharge_now, R.id.time_r_dian_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.back:
                // Back reverses the recharge and conversion branches, then reloads the summary
                // values.
                zzz.setVisibility(View.VISIBLE);
                rl_bottom_lay.setVisibility(View.VISIBLE);
                coadada.setVisibility(View.GONE);
                back.setVisibility(View.GONE);
                my_wallet.setText("我的钱包");
                getData();
                break;
            case R.id.time_r:
            case R.id.time_r_dian_detail:
                // Both ids anchor the overlay on timeRDianDetail, whichever one was tapped.
                showDialog(rl_bbb, timeRDianDetail);
                break;
            case R.id.my_detail:
                startFragment(ScoreHisListFragment.getInstance(), true);
                break;
            case R.id.recharge_now:

                zzz.setVisibility(View.GONE);
                coadada.setVisibility(View.VISIBLE);
                my_wallet.setText("R币充值");
                rl_bottom_lay.setVisibility(View.GONE);
                back.setVisibility(View.VISIBLE);
                tagFragment = walletFragment;
                FragmentUtils.changeFragment(manager, tagFragment.getClass(), R.id.coadada, null);
                break;
            case R.id.trans_to_rd:
                zzz.setVisibility(View.GONE);
                coadada.setVisibility(View.VISIBLE);
                my_wallet.setText("R点兑换");
                back.setVisibility(View.VISIBLE);
                rl_bottom_lay.setVisibility(View.GONE);
                tagFragment = walletTransRbFragment;
                FragmentUtils.changeFragment(manager, tagFragment.getClass(), R.id.coadada, null);
                break;
            default:
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_main;
    }

    @Override
    public void setListener() {

    }

    @Override
    protected WalletMainPresenter getPresenter() {
        return new WalletMainPresenter();
    }


    private boolean isNeesRefresh = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStateChange(LoginStateChangedEvent loginStateChangedEvent) {
        isNeesRefresh = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reloads only on becoming visible with a pending login event; clearing the flag limits
        // this to one reload.
        if (!hidden) {
            if (isNeesRefresh) {
                isNeesRefresh = false;
                getData();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
