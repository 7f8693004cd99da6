/*
 * Butter Knife view binding for New_Code_Scanning_Result_Activity. The one-argument constructor
 * binds against the window's decor view. The two-argument one fills three fields on the activity
 * and keeps the three clickable views so unbind() can clear their listeners. Each required lookup
 * throws if its id is missing from the layout.
 */
package com.norrimex.scanningking.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrimex.scanningking.R;

/**
 * Injects the toolbar, title and content views, and routes clicks on back, copy and share to
 * onViewClicked.
 */
public class New_Code_Scanning_Result_Activity_ViewBinding implements Unbinder {
  private New_Code_Scanning_Result_Activity target;

  private View ivBackView;

  private View tvCopyView;

  private View tvExportView;

  public New_Code_Scanning_Result_Activity_ViewBinding(New_Code_Scanning_Result_Activity target) {
    // The decor view only holds the layout after setContentView, so this must run after it.
    this(target, target.getWindow().getDecorView());
  }

  public New_Code_Scanning_Result_Activity_ViewBinding(final New_Code_Scanning_Result_Activity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Butter Knife's debouncing listener drops further clicks until the main thread has handled
    // the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Copy and share share the handler, so onViewClicked tells them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_export, "method 'onViewClicked'");
    tvExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    New_Code_Scanning_Result_Activity target = this.target;
    // target is cleared first, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvTitleName = null;
    target.tvContent = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvExportView.setOnClickListener(null);
    tvExportView = null;
  }
}
