/*
 * Displays a generated code image stored as imgCode.jpg under ImageUtils.sdCardDir and offers to
 * save or share it. Saving reloads that file as a bitmap and passes it to
 * ImageUtils.saveImgBitmap; sharing wraps the same file in a FileProvider content URI and sends it
 * through a chooser. Each action works from the file path, not from the image in ivCode.
 */
package com.norrimex.scanningking.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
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
import com.norrimex.scanningking.utils.ImageUtils;
import com.norrimex.scanningking.view.MainView;

import java.io.File;

/**
 *二维码结果
 */

public class New_Code_Result_Activity extends BaseMvpActivity<MainPresenter, MainView>
        implements MainView {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_code)
    ImageView ivCode;


    @Override
    protected int getResourcesId() {
        return R.layout.activity_new_code_result;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        tvTitleName.setText(getResources().getString(R.string.title_code_result));
        // Reads the same path that the save and share actions use later.
        ImageUtils.readBitmap(ivCode, ImageUtils.sdCardDir + "/imgCode.jpg");
    }



    @Override
    public Loader<MainPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoader<>(this, new PresenterFactory<MainPresenter>() {
            @Override
            public MainPresenter create() {
                return new MainPresenter();
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_conserve, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_conserve:
                // The bitmap comes from the file again rather than from ivCode's drawable.
                Bitmap saveBitmap=ImageUtils.getBitmap(ImageUtils.sdCardDir+ "/imgCode.jpg");
                ImageUtils.saveImgBitmap(saveBitmap);
                Helper.showToast("保存成功！");
                break;
            case R.id.tv_share:
                // The authority, the package name plus ".fileProvider", must match a provider
                // declared for the app, and the file must lie under a path it exposes, or
                // getUriForFile throws.
                Uri uri4file = FileProvider.getUriForFile(New_Code_Result_Activity.this,
                        getPackageName() + ".fileProvider", new File(ImageUtils.sdCardDir + "/" +"imgCode.jpg"));
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri4file);
                intent.setType("image/*");
                startActivity(Intent.createChooser(intent, "二维码分享"));
                break;
        }
    }
}
