package com.norrimex.scanningking.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.norrimex.scanningking.R;
import com.norrimex.scanningking.base.BaseLazyFragment;

/**
 * 资讯: shows the web page it was made with, with a loading bar, a home button that loads that
 * first page again and a back button through the page history.
 */
public class NewsFragment extends BaseLazyFragment {
    private static final String KEY_URL = "url";
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    public static NewsFragment getInstance(String url) {
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        tvTitleName.setText(getResources().getString(R.string.title_news));
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView, so they join its history for the back button.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar shows while loading and goes once the page is complete.
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        mWebView.loadUrl(getArguments().getString(KEY_URL));
    }

    @OnClick({R.id.iv_home, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home://首页
                mWebView.loadUrl(getArguments().getString(KEY_URL));
                break;
            case R.id.iv_back://返回上一页
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_news;
    }
}
