/*
 * Binds New_ID_Card_Scanning_Activity to its layout. The toolbar and title are written into the
 * activity's fields. The back, front and back-side views each get a debounced listener that passes
 * the clicked view to onViewClicked, which switches on its id. unbind clears the fields and
 * detaches all three listeners, and calling it twice throws.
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
 * Injects the toolbar and title, and routes clicks on back, front and back side to
 * onViewClicked.
 */
public class New_ID_Card_Scanning_Activity_ViewBinding implements Unbinder {
  private New_ID_Card_Scanning_Activity target;

  private View ivBackView;

  /**
   * Kept only so that unbind can detach its listener; the activity has no field for this view.
   */
  private View mIDCardFrontView;

  private View mIDCardBackView;

  public New_ID_Card_Scanning_Activity_ViewBinding(New_ID_Card_Scanning_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public New_ID_Card_Scanning_Activity_ViewBinding(final New_ID_Card_Scanning_Activity target,
      View source) {
    this.target = target;

    // Throws, with the quoted field name, if the layout lacks the id or holds another view type
    // there.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // One shared method serves all three buttons, so the view passed on is what tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIDCardFront, "method 'onViewClicked'");
    mIDCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIDCardBack, "method 'onViewClicked'");
    mIDCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    New_ID_Card_Scanning_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvTitleName = null;

    // Without this step the listeners would keep the activity reachable from its views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    mIDCardFrontView.setOnClickListener(null);
    mIDCardFrontView = null;
    mIDCardBackView.setOnClickListener(null);
    mIDCardBackView = null;
  }
}
