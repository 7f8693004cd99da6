/*
 * Shows the about screen: the toolbar is laid out below the status bar, the title comes from
 * resources, and the version label reads "v" plus the app's version name. The views arrive through
 * New_About_Us_Activity_ViewBinding. The back button finishes the activity, and MainPresenter is
 * supplied through a PresenterLoader.
 */
package com.norrimex.scanningking.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.norrimex.scanningking.R;
import com.norrimex.scanningking.base.BaseMvpActivity;
import com.norrimex.scanningking.presenter.MainPresenter;
import com.norrimex.scanningking.presenter.PresenterFactory;
import com.norrimex.scanningking.presenter.PresenterLoader;
import com.norrimex.scanningking.utils.Helper;
import com.norrimex.scanningking.view.MainView;

/**
 *关于我们: the app's name and version
 */

public class New_About_Us_Activity extends BaseMvpActivity<MainPresenter, MainView>
        implements MainView {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_new_about_us;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        tvTitleName.setText(getResources().getString(R.string.title_about_us));
        // Prefixes a lowercase v, so a version name of 1.4.2 shows as v1.4.2.
        tvVersion.setText("v" + Helper.getVersionName());
    }

    @Override
    public Loader<MainPresenter> onCreateLoader(int id, Bundle args) {
        // The factory builds a new MainPresenter each time the loader calls create().
        return new PresenterLoader<>(this, new PresenterFactory<MainPresenter>() {
            @Override
            public MainPresenter create() {
                return new MainPresenter();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
