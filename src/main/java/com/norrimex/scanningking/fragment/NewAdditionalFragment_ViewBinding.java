/*
 * Binds NewAdditionalFragment's annotated fields and click handler to views in its layout, and
 * undoes that in unbind. The constructor looks up three fields and five clickable tiles. A missing
 * id makes a lookup throw, with the quoted field or method named in the message. Every tile
 * forwards to target.onViewClicked through a DebouncingOnClickListener, which drops rapid repeat
 * clicks. The tile views are kept in fields so unbind can detach their listeners.
 */
package com.norrimex.scanningking.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrimex.scanningking.R;

public class NewAdditionalFragment_ViewBinding implements Unbinder {
  private NewAdditionalFragment target;

  private View viewIdCardScanning;
  private View viewBankCardScanning;
  private View viewBillScanning;
  private View viewTravelScanning;
  private View viewDriveScanning;

  /**
   * source is the inflated root view searched for every id below.
   */
  public NewAdditionalFragment_ViewBinding(final NewAdditionalFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mIDCardScanning, "method 'onViewClicked'");
    viewIdCardScanning = view;
    // All five tiles share onViewClicked, which tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBankCardScanning, "method 'onViewClicked'");
    viewBankCardScanning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBillScanning, "method 'onViewClicked'");
    viewBillScanning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTravelScanning, "method 'onViewClicked'");
    viewTravelScanning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mDriveScanning, "method 'onViewClicked'");
    viewDriveScanning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NewAdditionalFragment target = this.target;
    // A second unbind fails fast instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to views that belong to a destroyed
    // layout.
    target.mToolbar = null;
    target.tvTitleName = null;
    target.bannerContainer = null;

    // Removing each listener stops clicks from reaching the fragment after unbinding.
    viewIdCardScanning.setOnClickListener(null);
    viewIdCardScanning = null;
    viewBankCardScanning.setOnClickListener(null);
    viewBankCardScanning = null;
    viewBillScanning.setOnClickListener(null);
    viewBillScanning = null;
    viewTravelScanning.setOnClickListener(null);
    viewTravelScanning = null;
    viewDriveScanning.setOnClickListener(null);
    viewDriveScanning = null;
  }
}
