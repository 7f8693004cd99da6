/*
 * Binds the screen's toolbar and two text views into the activity, and wires five buttons to the
 * activity's single onViewClicked handler. Each button is kept in a field only so unbind can
 * detach its listener. unbind clears the activity's fields, removes every listener and drops the
 * views; calling it a second time throws, because the target is already null.
 */
package com.norrimex.scanningking.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrimex.scanningking.R;

public class New_Photograph_Translate_Activity_ViewBinding implements Unbinder {
  private New_Photograph_Translate_Activity target;

  /**
   * These view fields exist only so unbind can remove the listeners set in the constructor.
   */
  private View ivBackView;

  private View tvCopyView;

  private View tvExportView;

  private View tvTranslateView;

  private View tvProofreadingView;

  public New_Photograph_Translate_Activity_ViewBinding(New_Photograph_Translate_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public New_Photograph_Translate_Activity_ViewBinding(final New_Photograph_Translate_Activity target,
                                                       View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the view tree or the view has the
    // wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // The local view is reused for each button; its value is copied into that button's field
    // before being replaced.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the clicked view,
    // whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_translate, "method 'onViewClicked'");
    tvTranslateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_proofreading, "method 'onViewClicked'");
    tvProofreadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    New_Photograph_Translate_Activity target = this.target;
    // The target is cleared first, so any later unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvContent = null;
    target.tvTitleName = null;

    // Each listener is detached before the field is dropped, so the button no longer calls into
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvExportView.setOnClickListener(null);
    tvExportView = null;
    tvTranslateView.setOnClickListener(null);
    tvTranslateView = null;
    tvProofreadingView.setOnClickListener(null);
    tvProofreadingView = null;
  }
}
