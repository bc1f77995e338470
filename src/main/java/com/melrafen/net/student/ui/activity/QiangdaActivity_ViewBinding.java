/*
 * Looks up QiangdaActivity's views under one root and stores them in the activity's fields. A
 * lookup fails with a message naming the field when an id is missing. The clear, save, take-photo
 * and colour views are also kept here so unbind can take their listeners off again. unbind nulls
 * every field it set and may be called only once.
 */
package com.melrafen.net.student.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;
import com.melrafen.net.student.widget.colorpane.SketchpadView;

/**
 * Binds the @BindView fields of QiangdaActivity and sends clicks on the clear, save, take-photo
 * and colour views to onViewClicked.
 */
public class QiangdaActivity_ViewBinding implements Unbinder {
  private QiangdaActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the three
   * view fields below.
   */
  private View viewClearPic;

  private View viewSavePic;

  private View viewTakePic;

  private View viewColorChoose;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched; the window
   * must already have its content view.
   */
  @UiThread
  public QiangdaActivity_ViewBinding(QiangdaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiangdaActivity_ViewBinding(final QiangdaActivity target, View source) {
    this.target = target;

    View view;
    target.m_view = Utils.findRequiredViewAsType(source, R.id.SketchadView, "field 'm_view'", SketchpadView.class);
    // view is reused for each clickable view. It is found once, cast into the activity field, kept
    // in a field here and then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_clear_pic, "field 'clearPic' and method 'onViewClicked'");
    target.clearPic = Utils.castView(view, R.id.btn_clear_pic, "field 'clearPic'", Button.class);
    viewClearPic = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // the listener. DebouncingOnClickListener drops further clicks until the main thread runs its
    // re-enable post, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_pic, "field 'savePic' and method 'onViewClicked'");
    target.savePic = Utils.castView(view, R.id.btn_save_pic, "field 'savePic'", Button.class);
    viewSavePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_pic, "field 'takePic' and method 'onViewClicked'");
    target.takePic = Utils.castView(view, R.id.btn_take_pic, "field 'takePic'", Button.class);
    viewTakePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so a typed lookup is enough and no reference to them is
    // kept here.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.llTk = Utils.findRequiredViewAsType(source, R.id.ll_tiankong, "field 'llTk'", LinearLayout.class);
    target.rbTrue = Utils.findRequiredViewAsType(source, R.id.rb_true, "field 'rbTrue'", RadioButton.class);
    target.fxEd = Utils.findRequiredViewAsType(source, R.id.fx_ed, "field 'fxEd'", EditText.class);
    target.llXz = Utils.findRequiredViewAsType(source, R.id.ll_xuanze, "field 'llXz'", LinearLayout.class);
    target.llPd = Utils.findRequiredViewAsType(source, R.id.ll_panduan, "field 'llPd'", LinearLayout.class);
    target.rbFalse = Utils.findRequiredViewAsType(source, R.id.rb_false, "field 'rbFalse'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.color_choose, "field 'color_choose' and method 'onViewClicked'");
    target.color_choose = Utils.castView(view, R.id.color_choose, "field 'color_choose'", ImageView.class);
    viewColorChoose = view;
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
    QiangdaActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_view = null;
    target.clearPic = null;
    target.savePic = null;
    target.takePic = null;
    target.seekBar = null;
    target.llTk = null;
    target.rbTrue = null;
    target.fxEd = null;
    target.llXz = null;
    target.llPd = null;
    target.rbFalse = null;
    target.color_choose = null;

    // Removing the listeners drops their hold on the old activity. Nulling the view fields
    // afterwards means this object holds no views either.
    viewClearPic.setOnClickListener(null);
    viewClearPic = null;
    viewSavePic.setOnClickListener(null);
    viewSavePic = null;
    viewTakePic.setOnClickListener(null);
    viewTakePic = null;
    viewColorChoose.setOnClickListener(null);
    viewColorChoose = null;
  }
}
