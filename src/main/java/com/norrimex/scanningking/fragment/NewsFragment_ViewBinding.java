/*
 * Butter Knife binding for NewsFragment. The constructor fills its toolbar, title, WebView and
 * progress bar fields, and routes clicks on the home and back icons through a debouncing listener
 * to onViewClicked. unbind clears all of these and throws if it is called a second time.
 */
package com.norrimex.scanningking.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrimex.scanningking.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  private View mIvHomeView;
  private View mIvBackView;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // Required lookups throw if the id is missing or the view is not a WebView, so the layout must
    // define mWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    mIvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both icons forward to the same method, which receives the clicked view so it can tell the
    // two apart.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    mIvBackView = view;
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
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call to unbind is caught by the check above.
    this.target = null;

    target.mToolbar = null;
    target.tvTitleName = null;
    target.mWebView = null;
    target.progressBar = null;

    // Detaching the listeners drops the captured target reference held by each icon.
    mIvHomeView.setOnClickListener(null);
    mIvHomeView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
