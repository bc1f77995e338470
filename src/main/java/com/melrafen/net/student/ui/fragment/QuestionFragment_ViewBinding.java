/*
 * Binds the question fragment's three WebViews and its category TextView by id. It fails with an
 * exception naming the field when a view is missing or of the wrong type. unbind nulls those
 * fields and throws if the binding was already cleared.
 */
package com.melrafen.net.student.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrafen.net.student.R;

public class QuestionFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private QuestionFragment target;

  @UiThread
  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;

    target.wv_ques_view = Utils.findRequiredViewAsType(source, R.id.wv_ques_view, "field 'wv_ques_view'", WebView.class);
    target.tv_quesParse = Utils.findRequiredViewAsType(source, R.id.tv_quesParse, "field 'tv_quesParse'", WebView.class);
    target.tv_quesAnswer = Utils.findRequiredViewAsType(source, R.id.tv_quesAnswer, "field 'tv_quesAnswer'", WebView.class);
    target.tv_categories = Utils.findRequiredViewAsType(source, R.id.tv_categories, "field 'tv_categories'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_ques_view = null;
    target.tv_quesParse = null;
    target.tv_quesAnswer = null;
    target.tv_categories = null;
  }
}
