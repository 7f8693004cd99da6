/*
 * Connects NewCommonCodeFragment to its layout. The constructor looks up the content EditText and
 * the character-count TextView and stores them in the fragment's fields. It also routes clicks on
 * the generate button to onViewClicked, and unbind undoes all of this.
 */
package com.norrimex.scanningking.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrimex.scanningking.R;

public class NewCommonCodeFragment_ViewBinding implements Unbinder {
  private NewCommonCodeFragment target;

  private View tvGenerateView;

  /**
   * Each lookup throws if the id is missing from source or names a view of another type. The
   * button view is kept only so unbind can detach its listener.
   */
  @UiThread
  public NewCommonCodeFragment_ViewBinding(final NewCommonCodeFragment target, View source) {
    this.target = target;

    View view;
    target.etCodeContent = Utils.findRequiredViewAsType(source, R.id.etCodeContent, "field 'etCodeContent'", EditText.class);
    target.tvNumberTip = Utils.findRequiredViewAsType(source, R.id.tv_number_tip, "field 'tvNumberTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_generate, "method 'onViewClicked'");
    tvGenerateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because the first call sets target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewCommonCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCodeContent = null;
    target.tvNumberTip = null;

    tvGenerateView.setOnClickListener(null);
    tvGenerateView = null;
  }
}
