/*
 * Connects NewHomeFragment to its layout. The constructor fills the toolbar, title and banner
 * pager fields and attaches one debouncing click listener to each of the six feature buttons.
 * Every listener forwards to the fragment's single onViewClicked, which tells the buttons apart by
 * view id. unbind clears the fields and listeners and can run only once.
 */
package com.norrimex.scanningking.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrimex.scanningking.R;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private NewHomeFragment target;

  /**
   * Each button view is kept only so unbind can remove its listener.
   */
  private View characterRecognitionView;

  private View photoTranslationView;

  private View pictureTranslationView;

  private View textTranslationView;

  private View qrCodeGenerationView;

  private View qrCodeScanningView;

  /**
   * Each lookup throws if its id is missing from source or has the wrong type, so the layout must
   * hold all nine ids. The debouncing listeners ignore a click that follows another too quickly,
   * so a double tap does not run onViewClicked twice.
   */
  @UiThread
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.mBannerViewPager, "field 'mBannerViewPager'", BannerViewPager.class);
    view = Utils.findRequiredView(source, R.id.mCharacterRecognition, "method 'onViewClicked'");
    characterRecognitionView = view;
    // All six listeners call the same method; the view passed in as p0 is what selects the switch
    // case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mPhotoTranslation, "method 'onViewClicked'");
    photoTranslationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mPictureTranslation, "method 'onViewClicked'");
    pictureTranslationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextTranslation, "method 'onViewClicked'");
    textTranslationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mQRCodeGeneration, "method 'onViewClicked'");
    qrCodeGenerationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mQRCodeScanning, "method 'onViewClicked'");
    qrCodeScanningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call throws IllegalStateException. Nulling the fields and
   * removing the listeners lets the fragment and its views be released once the view is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvTitleName = null;
    target.mBannerViewPager = null;

    // Listeners are removed before the references are dropped, so a later click cannot reach a
    // fragment whose fields are now null.
    characterRecognitionView.setOnClickListener(null);
    characterRecognitionView = null;
    photoTranslationView.setOnClickListener(null);
    photoTranslationView = null;
    pictureTranslationView.setOnClickListener(null);
    pictureTranslationView = null;
    textTranslationView.setOnClickListener(null);
    textTranslationView = null;
    qrCodeGenerationView.setOnClickListener(null);
    qrCodeGenerationView = null;
    qrCodeScanningView.setOnClickListener(null);
    qrCodeScanningView = null;
  }
}
