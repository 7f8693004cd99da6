/*
 * Binds the views of New_Code_Generation_Activity, including the pager, the two tab markers and
 * the banner container, and routes clicks on the back button and both tab headers to its
 * onViewClicked. Every lookup is a required one, so the layout must hold each id or binding fails
 * at construction. unbind reverses it: it nulls the activity's fields, then detaches and drops the
 * three clicked views.
 */
package com.norrimex.scanningking.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrimex.scanningking.R;

public class New_Code_Generation_Activity_ViewBinding implements Unbinder {
  private New_Code_Generation_Activity target;

  private View ivBackView;

  private View llCommonCodeType1View;

  private View llCommonCodeType2View;

  public New_Code_Generation_Activity_ViewBinding(New_Code_Generation_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public New_Code_Generation_Activity_ViewBinding(final New_Code_Generation_Activity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // The markers are bound as plain View with no type cast, as the activity only changes their
    // visibility.
    target.mViewType1 = Utils.findRequiredView(source, R.id.mViewType1, "field 'mViewType1'");
    target.mViewType2 = Utils.findRequiredView(source, R.id.mViewType2, "field 'mViewType2'");
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both tab headers share onViewClicked, which tells them apart by view id and picks the page
    // to show.
    view = Utils.findRequiredView(source, R.id.ll_common_code_type1, "method 'onViewClicked'");
    llCommonCodeType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_code_type2, "method 'onViewClicked'");
    llCommonCodeType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    New_Code_Generation_Activity target = this.target;
    // Once target is nulled, a repeated unbind throws here rather than touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvTitleName = null;
    target.mViewPager = null;
    target.mViewType1 = null;
    target.mViewType2 = null;
    target.bannerContainer = null;

    // Detaching listeners means a tap after unbind no longer calls into the activity, whose fields
    // are now null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCommonCodeType1View.setOnClickListener(null);
    llCommonCodeType1View = null;
    llCommonCodeType2View.setOnClickListener(null);
    llCommonCodeType2View = null;
  }
}
