/*
 * Wires a PersonalFragment to its layout. The constructor looks up each required view in the
 * source hierarchy, casts it to the field's type and stores it on the fragment. It also attaches
 * click handlers to the two clickable views. unbind reverses this by nulling the fragment's view
 * fields and detaching the listeners, and it may be called only once per binding. Both click
 * handlers go to the same onViewClicked method, which must tell the two views apart by the View it
 * receives.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;
import com.melrafen.net.student.widget.ZQImageViewRoundOval;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private PersonalFragment target;

  /**
   * Kept only so unbind can remove the click listener that the constructor attached to this view.
   */
  private View gerenTxView;

  private View quitLoginView;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing from source. The
    // cast on the next line fails the same way if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.geren_tx, "field 'gerenTx' and method 'onViewClicked'");
    target.gerenTx = Utils.castView(view, R.id.geren_tx, "field 'gerenTx'", ZQImageViewRoundOval.class);
    gerenTxView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changePhoto = Utils.findRequiredViewAsType(source, R.id.change_photo, "field 'changePhoto'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
    target.msex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'msex'", TextView.class);
    target.mySex = Utils.findRequiredViewAsType(source, R.id.my_sex, "field 'mySex'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.mySchlool = Utils.findRequiredViewAsType(source, R.id.my_schlool, "field 'mySchlool'", TextView.class);
    target.myclass = Utils.findRequiredViewAsType(source, R.id.myclass, "field 'myclass'", TextView.class);
    target.myClass = Utils.findRequiredViewAsType(source, R.id.my_class, "field 'myClass'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.myNumber = Utils.findRequiredViewAsType(source, R.id.my_number, "field 'myNumber'", TextView.class);
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", TextView.class);
    target.myRb = Utils.findRequiredViewAsType(source, R.id.my_rb, "field 'myRb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quit_login, "field 'quitLogin' and method 'onViewClicked'");
    target.quitLogin = Utils.castView(view, R.id.quit_login, "field 'quitLogin'", TextView.class);
    quitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gerenTx = null;
    target.changePhoto = null;
    target.name = null;
    target.myName = null;
    target.msex = null;
    target.mySex = null;
    target.school = null;
    target.mySchlool = null;
    target.myclass = null;
    target.myClass = null;
    target.number = null;
    target.myNumber = null;
    target.rb = null;
    target.myRb = null;
    target.quitLogin = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment, so these
    // views no longer keep it reachable.
    gerenTxView.setOnClickListener(null);
    gerenTxView = null;
    quitLoginView.setOnClickListener(null);
    quitLoginView = null;
  }
}
