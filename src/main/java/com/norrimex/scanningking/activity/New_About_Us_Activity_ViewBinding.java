/*
 * Binds New_About_Us_Activity to its layout. The constructor looks up three views by id and writes
 * them into the activity's fields, then hooks the back image to onViewClicked through a debounced
 * listener. unbind undoes both and may run only once; after it, the activity's view fields are
 * null.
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
 * Injects the toolbar, title and version, and routes a click on back to onViewClicked.
 */
public class New_About_Us_Activity_ViewBinding implements Unbinder {
  private New_About_Us_Activity target;

  private View ivBackView;

  public New_About_Us_Activity_ViewBinding(New_About_Us_Activity target) {
    // Views are looked up in the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public New_About_Us_Activity_ViewBinding(final New_About_Us_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    New_About_Us_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvTitleName = null;
    target.tvVersion = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
