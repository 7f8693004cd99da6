/*
 * Hosts two code-generation pages in a ViewPager, the common-code fragment at position 0 and the
 * logo-code fragment at 1, under two tab headers that each have a marker view. Both fragments are
 * built once and the adapter hands out those same instances. The markers follow the page in two
 * ways: tab clicks go through showCommonFragment or showLogoFragment, and swipes go through
 * onPageSelected. Each path first hides both markers with initType and then shows the one for the
 * current page.
 */
package com.norrimex.scanningking.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jaeger.library.StatusBarUtil;
import com.norrimex.scanningking.R;
import com.norrimex.scanningking.base.BaseLazyFragment;
import com.norrimex.scanningking.base.BaseMvpActivity;
import com.norrimex.scanningking.fragment.NewCommonCodeFragment;
import com.norrimex.scanningking.fragment.NewLogoCodeFragment;
import com.norrimex.scanningking.presenter.MainPresenter;
import com.norrimex.scanningking.presenter.PresenterFactory;
import com.norrimex.scanningking.presenter.PresenterLoader;
import com.norrimex.scanningking.view.MainView;

/**
 *二维码生成
 */

public class New_Code_Generation_Activity extends BaseMvpActivity<MainPresenter, MainView>
        implements MainView {
    @BindView(R.id.bannerContainer)
    ViewGroup bannerContainer;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mViewType1)
    View mViewType1;
    @BindView(R.id.mViewType2)
    View mViewType2;

    private CodeTypeAdapter mAdapter;
    /**
     * Created once in initFragment; getItem returns these fields, so they must be set before the
     * pager asks for pages.
     */
    private NewCommonCodeFragment mCommonCodeFragment;
    private NewLogoCodeFragment mLogoCodeFragment;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_new_code_generation;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        StatusBarUtil.setDarkMode(this);
        tvTitleName.setText(getResources().getString(R.string.title_code_generation));
        // initFragment runs before initViewPager because the adapter's getItem returns the
        // fragment fields, which would still be null otherwise.
        initFragment();
        initViewPager();
        // showCommonFragment hides both markers and then marks the first tab.
        showCommonFragment();
        // Leaves the pager on page 0 with only the first marker visible, the same state
        // showCommonFragment set.
        mViewPager.setCurrentItem(0);
        mViewType1.setVisibility(View.VISIBLE);
    }

    private void initViewPager() {
        mAdapter = new CodeTypeAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // With two pages, a limit of 2 keeps both fragments in memory, so moving between them does
        // not tear down and rebuild the other page's views.
        mViewPager.setOffscreenPageLimit(2);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions match getCount: 0 and 1 each reset the markers and show their own, and
                // no other position occurs.
                switch (position) {
                    case 0:
                        initType();
                        mViewType1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        initType();
                        mViewType2.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initFragment() {
        mCommonCodeFragment = new NewCommonCodeFragment();
        mLogoCodeFragment = new NewLogoCodeFragment();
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


    @OnClick({R.id.iv_back, R.id.ll_common_code_type1, R.id.ll_common_code_type2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_common_code_type1:
                showCommonFragment();
                break;
            case R.id.ll_common_code_type2:
                showLogoFragment();
                break;
        }
    }

    /**
     * When page 1 is showing, setCurrentItem(0) also fires onPageSelected, which repeats the same
     * hide-then-show, so the end state is the same. When page 0 already shows, only the lines here
     * set the marker.
     */
    public void showCommonFragment() {
        initType();
        mViewPager.setCurrentItem(0);
        mViewType1.setVisibility(View.VISIBLE);
    }

    public void showLogoFragment() {
        initType();
        mViewPager.setCurrentItem(1);
        mViewType2.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both tab markers. Callers show the one for the chosen page afterwards, as setCurrentItem
     * on the page already shown calls no page-selected callback.
     */
    private void initType() {
        mViewType1.setVisibility(View.GONE);
        mViewType2.setVisibility(View.GONE);
    }

    /**
     * Maps position 0 to mCommonCodeFragment and 1 to mLogoCodeFragment; getItem would return null
     * for any other position, but getCount keeps the pager to these two.
     */
    private class CodeTypeAdapter extends FragmentPagerAdapter {
        public CodeTypeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            BaseLazyFragment mFragment = null;
            switch (position) {
                case 0:
                    mFragment = mCommonCodeFragment;
                    break;
                case 1:
                    mFragment = mLogoCodeFragment;
                    break;
            }
            return mFragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Adds no work of its own beyond the base activity's teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
