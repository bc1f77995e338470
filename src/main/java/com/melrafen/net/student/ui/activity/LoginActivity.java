/*
 * The "flag" extra is read once before the content view and fixes the mode for the life of the
 * page. submit() reads and checks the fields, disables the button and calls register or login on
 * the presenter. setLoginButton is the LoginIView hook for turning the button back on. The link
 * below the form opens ResterPop.registerPop instead of switching this page's mode.
 */
package com.melrafen.net.student.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.ResterPop;
import com.melrafen.net.student.ui.IFace.LoginIView;
import com.melrafen.net.student.ui.presenter.LoginActivityPresenter;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.ToastUtils;

/**
 * Login page; opened with flag=register it is the registration page (with an extra nickname field).
 * Requests are sent by LoginActivityPresenter; on success it saves the user, announces the login
 * state, goes back to the home page and closes this page.
 */
public class LoginActivity extends BaseMvpActivity<LoginActivityPresenter> implements LoginIView {

    private EditText mEtPhone;
    private EditText mEtPassword;
    private EditText mEtNickname;
    private Button mBtnLogin;
    /**
     * Registration mode
     */
    private boolean isRegister;

    /**
     * isRegister must be set here, ahead of getTitleText and initView, which both read it. Any
     * flag other than "register" gives login mode.
     */
    @Override
    protected void setContentViewBerfore() {
        isRegister = "register".equals(getIntent().getStringExtra("flag"));
    }

    @Override
    protected String getTitleText() {
        return getString(isRegister ? R.string.login_register_title : R.string.login_title);
    }

    @Override
    protected LoginActivityPresenter getPresenter() {
        return new LoginActivityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        mEtPhone = findViewById(R.id.et_login_phone);
        mEtPassword = findViewById(R.id.et_login_password);
        mEtNickname = findViewById(R.id.et_login_nickname);
        mBtnLogin = findViewById(R.id.btn_login);
        // Only register mode shows the nickname field and relabels the button; login mode keeps
        // the layout's own settings.
        if (isRegister) {
            mEtNickname.setVisibility(View.VISIBLE);
            mBtnLogin.setText(R.string.login_register_button);
        }
    }

    @Override
    public void setListener() {
        mBtnLogin.setOnClickListener(v -> submit());
        findViewById(R.id.tv_login_register).setOnClickListener(v -> ResterPop.registerPop(this));
    }

    @Override
    public void getData() {
    }

    /**
     * Checks the input, then sends the login or register request; the button is disabled meanwhile
     */
    private void submit() {
        // Phone and nickname are trimmed but the password is not, so a password made only of
        // spaces passes the empty check below.
        String phone = mEtPhone.getText().toString().trim();
        String password = mEtPassword.getText().toString();
        String nickname = mEtNickname.getText().toString().trim();
        // Checks run in the order nickname, phone, password. In register mode an empty nickname is
        // reported first even when every field is empty, and each failure shows one toast and
        // sends nothing.
        if (isRegister && TextUtils.isEmpty(nickname)) {
            ToastUtils.showShort(getString(R.string.login_empty_nickname));
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(getString(R.string.login_empty_phone));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(getString(R.string.login_empty_password));
            return;
        }
        // The button is disabled before the request so repeated taps send it only once. It stays
        // disabled until setLoginButton(true) is called.
        setLoginButton(false);
        if (isRegister) {
            mPresenter.register(phone, nickname, password);
        } else {
            mPresenter.login(phone, password);
        }
    }

    @Override
    public void setLoginButton(boolean isCanClick) {
        mBtnLogin.setEnabled(isCanClick);
    }
}
