/*
 * Translates text between two languages. The text field starts with the "content" extra when one
 * is given. Tapping either language label opens NewSelectLanguagesDialog; the chosen entry's name
 * is shown and its code is stored. If the field is not empty, translate calls
 * NewTranslatePresenter, which initView built around mInteract. That interact supplies the text
 * and both codes as request parameters and writes the answer into the result view. Views and click
 * routing come from New_Text_Translation_Activity_ViewBinding.
 */
package com.norrimex.scanningking.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.norrimex.scanningking.R;
import com.norrimex.scanningking.base.BaseMvpActivity;
import com.norrimex.scanningking.base.NewBaseHandle;
import com.norrimex.scanningking.bean.NewLanguagesBean;
import com.norrimex.scanningking.dialog.NewSelectLanguagesDialog;
import com.norrimex.scanningking.interact.NewTranslateInteract;
import com.norrimex.scanningking.presenter.MainPresenter;
import com.norrimex.scanningking.presenter.NewTranslatePresenter;
import com.norrimex.scanningking.presenter.PresenterFactory;
import com.norrimex.scanningking.presenter.PresenterLoader;
import com.norrimex.scanningking.utils.Helper;
import com.norrimex.scanningking.view.MainView;

import java.util.HashMap;

/**
 * 文字翻译: translates the typed text (or the "content" extra) from the source to the target
 * language picked in NewSelectLanguagesDialog.
 */
public class New_Text_Translation_Activity extends BaseMvpActivity<MainPresenter, MainView>
        implements MainView {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_result)
    TextView tvResult;

    /**
     * Language codes sent as from and to; the layout shows their names until the user picks.
     */
    private String fromCode = "zh";
    private String toCode = "en";
    /**
     * Null until initView runs.
     */
    private NewTranslatePresenter mTranslatePresenter;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_new_text_translation;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        tvTitleName.setText(getResources().getString(R.string.title_text_translation));
        // Photo translation and the photograph screen pass the recognized text here.
        if (getIntent().getStringExtra("content") != null) {
            // Text handed over by another screen is placed in the field, ready to edit or
            // translate.
            etContent.setText(getIntent().getStringExtra("content"));
        }
        // mInteract is set by a field initialiser, which runs in the constructor, so it already
        // exists when initView passes it here.
        mTranslatePresenter = new NewTranslatePresenter(mInteract);
        // Builds the loading dialog, which showLoading needs.
        mTranslatePresenter.onCreate();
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

    @OnClick({R.id.iv_back, R.id.tv_from, R.id.tv_to, R.id.tv_translate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_from:
                selectLanguage(true);
                break;
            case R.id.tv_to:
                selectLanguage(false);
                break;
            case R.id.tv_translate:
                // Only an empty field is rejected; text made only of spaces still passes this
                // check.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    hideInput();
                    mTranslatePresenter.translate();
                } else {
                    Helper.showToast("请输入要翻译的内容！");
                }
                break;
        }
    }

    private void selectLanguage(final boolean isFrom) {
        // A new dialog is made on each tap, and isFrom decides which label and code the choice
        // updates. For example, picking an entry for the source side sets fromCode to its code and
        // tvFrom to its name, and leaves toCode untouched.
        final NewSelectLanguagesDialog mDialog = new NewSelectLanguagesDialog(this, R.style.mall_Dialog);
        mDialog.setOnItemClickListener(new NewSelectLanguagesDialog.onItemClickListener() {
            @Override
            public void onItemOnclick(NewLanguagesBean item, int position) {
                if (isFrom) {
                    fromCode = item.getCode();
                    tvFrom.setText(item.getName());
                } else {
                    toCode = item.getCode();
                    tvTo.setText(item.getName());
                }
                // The dialog is closed only after the picked entry has been stored.
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * The translate presenter's interact. The activity cannot be it: Context has its own
     * getParams() (API 31) with another return type.
     */
    final NewTranslateInteract mInteract = new NewTranslateInteract() {
        @Override
        public HashMap<String, String> getParams() {
            // Built fresh on each call from the current field and codes, not from values taken
            // when the presenter was built. With the default codes and the text 你好, it returns
            // q=你好, from=zh, to=en.
            HashMap<String, String> params = new HashMap<>();
            params.put("q", etContent.getText().toString());
            params.put("from", fromCode);
            params.put("to", toCode);
            return params;
        }

        @Override
        public void response(String result) {
            // Each answer replaces the one shown before.
            tvResult.setText(result);
        }

        /**
         * The translation service has no login, so its answers never carry the reset-login status.
         */
        @Override
        public void resetLogin(NewBaseHandle handle, String errorMsg) {
        }

        @Override
        public Context getContext() {
            return New_Text_Translation_Activity.this;
        }
    };
}
