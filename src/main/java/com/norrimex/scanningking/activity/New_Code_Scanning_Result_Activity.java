/*
 * Shows the text read from a scanned code, passed in the "content" intent extra, and lets the user
 * copy it or share it as plain text. Copy refuses empty text with a toast; share prefixes the text
 * with the app name in 【】 brackets and sends it through a chooser. The back button closes the
 * screen.
 */
package com.norrimex.scanningking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class New_Code_Scanning_Result_Activity extends BaseMvpActivity<MainPresenter, MainView>
        implements MainView {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_content)
    TextView tvContent;



    @Override
    protected int getResourcesId() {
        return R.layout.activity_new_code_scanning_result;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        tvTitleName.setText(getResources().getString(R.string.title_code_scanning_result));
        // A missing extra is null, and TextView shows null as empty text, so the copy check below
        // then reports no data.
        tvContent.setText(getIntent().getStringExtra("content"));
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

    @OnClick({R.id.iv_back, R.id.tv_copy, R.id.tv_export})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy:
                // Checks the displayed text, so both a missing extra and an empty one stop here
                // before the clipboard.
                if (TextUtils.isEmpty(tvContent.getText().toString())) {
                    Helper.showToast("暂无数据可复制！");
                    return;
                }
                Helper.copyToClipboard(tvContent.getText().toString());
                Helper.showToast("已复制至粘贴板！");
                break;
            case R.id.tv_export:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "APP推荐");
                // With an app name of Scan and content abc this gives 【Scan】abc; share has no
                // empty check, so empty content sends just the bracketed name.
                String result = "【" + getString(R.string.app_name) + "】" + tvContent.getText().toString();
                intent.putExtra(Intent.EXTRA_TEXT, result);
                startActivity(Intent.createChooser(intent, "分享APP给好友"));
                break;
        }
    }
}
