/*
 * Binds New_Text_Translation_Activity to its layout. The constructor writes six views into the
 * activity's fields and gives four clickable views a debounced listener that passes the view on to
 * onViewClicked. The two language labels are both fields and click targets. unbind nulls every
 * field, detaches the four listeners, and throws if the bindings were already cleared.
 */
package com.norrimex.scanningking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrimex.scanningking.R;

/**
 * Injects the toolbar, title, text field, language labels and result, and routes clicks on back,
 * the two languages and translate to onViewClicked.
 */
public class New_Text_Translation_Activity_ViewBinding implements Unbinder {
  private New_Text_Translation_Activity target;

  private View ivBackView;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them after it clears those fields.
   */
  private View tvFromView;

  private View tvToView;

  private View tvTranslateView;

  public New_Text_Translation_Activity_ViewBinding(New_Text_Translation_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public New_Text_Translation_Activity_ViewBinding(final New_Text_Translation_Activity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // For a view that is both a field and a click target, the view is looked up once. castView
    // then checks its type for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'tvFrom' and method 'onViewClicked'");
    target.tvFrom = Utils.castView(view, R.id.tv_from, "field 'tvFrom'", TextView.class);
    tvFromView = view;
    // Debouncing drops any tap that arrives before a main-thread post re-enables clicks, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to, "field 'tvTo' and method 'onViewClicked'");
    target.tvTo = Utils.castView(view, R.id.tv_to, "field 'tvTo'", TextView.class);
    tvToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
  }

  @Override
  public void unbind() {
    New_Text_Translation_Activity target = this.target;
    // target is read and cleared before anything else, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvTitleName = null;
    target.etContent = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.tvResult = null;

    // The listeners hold the activity through target, so they are removed as well as the fields.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFromView.setOnClickListener(null);
    tvFromView = null;
    tvToView.setOnClickListener(null);
    tvToView = null;
    tvTranslateView.setOnClickListener(null);
    tvTranslateView = null;
  }
}
