/*
 * Runs the main screen: a bottom bar of tabs (home, additional, an optional news tab, and mine),
 * each backed by a fragment in one shared container that is switched by hiding and showing rather
 * than replacing. Every fragment is added to the container once, but fragmentList holds only those
 * whose tab is in the bar, so a bar position is also a list index. initView builds the items and
 * fragments first, then the bar, shows the starting fragment and switches on tab selection.
 * showOrHideInfoModule adds or drops the news tab at run time, and a second back press within two
 * seconds leaves the screen.
 */
package com.norrimex.scanningking.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.content.Loader;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.jaeger.library.StatusBarUtil;
import com.norrimex.scanningking.R;
import com.norrimex.scanningking.base.BaseMvpActivity;
import com.norrimex.scanningking.dialog.NewUserPrivacyDialog;
import com.norrimex.scanningking.fragment.NewAdditionalFragment;
import com.norrimex.scanningking.fragment.NewHomeFragment;
import com.norrimex.scanningking.fragment.NewMineFragment;
import com.norrimex.scanningking.fragment.NewsFragment;
import com.norrimex.scanningking.presenter.MainPresenter;
import com.norrimex.scanningking.presenter.PresenterFactory;
import com.norrimex.scanningking.presenter.PresenterLoader;
import com.norrimex.scanningking.utils.Helper;
import com.norrimex.scanningking.utils.SpUtil;
import com.norrimex.scanningking.view.MainView;

import java.util.ArrayList;
import java.util.List;

public class New_Main_Activity extends BaseMvpActivity<MainPresenter, MainView> implements MainView {

    @BindView(R.id.bottomNavigationBar)
    BottomNavigationBar mBottomNavigationBar;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at zero,
     * so the first press always shows the toast.
     */
    private long mExitTime;
    /**
     * Index selected at startup, used both as a bar position and as a fragmentList index.
     */
    private int firstSelectPosition = 0;
    private BottomNavigationItem homeItem;
    private BottomNavigationItem additionalItem;
    private BottomNavigationItem mineItem;
    private BottomNavigationItem newsItem;
    /**
     * Kept in a field so the same instance can be taken out of fragmentList and put back by
     * identity.
     */
    private NewsFragment newsFragment;
    /**
     * Four entries when news is shown, three when it is hidden; the order must match the order of
     * the bar's items.
     */
    private List<Fragment> fragmentList;

    @Override
    protected void initView() {
        StatusBarUtil.setLightMode(this);
        // This must run before the bar is built, because it creates the items added below and,
        // through initFragments, the fragmentList that replaceFragments reads.
        initBottomNavigationItem();
        mBottomNavigationBar.setActiveColor(R.color.main_bottom_select)
                .setInActiveColor(R.color.main_bottom_normal)
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBarBackgroundColor(R.color.white)
                .addItem(homeItem);
        mBottomNavigationBar.addItem(additionalItem);
        // The same setting decides whether initFragments keeps news in fragmentList, so the bar
        // and the list get the same number of entries.
        if (SpUtil.getInstance().isShowNews()){
            mBottomNavigationBar.addItem(newsItem);
        }
        mBottomNavigationBar.addItem(mineItem)
                .setFirstSelectedPosition(firstSelectPosition)
                .initialise();
        // The listener is attached only below, so the starting fragment is shown directly; until
        // now initFragments has left every fragment hidden.
        replaceFragments(firstSelectPosition);
        mBottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                replaceFragments(position);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
        // The privacy prompt shows on each start until the user has agreed once.
        if (!SpUtil.getInstance().isAgreePrivacy()) {
            NewUserPrivacyDialog mDialog = new NewUserPrivacyDialog(this, R.style.mall_Dialog);
            mDialog.setYesOnclickListener(new NewUserPrivacyDialog.onYesOnclickListener() {
                @Override
                public void onYesOnclick() {
                    SpUtil.getInstance().setAgreePrivacy(true);
                    mDialog.dismiss();
                }
            });
            mDialog.show();
        }
    }

    /**
     * 初始化底部按钮item
     */
    private void initBottomNavigationItem() {
        initFragments();
        // Each item pairs a selected icon with an unselected one, and all four are built whatever
        // the setting is, so newsItem is ready if showOrHideInfoModule adds it later.
        homeItem = new BottomNavigationItem(R.drawable.icon_hone_select, "首页")
                .setInactiveIconResource(R.drawable.icon_hone_no_select);
        additionalItem = new BottomNavigationItem(R.drawable.icon_additional_select, "附加")
                .setInactiveIconResource(R.drawable.icon_additional_no_select);
        newsItem = new BottomNavigationItem(R.drawable.icon_news_select, "资讯")
                .setInactiveIconResource(R.drawable.icon_news_no_select);
        mineItem = new BottomNavigationItem(R.drawable.icon_mine_select, "我的")
                .setInactiveIconResource(R.drawable.icon_mine_no_select);
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {
        newsFragment = NewsFragment.getInstance("https://4g.baizhan.net/12/");
        fragmentList = new ArrayList<>();
        fragmentList.add(NewHomeFragment.getInstance());
        fragmentList.add(NewAdditionalFragment.getInstance());
        // News always joins the container, so the Mine switch can show it later; it leaves the
        // list below when hidden.
        fragmentList.add(newsFragment);
        fragmentList.add(NewMineFragment.getInstance());
        // All fragments go into the container in one transaction and start hidden, so switching
        // tabs later only shows and hides and never recreates them.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            beginTransaction.add(R.id.mFrameLayout, fragmentList.get(i));
            beginTransaction.hide(fragmentList.get(i));
        }
        beginTransaction.commitAllowingStateLoss();
        // For example, with news hidden the list becomes home, additional, mine, and bar position
        // 2 then reaches the mine fragment.
        if (!SpUtil.getInstance().isShowNews()){
            fragmentList.remove(newsFragment);
        }
    }

    /**
     * Fragment替换
     */
    private void replaceFragments(int position) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i == position) {
                beginTransaction.show(fragmentList.get(i));
            } else {
                beginTransaction.hide(fragmentList.get(i));
            }
        }
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_main;
    }

    /**
     * 控制资讯栏的显藏
     */
    public void showOrHideInfoModule(boolean showsInfo) {
        if (showsInfo) {
            // News is inserted just before the last entry, the mine tab, in both the bar and the
            // list so their indexes stay in step. For example, with three entries news goes to
            // index 2 and mine moves to 3. The bar only appends, so mine is taken off and appended
            // again after news.
            mBottomNavigationBar.removeItem(mineItem).addItem(newsItem).addItem(mineItem);
            fragmentList.add(fragmentList.size() - 1, newsFragment);
        } else {
            mBottomNavigationBar.removeItem(newsItem);
            fragmentList.remove(newsFragment);
            // Out of the list, news is hidden here, as replaceFragments no longer reaches it.
            getSupportFragmentManager().beginTransaction().hide(newsFragment).commitAllowingStateLoss();
        }
        // Redraws the bar from its changed item list.
        mBottomNavigationBar.initialise();
        // The last position is always the mine tab, because news is only ever inserted before it.
        // initialise does not call the tab listener, so the mine fragment is shown here.
        mBottomNavigationBar.setFirstSelectedPosition(fragmentList.size() - 1).initialise();
        // For example, with news now shown the list has four entries, so position 3 is selected
        // and the mine fragment shown.
        replaceFragments(fragmentList.size() - 1);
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
     * 再按一次退出应用
     */
    @Override
    public void onBackPressed() {
        // For example, a press at 10000 ms shows the toast; a press at 11500 ms is 1500 ms later,
        // not over 2000, so the screen closes, while one at 13000 ms would show the toast again.
        long currentTime = System.currentTimeMillis();
        if (currentTime - mExitTime > 2000) {
            Helper.showToast(getResources().getString(R.string.msg_app_exit));
            mExitTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }
}
