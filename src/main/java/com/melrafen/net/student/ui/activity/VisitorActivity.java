/*
 * Screen that only supplies the activity_visitor layout to the base activity; its data, view and
 * listener hooks are left empty.
 */
package com.melrafen.net.student.ui.activity;

import com.melrafen.net.student.R;

import rjw.net.baselibrary.base.BaseActivity;

public class VisitorActivity extends BaseActivity {
  @Override
  public void getData() {

  }

  @Override
  public void initView() {

  }

  @Override
  public void setListener() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_visitor;
  }
}
