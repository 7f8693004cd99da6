/*
 * Binds the toolbar, title and content views of New_Character_Recognition_Activity and routes
 * clicks on the back and copy buttons to its onViewClicked through debouncing listeners. The
 * clicked views are kept in fields so unbind can detach their listeners after nulling the
 * activity's fields.
 */
package com.norrimex.scanningking.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrimex.scanningking.R;

public class New_Character_Recognition_Activity_ViewBinding implements Unbinder {
  private New_Character_Recognition_Activity target;

  /**
   * Held only so unbind can remove the listener it set.
   */
  private View ivBackView;

  private View btnCopyView;

  public New_Character_Recognition_Activity_ViewBinding(New_Character_Recognition_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public New_Character_Recognition_Activity_ViewBinding(final New_Character_Recognition_Activity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener calls doClick, which passes the clicked view on so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    New_Character_Recognition_Activity target = this.target;
    // Nulling target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvTitleName = null;
    target.tvContent = null;

    // Removing the listeners stops later taps from reaching the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
  }
}
