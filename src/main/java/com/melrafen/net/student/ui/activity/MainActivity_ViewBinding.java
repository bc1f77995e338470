/*
 * Finds MainActivity's views under a root view, stores them in the activity's fields, and sends
 * clicks on seven of them to MainActivity.onViewClicked. The constructor does all binding in one
 * pass. unbind reverses it by nulling the activity's fields and removing each click listener. Each
 * clickable view is kept in its own field here only so unbind can reach it later. unbind works
 * once per instance; a second call throws.
 */
package com.melrafen.net.student.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;
import com.melrafen.net.student.widget.MyRadioButton;
import com.melrafen.net.student.widget.StrongDrawerLayout;
import com.melrafen.net.student.widget.ZQImageViewRoundOval;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private MainActivity target;

  /**
   * Clickable views held so unbind can remove their listeners; the seven view fields match the
   * seven setOnClickListener calls in the constructor.
   */
  private View view2131296902;

  private View view2131297000;

  private View view2131297106;

  private View view2131297107;

  private View view2131297836;

  private View view2131297391;

  private View view2131297604;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * required lookups throw.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of the wrong class, fails with an exception
   * whose text names the field or method from the description string.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is first found as a plain View, then cast,
    // stored and given a listener; the local view is reused for each one.
    view = Utils.findRequiredView(source, R.id.iv_round_header_main, "field 'mIvRoundHeader' and method 'onViewClicked'");
    target.mIvRoundHeader = Utils.castView(view, R.id.iv_round_header_main, "field 'mIvRoundHeader'", ZQImageViewRoundOval.class);
    view2131297000 = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until its
    // re-enable task runs on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, which must tell the views apart by the clicked
        // view passed in as p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_secend_item, "field 'mRgSecendItem' and method 'onViewClicked'");
    target.mRgSecendItem = Utils.castView(view, R.id.rg_secend_item, "field 'mRgSecendItem'", RadioGroup.class);
    view2131297836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view bound only as a field gets a typed lookup in one step and has no listener to clear
    // later.
    target.tv_new_msg_text = Utils.findRequiredViewAsType(source, R.id.tv_new_msg_text, "field 'tv_new_msg_text'", TextView.class);
    target.mRbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'mRbHome'", RadioButton.class);
    target.mRbLearn = Utils.findRequiredViewAsType(source, R.id.rb_learn, "field 'mRbLearn'", RadioButton.class);
    target.rb_online = Utils.findRequiredViewAsType(source, R.id.rb_online, "field 'rb_online'", RadioButton.class);
    target.mRbCommunity = Utils.findRequiredViewAsType(source, R.id.rb_community, "field 'mRbCommunity'", RadioButton.class);
    target.mRbAddressList = Utils.findRequiredViewAsType(source, R.id.rb_address_list, "field 'mRbAddressList'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_Lanclass, "field 'mRbLanclass' and method 'onViewClicked'");
    target.mRbLanclass = Utils.castView(view, R.id.rb_Lanclass, "field 'mRbLanclass'", RadioButton.class);
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlContainerContent = Utils.findRequiredViewAsType(source, R.id.fl_container_content, "field 'mFlContainerContent'", FrameLayout.class);
    target.mFlContainerSlidingMenu = Utils.findRequiredViewAsType(source, R.id.fl_container_sliding_menu, "field 'mFlContainerSlidingMenu'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_bbb, "field 'rl_bbb' and method 'onViewClicked'");
    target.rl_bbb = Utils.castView(view, R.id.rl_bbb, "field 'rl_bbb'", RelativeLayout.class);
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.pro1 = Utils.findRequiredViewAsType(source, R.id.pro1, "field 'pro1'", ProgressBar.class);
    target.pro2 = Utils.findRequiredViewAsType(source, R.id.pro2, "field 'pro2'", ProgressBar.class);
    target.pro3 = Utils.findRequiredViewAsType(source, R.id.pro3, "field 'pro3'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.dowaan, "field 'dowaan' and method 'onViewClicked'");
    target.dowaan = Utils.castView(view, R.id.dowaan, "field 'dowaan'", Button.class);
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ZQImageViewRoundOval.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.dl_sliding_menu, "field 'mDrawerLayout'", StrongDrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.downloadWindow, "field 'downloadWindow' and method 'onViewClicked'");
    target.downloadWindow = Utils.castView(view, R.id.downloadWindow, "field 'downloadWindow'", MyRadioButton.class);
    view2131297391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // photoSearch has no field on the activity; only its click is bound, so the view is kept in
    // view2131297604 just for unbind.
    view = Utils.findRequiredView(source, R.id.photoSearch, "method 'onViewClicked'");
    view2131297604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper requires subclasses that bind more views to still run this reset.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Fails fast on a second call, because this.target is cleared just below and the view fields
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be freed even if the activity object lives
    // on.
    target.mIvRoundHeader = null;
    target.mRgSecendItem = null;
    target.tv_new_msg_text = null;
    target.mRbHome = null;
    target.mRbLearn = null;
    target.rb_online = null;
    target.mRbCommunity = null;
    target.mRbAddressList = null;
    target.mRbLanclass = null;
    target.mFlContainerContent = null;
    target.mFlContainerSlidingMenu = null;
    target.rl_bbb = null;
    target.mTvName = null;
    target.pro1 = null;
    target.pro2 = null;
    target.pro3 = null;
    target.dowaan = null;
    target.mTvClassName = null;
    target.back = null;
    target.mDrawerLayout = null;
    target.downloadWindow = null;

    // Listeners are removed because each anonymous listener captures target; if they stayed, the
    // views would keep the activity reachable.
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297836.setOnClickListener(null);
    view2131297836 = null;
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131297391.setOnClickListener(null);
    view2131297391 = null;
    view2131297604.setOnClickListener(null);
    view2131297604 = null;
  }
}
