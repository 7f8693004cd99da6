/*
 * Shows recognized text that arrives as JSON in the "content" extra, joining each words entry onto
 * its own line in the text view. The toolbar's buttons all go through onViewClicked: copy, share,
 * and passing the shown text on to the translation or proofreading screen. Copy, translate and
 * proofread check the text view for empty text; sharing does not.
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
import com.jaeger.library.StatusBarUtil;
import com.norrimex.scanningking.R;
import com.norrimex.scanningking.base.BaseMvpActivity;
import com.norrimex.scanningking.bean.NewResultBean;
import com.norrimex.scanningking.presenter.MainPresenter;
import com.norrimex.scanningking.presenter.PresenterFactory;
import com.norrimex.scanningking.presenter.PresenterLoader;
import com.norrimex.scanningking.utils.Helper;
import com.norrimex.scanningking.view.MainView;

public class New_Photograph_Translate_Activity extends BaseMvpActivity<MainPresenter, MainView> implements MainView {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    /**
     * Collects the joined lines; it starts empty so the first appended line has nothing before it.
     */
    private String resultContent = "";

    @Override
    protected int getResourcesId() {
        return R.layout.activity_new_photograph_translate;
    }

    @Override
    protected void initView() {
        //沉浸式状态栏
        ImmersionBar.setTitleBar(this, mToolbar);
        StatusBarUtil.setLightMode(this);
        tvTitleName.setText(getResources().getString(R.string.title_character_recognition));
        // If the JSON parse gives null, the loop is skipped and the text view keeps whatever the
        // layout set.
        NewResultBean recognitionbean = Helper.fromJsonString(getIntent().getStringExtra("content"), NewResultBean.class);
        if (recognitionbean != null) {
            // Each entry ends in a newline, so two entries "A" and "B" give "A\nB\n", with a
            // trailing newline after the last line.
            for (int i = 0; i < recognitionbean.getWords_result().size(); i++) {
                resultContent += recognitionbean.getWords_result().get(i).getWords() + "\n";
            }
            tvContent.setText(resultContent);
        }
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

    @OnClick({R.id.iv_back, R.id.tv_copy, R.id.tv_export, R.id.tv_translate, R.id.tv_proofreading})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy:
                // The check reads the text view, not resultContent, so it reflects what is
                // actually shown.
                if (TextUtils.isEmpty(tvContent.getText().toString())) {
                    Helper.showToast("暂无数据可复制！");
                    return;
                }
                Helper.copyToClipboard(tvContent.getText().toString());
                Helper.showToast("已复制至粘贴板！");
                break;
            case R.id.tv_export:
                // With no empty check here, sharing empty content sends only the app name in
                // brackets.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "APP推荐");
                intent.putExtra(Intent.EXTRA_TEXT, "【" + getString(R.string.app_name) + "】" + tvContent.getText().toString());
                startActivity(Intent.createChooser(intent, "分享APP给好友"));
                break;
            case R.id.tv_translate:
                if (!TextUtils.isEmpty(tvContent.getText().toString())) {
                    // The shown text goes on in the "content" extra, the same key this screen read
                    // its own input from.
                    Intent intentTranslate = new Intent(this, New_Text_Translation_Activity.class);
                    intentTranslate.putExtra("content", tvContent.getText().toString());
                    startActivity(intentTranslate);
                } else {
                    Helper.showToast("内容为空，无法为您提供翻译功能！");
                }
                break;
            case R.id.tv_proofreading:
                if (!TextUtils.isEmpty(tvContent.getText().toString())) {
                    Intent intentProofreading = new Intent(this, New_Proofreading_Activity.class);
                    intentProofreading.putExtra("content", tvContent.getText().toString());
                    startActivity(intentProofreading);
                } else {
                    Helper.showToast("内容为空，无法为您提供校对功能！");
                }
                break;
        }
    }
}
