/*
 * Shows the text recognised from an image: initView parses the JSON in the "content" intent extra
 * into a NewResultBean and lists each words entry on its own line in tvContent. The copy button
 * puts that displayed text on the clipboard, refusing when it is empty, and the back button closes
 * the screen. The MainPresenter comes from a PresenterLoader built in onCreateLoader.
 */
package com.norrimex.scanningking.activity;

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

public class New_Character_Recognition_Activity extends BaseMvpActivity<MainPresenter, MainView>
        implements MainView {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_content)
    TextView tvContent;


    /**
     * Grows by appending one entry plus a newline at a time; entries ab and cd give ab, newline,
     * cd, newline, so the text ends with a newline.
     */
    private String resultContent = "";

    @Override
    protected int getResourcesId() {
        return R.layout.activity_new_character_recognition;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        StatusBarUtil.setLightMode(this);
        tvTitleName.setText(getResources().getString(R.string.title_character_recognition));
        NewResultBean resultBean = Helper.fromJsonString(getIntent().getStringExtra("content"), NewResultBean.class);
        // When the bean is null the loop is skipped and tvContent keeps whatever text the layout
        // gave it.
        if (resultBean != null) {
            for (int i = 0; i < resultBean.getWords_result().size(); i++) {
                resultContent += resultBean.getWords_result().get(i).getWords() + "\n";
            }
            tvContent.setText(resultContent);
        }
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

    @OnClick({R.id.iv_back, R.id.btn_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_copy:
                // The check reads the view, not resultContent, so it reflects what is shown; empty
                // text gets a toast and returns before the clipboard is touched.
                if (TextUtils.isEmpty(tvContent.getText().toString())) {
                    Helper.showToast("暂无数据可复制！");
                    return;
                }
                Helper.copyToClipboard(tvContent.getText().toString());
                Helper.showToast("已复制至粘贴板！");
                break;
        }
    }
}
