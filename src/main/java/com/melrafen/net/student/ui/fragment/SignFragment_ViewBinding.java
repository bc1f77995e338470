/*
 * Finds the sign-in screen's views in an inflated layout, stores them in the fragment's fields,
 * and sends clicks from seven of them to the fragment's single onViewClicked(View) handler. The
 * constructor does every lookup and attaches every listener in one pass. unbind reverses this by
 * nulling each fragment field the constructor set and detaching the seven listeners. The binder
 * holds the fragment and those seven views between the two calls, so unbind must run once, and
 * only after the constructor has finished.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class SignFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; that null is how a second
   * unbind call is detected.
   */
  private SignFragment target;

  /**
   * The binder keeps only the clickable views, so that unbind can detach their listeners; all
   * other views are reachable only through the fragment's own fields.
   */
  private View rlGetscoreView;
  private View tvLevelView;
  private View pbLevelView;
  private View tvSignView;
  private View tvHomeWorkGoView;
  private View tvHomeWorkGo2View;
  private View tvHomeWorkGo3View;

  @UiThread
  public SignFragment_ViewBinding(final SignFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it to the given class in one step; a view of
    // another type fails with an error naming the field.
    target.iv_jifen = Utils.findRequiredViewAsType(source, R.id.iv_jifen, "field 'iv_jifen'", ImageView.class);
    target.iv_jifen2 = Utils.findRequiredViewAsType(source, R.id.iv_jifen2, "field 'iv_jifen2'", ImageView.class);
    target.iv_jifen3 = Utils.findRequiredViewAsType(source, R.id.iv_jifen3, "field 'iv_jifen3'", ImageView.class);
    target.iv_jifen4 = Utils.findRequiredViewAsType(source, R.id.iv_jifen4, "field 'iv_jifen4'", ImageView.class);
    target.iv_jifen5 = Utils.findRequiredViewAsType(source, R.id.iv_jifen5, "field 'iv_jifen5'", ImageView.class);
    target.iv_jifen6 = Utils.findRequiredViewAsType(source, R.id.iv_jifen6, "field 'iv_jifen6'", ImageView.class);
    target.iv_day1 = Utils.findRequiredViewAsType(source, R.id.iv_day1, "field 'iv_day1'", ImageView.class);
    target.iv_day2 = Utils.findRequiredViewAsType(source, R.id.iv_day2, "field 'iv_day2'", ImageView.class);
    target.iv_day3 = Utils.findRequiredViewAsType(source, R.id.iv_day3, "field 'iv_day3'", ImageView.class);
    target.iv_day4 = Utils.findRequiredViewAsType(source, R.id.iv_day4, "field 'iv_day4'", ImageView.class);
    target.iv_day5 = Utils.findRequiredViewAsType(source, R.id.iv_day5, "field 'iv_day5'", ImageView.class);
    target.iv_day6 = Utils.findRequiredViewAsType(source, R.id.iv_day6, "field 'iv_day6'", ImageView.class);
    // A view that needs both a field and a click handler is found once as a plain View, then cast
    // for the field and reused for the listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.rl_getscore, "field 'rl_getscore' and method 'onViewClicked'");
    target.rl_getscore = Utils.castView(view, R.id.rl_getscore, "field 'rl_getscore'", RelativeLayout.class);
    // Kept so unbind can later remove the listener attached just below.
    rlGetscoreView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a fast double tap reaches onViewClicked only once; the clicked view p0 is passed on, so one
    // shared handler receives whichever view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'mTvLevel' and method 'onViewClicked'");
    target.mTvLevel = Utils.castView(view, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    tvLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding go straight to findRequiredViewAsType and are not kept by the
    // binder.
    target.tv_next_level = Utils.findRequiredViewAsType(source, R.id.tv_next_level, "field 'tv_next_level'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pb_level, "field 'pb_level' and method 'onViewClicked'");
    target.pb_level = Utils.castView(view, R.id.pb_level, "field 'pb_level'", ProgressBar.class);
    pbLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onViewClicked'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPersonalTitle = Utils.findRequiredViewAsType(source, R.id.personal_title, "field 'mPersonalTitle'", RelativeLayout.class);
    target.mMyInfo = Utils.findRequiredViewAsType(source, R.id.my_info, "field 'mMyInfo'", TextView.class);
    target.mTvScoreRule = Utils.findRequiredViewAsType(source, R.id.tv_score_rule, "field 'mTvScoreRule'", TextView.class);
    target.mTvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level_2, "field 'mTvLevel2'", TextView.class);
    target.mTvNextLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_next_level2, "field 'mTvNextLevel2'", TextView.class);
    target.mTvSignDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'mTvSignDays'", TextView.class);
    target.mDay1 = Utils.findRequiredViewAsType(source, R.id.day1, "field 'mDay1'", TextView.class);
    target.mTvDay1Text = Utils.findRequiredViewAsType(source, R.id.tv_day1_text, "field 'mTvDay1Text'", TextView.class);
    target.mDay2 = Utils.findRequiredViewAsType(source, R.id.day2, "field 'mDay2'", TextView.class);
    target.mTvDay2Text = Utils.findRequiredViewAsType(source, R.id.tv_day2_text, "field 'mTvDay2Text'", TextView.class);
    target.mDay3 = Utils.findRequiredViewAsType(source, R.id.day3, "field 'mDay3'", TextView.class);
    target.mTvDay3Text = Utils.findRequiredViewAsType(source, R.id.tv_day3_text, "field 'mTvDay3Text'", TextView.class);
    target.mDay4 = Utils.findRequiredViewAsType(source, R.id.day4, "field 'mDay4'", TextView.class);
    target.mTvDay4Text = Utils.findRequiredViewAsType(source, R.id.tv_day4_text, "field 'mTvDay4Text'", TextView.class);
    target.mDay5 = Utils.findRequiredViewAsType(source, R.id.day5, "field 'mDay5'", TextView.class);
    target.mTvDay5Text = Utils.findRequiredViewAsType(source, R.id.tv_day5_text, "field 'mTvDay5Text'", TextView.class);
    target.mDay6 = Utils.findRequiredViewAsType(source, R.id.day6, "field 'mDay6'", TextView.class);
    target.mTvDay6Text = Utils.findRequiredViewAsType(source, R.id.tv_day6_text, "field 'mTvDay6Text'", TextView.class);
    target.mTvDay7Text = Utils.findRequiredViewAsType(source, R.id.tv_day7_text, "field 'mTvDay7Text'", TextView.class);
    target.mIvWork = Utils.findRequiredViewAsType(source, R.id.iv_work, "field 'mIvWork'", ImageView.class);
    target.mYuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'mYuan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_work_go, "field 'mTvHomeWorkGo' and method 'onViewClicked'");
    target.mTvHomeWorkGo = Utils.castView(view, R.id.tv_home_work_go, "field 'mTvHomeWorkGo'", TextView.class);
    tvHomeWorkGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRemoveText = Utils.findRequiredViewAsType(source, R.id.tv_remove_text, "field 'mTvRemoveText'", TextView.class);
    target.tv_lv_title = Utils.findRequiredViewAsType(source, R.id.tv_lv_title, "field 'tv_lv_title'", TextView.class);
    target.tv_level_text = Utils.findRequiredViewAsType(source, R.id.tv_level_text, "field 'tv_level_text'", TextView.class);
    target.pb_level2 = Utils.findRequiredViewAsType(source, R.id.pb_level2, "field 'pb_level2'", RelativeLayout.class);
    // tv_home_work_go2 and tv_home_work_go3 have no fragment field; they are looked up only to
    // attach the shared click handler, which is why their description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_home_work_go2, "method 'onViewClicked'");
    tvHomeWorkGo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_work_go3, "method 'onViewClicked'");
    tvHomeWorkGo3View = view;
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
    SignFragment target = this.target;
    // A second call fails here, because the first call has already set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigned is nulled, so the fragment no longer points at views
    // from a layout that is being torn down; the two click-only views have no field and so don't
    // appear here.
    target.iv_jifen = null;
    target.iv_jifen2 = null;
    target.iv_jifen3 = null;
    target.iv_jifen4 = null;
    target.iv_jifen5 = null;
    target.iv_jifen6 = null;
    target.iv_day1 = null;
    target.iv_day2 = null;
    target.iv_day3 = null;
    target.iv_day4 = null;
    target.iv_day5 = null;
    target.iv_day6 = null;
    target.rl_getscore = null;
    target.mTvLevel = null;
    target.tv_next_level = null;
    target.pb_level = null;
    target.tv_sign = null;
    target.mPersonalTitle = null;
    target.mMyInfo = null;
    target.mTvScoreRule = null;
    target.mTvLevel2 = null;
    target.mTvNextLevel2 = null;
    target.mTvSignDays = null;
    target.mDay1 = null;
    target.mTvDay1Text = null;
    target.mDay2 = null;
    target.mTvDay2Text = null;
    target.mDay3 = null;
    target.mTvDay3Text = null;
    target.mDay4 = null;
    target.mTvDay4Text = null;
    target.mDay5 = null;
    target.mTvDay5Text = null;
    target.mDay6 = null;
    target.mTvDay6Text = null;
    target.mTvDay7Text = null;
    target.mIvWork = null;
    target.mYuan = null;
    target.mTvHomeWorkGo = null;
    target.mTvRemoveText = null;
    target.tv_lv_title = null;
    target.tv_level_text = null;
    target.pb_level2 = null;

    // Each anonymous listener captures target, so a view that still held one would keep the
    // fragment reachable; detaching the listener and dropping the binder's reference releases
    // both.
    rlGetscoreView.setOnClickListener(null);
    rlGetscoreView = null;
    tvLevelView.setOnClickListener(null);
    tvLevelView = null;
    pbLevelView.setOnClickListener(null);
    pbLevelView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    tvHomeWorkGoView.setOnClickListener(null);
    tvHomeWorkGoView = null;
    tvHomeWorkGo2View.setOnClickListener(null);
    tvHomeWorkGo2View = null;
    tvHomeWorkGo3View.setOnClickListener(null);
    tvHomeWorkGo3View = null;
  }
}
