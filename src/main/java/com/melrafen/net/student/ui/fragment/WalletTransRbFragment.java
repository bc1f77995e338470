/*
 * Shows a wallet exchange screen with two amount inputs, each with its own confirm button.
 * initView binds the views and reads the session token from the stored user. Both must be in place
 * before any click is handled. The first confirm sends the typed text and the token to a remote
 * exchange call and shows the outcome as a toast. The second confirm only shows a notice. A
 * login-change event sets a flag that calls getData() the next time the fragment is unhidden.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.r.http.cn.httpUrl.RetrofitBean;
import com.r.http.cn.httpUrl.SimpleCallBack;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.eventbusbean.LoginStateChangedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseFragment;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.Register;
import rjw.net.baselibrary.utils.user.UserUtils;

/**
 * @类名 WalletTransRbFragment
 */
public class WalletTransRbFragment extends BaseFragment {
    @BindView(R.id.tv_text)
    TextView mTvText;
    @BindView(R.id.edit_rdian)
    EditText mEditRdian;
    @BindView(R.id.confirm)
    TextView mConfirm;
    @BindView(R.id.tv_text2)
    TextView mTvText2;
    @BindView(R.id.edit_rdian2)
    EditText mEditRdian2;
    @BindView(R.id.confirm2)
    TextView mConfirm2;
    @BindView(R.id.tv_scpre_ruler)
    TextView mTvScpreRuler;
    /**
     * The session token is read once in initView and passed with every exchange request.
     */
    private String token;
    /**
     * A login change sets this flag, and the next unhide consumes it. Any number of events between
     * two showings cause only one getData() call.
     */
    private boolean isNeesRefresh = false;

    public static WalletTransRbFragment getInstance() {
        WalletTransRbFragment frag = new WalletTransRbFragment();
        Bundle b = new Bundle();
        frag.setArguments(b);
        return frag;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getView());
        UserUtils userUtils = UserUtils.getInstance();
        Register user = userUtils.getUser(getMContext());
        // Precondition: a logged-in user must be stored, because the chain dereferences the user
        // and its result directly.
        token = user.getResult().getToken();
    }

    /**
     * This runs on the main thread, so the flag is written on the same thread that reads it in
     * onHiddenChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStateChange(LoginStateChangedEvent event) {
        isNeesRefresh = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A refresh happens only on a change to visible while a change is pending. The flag is
        // cleared before getData() so each pending change refreshes once.
        if (!hidden) {
            if (isNeesRefresh) {
                isNeesRefresh = false;
                getData();
            }
        }
    }

    /**
     * All seven bound views send clicks here. Only the two confirm buttons act; the other ids
     * reach empty cases.
     */
    @OnClick({R.id.tv_text, R.id.edit_rdian, R.id.confirm, R.id.tv_text2, R.id.edit_rdian2, R.id.confirm2, R.id.tv_scpre_ruler})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_text:
                break;
            case R.id.edit_rdian:
                break;
            case R.id.confirm:
                // The text is passed exactly as typed, with no trimming or parsing. An empty field
                // sends an empty string as the amount.
                String charSequence = mEditRdian.getText().toString();
                toDoTrans(charSequence);
                break;
            case R.id.tv_text2:
                break;
            case R.id.edit_rdian2:
                break;
            case R.id.confirm2:
                String charSequence2 = mEditRdian2.getText().toString();
                toDoTransWithScore(charSequence2);
                break;
            case R.id.tv_scpre_ruler:
                break;
            default:
                break;
        }
    }

    @Override
    public void getData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_trans;
    }

    private void toDoTrans(String srting) {
        // The request is asynchronous. Its arguments are a fixed action name, the session token
        // and the entered amount, and the result arrives in one of the two callbacks below.
        RetrofitBean.getApi2().toRdian("tordian", token, srting)
                .enqueue(new SimpleCallBack("R币R点兑换接口") {
                    @Override
                    protected void showData(int ErrorCode, String Msg) {
                        super.showData(ErrorCode, Msg);
                        new Gson();
                        // The application context is used so the toast does not depend on the
                        // fragment still being attached when the response arrives.
                        Toast.makeText(BaseApplication.getContextObject(), "兑换成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void showData(String Msg) {
                        // The one-argument overload shows the server's message text unchanged.
                        super.showData(Msg);
                        Toast.makeText(BaseApplication.getContextObject(), Msg, Toast.LENGTH_SHORT).show();
                    }

                });
    }

    private void toDoTransWithScore(String srting) {
        // Shows a fixed long toast and sends no request.
        ToastUtils.showLong("敬请期待");
    }
}
