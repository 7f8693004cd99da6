/*
 * Shows the text passed in the "content" extra beside an image loaded from the file path that
 * FileUtil.getSaveFile returns, under a toolbar whose back button closes the screen. A null extra
 * leaves the text view empty. The image is whatever file sits at that path when the screen opens,
 * and this code does not check that the file exists.
 */
package com.norrimex.scanningking.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jaeger.library.StatusBarUtil;
import com.norrimex.scanningking.R;
import com.norrimex.scanningking.base.BaseMvpActivity;
import com.norrimex.scanningking.presenter.MainPresenter;
import com.norrimex.scanningking.presenter.PresenterFactory;
import com.norrimex.scanningking.presenter.PresenterLoader;
import com.norrimex.scanningking.utils.FileUtil;
import com.norrimex.scanningking.view.MainView;

public class New_Proofreading_Activity extends BaseMvpActivity<MainPresenter, MainView> implements MainView {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_original_text)
    TextView tvOriginalText;
    @BindView(R.id.mImg)
    ImageView mImg;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_new_proofreading;
    }

    @Override
    protected void initView() {
        //沉浸式状态栏
        ImmersionBar.setTitleBar(this, mToolbar);
        StatusBarUtil.setLightMode(this);
        tvTitleName.setText(getResources().getString(R.string.title_proofreading));
        tvOriginalText.setText(getIntent().getStringExtra("content"));
        // Glide loads the file asynchronously, tied to this activity's lifecycle, so the image can
        // appear after the text.
        Glide.with(this).load(FileUtil.getSaveFile(this).getAbsolutePath()).into(mImg);
    }

    @Override
    public Loader<MainPresenter> onCreateLoader(int i, Bundle bundle) {
        return new PresenterLoader<MainPresenter>(this, new PresenterFactory<MainPresenter>() {
            @Override
            public MainPresenter create() {
                return new MainPresenter();
            }
        });
    }

    /**
     * Only the back button is bound, so the switch has just one case.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
