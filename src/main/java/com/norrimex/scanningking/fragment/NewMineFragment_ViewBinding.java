/*
 * Butter Knife binding between NewMineFragment and its inflated layout. The constructor copies
 * five views into the fragment's fields and gives seven rows a debouncing click listener, each
 * forwarding to onViewClicked. unbind reverses this by nulling the fragment's fields and detaching
 * every listener. The target field marks whether the binding is live, so unbind can succeed only
 * once.
 */
package com.norrimex.scanningking.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrimex.scanningking.R;

public class NewMineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private NewMineFragment target;

  /**
   * Each clickable view is kept so unbind can detach the listener from the same view it was
   * attached to.
   */
  private View mCustomerServiceView;
  private View mAgreementView;
  private View mInspectUpdateView;
  private View mEvaluateView;
  private View mGoShareView;
  private View mAboutUsView;
  private View mUserAgreementView;

  @UiThread
  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a Toolbar;
    // the quoted description is used in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.switch_info = Utils.findRequiredViewAsType(source, R.id.switch_info, "field 'switch_info'", SwitchCompat.class);
    target.mSwitchInfo = Utils.findRequiredViewAsType(source, R.id.mSwitchInfo, "field 'mSwitchInfo'", RelativeLayout.class);
    // Bound as a plain View with no cast, because the fragment only toggles its visibility.
    target.mView = Utils.findRequiredView(source, R.id.mView, "field 'mView'");
    // The local view is reused for each click target in turn, and each one is also stored in its
    // own field.
    view = Utils.findRequiredView(source, R.id.mCustomerService, "method 'onViewClicked'");
    mCustomerServiceView = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap doesn't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onViewClicked can choose the action by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mAgreement, "method 'onViewClicked'");
    mAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mInspectUpdate, "method 'onViewClicked'");
    mInspectUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEvaluate, "method 'onViewClicked'");
    mEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mGoShare, "method 'onViewClicked'");
    mGoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mAboutUs, "method 'onViewClicked'");
    mAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mUserAgreement, "method 'onViewClicked'");
    mUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMineFragment target = this.target;
    // A second call to unbind fails here instead of dereferencing fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before the teardown, so later calls see the binding as already
    // cleared.
    this.target = null;

    target.mToolbar = null;
    target.tvTitleName = null;
    target.switch_info = null;
    target.mSwitchInfo = null;
    target.mView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold on to the fragment.
    mCustomerServiceView.setOnClickListener(null);
    mCustomerServiceView = null;
    mAgreementView.setOnClickListener(null);
    mAgreementView = null;
    mInspectUpdateView.setOnClickListener(null);
    mInspectUpdateView = null;
    mEvaluateView.setOnClickListener(null);
    mEvaluateView = null;
    mGoShareView.setOnClickListener(null);
    mGoShareView = null;
    mAboutUsView.setOnClickListener(null);
    mAboutUsView = null;
    mUserAgreementView.setOnClickListener(null);
    mUserAgreementView = null;
  }
}
