/*
 * Fills the toolbar and title fields of New_Bill_Result_Activity from its layout when built, and
 * nulls them again on unbind; each instance allows one unbind.
 */
package com.norrimex.scanningking.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrimex.scanningking.R;

public class New_Bill_Result_Activity_ViewBinding implements Unbinder {
  private New_Bill_Result_Activity target;

  /**
   * Searches from the window's decor view, so the activity's content must already be set.
   */
  public New_Bill_Result_Activity_ViewBinding(New_Bill_Result_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public New_Bill_Result_Activity_ViewBinding(New_Bill_Result_Activity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
  }

  @Override
  public void unbind() {
    New_Bill_Result_Activity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvTitleName = null;
  }
}
