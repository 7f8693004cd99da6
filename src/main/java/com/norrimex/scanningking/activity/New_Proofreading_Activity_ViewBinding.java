/*
 * Binds the proofreading screen's toolbar, title, original-text view and image into the activity,
 * and sends back-button clicks to its onViewClicked handler. The back button is kept in a field so
 * unbind can remove its listener. unbind clears every bound field on the activity, and calling it
 * again throws, because the target is already null.
 */
package com.norrimex.scanningking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrimex.scanningking.R;

public class New_Proofreading_Activity_ViewBinding implements Unbinder {
  private New_Proofreading_Activity target;

  private View ivBackView;

  public New_Proofreading_Activity_ViewBinding(New_Proofreading_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public New_Proofreading_Activity_ViewBinding(final New_Proofreading_Activity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvOriginalText = Utils.findRequiredViewAsType(source, R.id.tv_original_text, "field 'tvOriginalText'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.mImg, "field 'mImg'", ImageView.class);
    // A missing back button makes this lookup throw, just like the required field lookups above
    // it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    New_Proofreading_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvTitleName = null;
    target.tvOriginalText = null;
    target.mImg = null;

    // The listener is removed before the reference is dropped, so a later tap can no longer reach
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
