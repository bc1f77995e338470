/*
 * Lets the user change their password. A click on change_pwd reads three password fields and
 * checks them in order. updateUserPwd is called on the ChangePwdPresenter only if every check
 * passes. The show_pwd checkbox, registered in setListener, switches all three fields between
 * masked and visible input and reports each toggle through SensorsDataAutoTrackHelper. The fields
 * are bound by ButterKnife in initView, so the click handler and the listener rely on that binding
 * having run first.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrafen.net.student.R;
import com.melrafen.net.student.ui.presenter.ChangePwdPresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.StringUtils;
import rjw.net.baselibrary.utils.ToastUtils;

public class ChangePwdFragment extends BaseMvpFragment<ChangePwdPresenter> implements CompoundButton.OnCheckedChangeListener {

    /**
     * The five bound fields are null until initView binds them against the inflated view.
     */
    @BindView(R.id.old_pwd)
    EditText oldPwd;
    @BindView(R.id.new_pwd)
    EditText newPwd;
    @BindView(R.id.new_pwd_again)
    EditText newPwdAgain;
    @BindView(R.id.change_pwd)
    TextView sure;
    @BindView(R.id.show_pwd)
    CheckBox showPwd;

    public static ChangePwdFragment getInstance() {
        ChangePwdFragment changePwdFragment = new ChangePwdFragment();
        Bundle bundle = new Bundle();
        changePwdFragment.setArguments(bundle);
        return changePwdFragment;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getView());


    }

    @Override
    public void getData() {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.change_pwd)
    public void onViewClicked(View view) {
        // Trims each entry and stops at the first failed check with a toast: empty old password,
        // new password rejected by StringUtils.regexPwd, empty new password, empty confirmation,
        // or the two new entries differing. For example, old "abc", new "pass12x" and confirm
        // "pass12y" end at the mismatch toast, provided regexPwd accepts the new value, and
        // nothing is sent.
        if (view.getId() == R.id.change_pwd) {

            final String originalPwd = oldPwd.getText().toString().trim();
            final String newpwd = newPwd.getText().toString().trim();
            final String newpwdAgain = newPwdAgain.getText().toString().trim();

            if (TextUtils.isEmpty(originalPwd)) {
                ToastUtils.showShort("请填写旧密码");
                return;
            }
             if (!StringUtils.regexPwd(newpwd)){
                ToastUtils.showLong("密码长度需要大于6位小于30位，且不能为纯数字");
                return;
            }
            if (TextUtils.isEmpty(newpwd)) {
                ToastUtils.showShort("请填写新密码");
                return;
            }
            if (TextUtils.isEmpty(newpwdAgain)) {
                ToastUtils.showShort("请输入确认密码");
                return;
            }
            if (!newpwd.equals(newpwdAgain)) {
                ToastUtils.showShort("两次输入的密码不一致");
                return;
            }
            // Only the old and new values go to the presenter; the confirmation is used just for
            // the comparison above.
            mPresenter.updateUserPwd(originalPwd, newpwd);
        }
    }

    @Override
    public void setListener() {
       // The fragment itself is the checkbox listener, so onCheckedChanged handles every toggle.
       showPwd.setOnCheckedChangeListener(this);
    }


    @Override
    protected ChangePwdPresenter getPresenter() {
        return new ChangePwdPresenter();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_pwd;
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked sets the text class with the password variation, which masks characters;
        // checked sets the visible-password variation on all three fields so the entries can be
        // read.
        if (!isChecked) {
            oldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            newPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            newPwdAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        } else {
            oldPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            newPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            newPwdAgain.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
