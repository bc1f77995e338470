/*
 * Connects a ChangePwdFragment to its inflated views. The constructor looks up each id in the
 * source view, casts it and stores it in the fragment's fields, and routes clicks on change_pwd to
 * onViewClicked. unbind reverses this by clearing the fields and the click listener, and it may
 * run only once per binding.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class ChangePwdFragment_ViewBinding implements Unbinder {
  private ChangePwdFragment target;

  /**
   * view2131296505 keeps the change_pwd view so that unbind can detach its click listener.
   */
  private View view2131296505;

  @UiThread
  public ChangePwdFragment_ViewBinding(final ChangePwdFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the layout lacks the id or the
    // view has another type.
    target.oldPwd = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'oldPwd'", EditText.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwd'", EditText.class);
    target.newPwdAgain = Utils.findRequiredViewAsType(source, R.id.new_pwd_again, "field 'newPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_pwd, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.change_pwd, "field 'sure'", TextView.class);
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showPwd = Utils.findRequiredViewAsType(source, R.id.show_pwd, "field 'showPwd'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdFragment target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwd = null;
    target.newPwd = null;
    target.newPwdAgain = null;
    target.sure = null;
    target.showPwd = null;

    view2131296505.setOnClickListener(null);
    view2131296505 = null;
  }
}
