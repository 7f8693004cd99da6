/*
 * Robolectric tests of New_Main_Activity, each run with consent stored by setUp and the activity
 * started through start(), which drives it to resumed. They cover the privacy dialog and its two
 * links, and the Mine tab's news switch adding and removing a News tab, with the choice kept for
 * new instances. They also cover the News WebView's URL, progress bar, home and back buttons, each
 * Mine entry's intent or screen, and the Home banner and light status bar. The helpers tab, shown
 * and open all work on main, so a later start() used only for a check leaves main unchanged.
 */
package com.norrimex.scanningking;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.norrimex.scanningking.activity.New_About_Us_Activity;
import com.norrimex.scanningking.activity.New_Agreement_Activity;
import com.norrimex.scanningking.activity.New_Main_Activity;
import com.norrimex.scanningking.activity.User_Agreement_Activity;
import com.norrimex.scanningking.base.BaseLazyFragment;
import com.norrimex.scanningking.dialog.NewCheckUpdateDialog;
import com.norrimex.scanningking.dialog.NewUserPrivacyDialog;
import com.norrimex.scanningking.fragment.NewMineFragment;
import com.norrimex.scanningking.fragment.NewsFragment;
import com.norrimex.scanningking.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** Main screen: privacy prompt, News tab switch, News page, Mine entries, Home banner. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String NEWS_URL = "https://4g.baizhan.net/12/";
    private FragmentActivity main;

    @Before
    public void setUp() {
        SpUtil.getInstance().setAgreePrivacy(true);
    }

    @Test
    public void privacyPromptUntilAgreed() {
        // Clearing consent makes the activity open NewUserPrivacyDialog when it starts.
        SpUtil.getInstance().setAgreePrivacy(false);
        main = start();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof NewUserPrivacyDialog && d.isShowing());
        // The message is a Spanned holding clickable spans. The spans in character ranges 70 to 76
        // and 77 to 83 are clicked in turn, and the assertions expect the first to open
        // New_Agreement_Activity and the second User_Agreement_Activity. Editing the message text
        // moves these offsets.
        TextView msg = d.findViewById(R.id.tv_message);
        ((Spanned) msg.getText()).getSpans(70, 76, ClickableSpan.class)[0].onClick(msg);
        assertStarted(New_Agreement_Activity.class);
        ((Spanned) msg.getText()).getSpans(77, 83, ClickableSpan.class)[0].onClick(msg);
        assertStarted(User_Agreement_Activity.class);
        // After OK the dialog closes. A fresh start adds no dialog, so the shown count stays at
        // one.
        d.findViewById(R.id.btn_ok).performClick();
        assertFalse(d.isShowing());
        start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void newsSwitchAddsAndRemovesTab() {
        main = start();
        // With three tabs, index 2 is Mine. With the news switch on, News takes index 2 and Mine
        // moves to 3.
        tab(2);
        View sw = shown().getView().findViewById(R.id.switch_info);
        // Turning the switch on adds a fourth tab while Mine stays the shown fragment.
        click(sw);
        assertEquals(4, tabs(main).getChildCount());
        assertTrue(shown() instanceof NewMineFragment);
        tab(2);
        assertTrue(shown() instanceof NewsFragment);
        tab(3);
        assertTrue(shown() instanceof NewMineFragment);
        // A fresh instance also has four tabs, so the switch's state is stored rather than only
        // held by this activity.
        assertEquals(4, tabs(start()).getChildCount());
        // sw is still the switch from main's Mine fragment, and turning it off brings main back to
        // three tabs.
        click(sw);
        assertEquals(3, tabs(main).getChildCount());
        // Selecting tab 1 and then tab 2 shows that index 2 leads to Mine again once News is gone.
        tab(1);
        tab(2);
        assertTrue(shown() instanceof NewMineFragment);
        assertEquals(3, tabs(start()).getChildCount());
        // Switch back on, select News, then hide the module through the activity. The shown
        // fragment must fall back to Mine rather than stay on the removed tab.
        click(sw);
        tab(2);
        ((New_Main_Activity) main).showOrHideInfoModule(false);
        assertTrue(shown() instanceof NewMineFragment);
    }

    @Test
    public void newsPageLoadsAndNavigates() {
        // News is enabled in storage before start, so the News tab is at index 2 from the first
        // layout.
        SpUtil.getInstance().setIsShowNews(true);
        main = start();
        tab(2);
        View v = shown().getView();
        WebView web = v.findViewById(R.id.mWebView);
        ShadowWebView shadow = shadowOf(web);
        // The WebView must have loaded the fragment's URL in initView.
        assertEquals(NEWS_URL, shadow.getLastLoadedUrl());
        ProgressBar bar = v.findViewById(R.id.progress_bar);
        // The chrome client is called directly: 40 shows the bar at 40, and 100 hides it.
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
        // After loading another page, the home button must reload the first URL.
        web.loadUrl("https://example.com/next");
        click(v.findViewById(R.id.iv_home));
        assertEquals(NEWS_URL, shadow.getLastLoadedUrl());
        // The shadow's history is filled by hand so that canGoBack is true; the back button must
        // then call goBack exactly once.
        shadow.pushEntryToHistory(NEWS_URL);
        shadow.pushEntryToHistory("https://example.com/next");
        click(v.findViewById(R.id.iv_back));
        assertEquals(1, shadow.getGoBackInvocations());
    }

    @Test
    public void mineEntriesOpenWhatTheyName() {
        main = start();
        tab(2);
        // Customer service goes through a chooser that wraps a mailto intent to the resource
        // address.
        Intent chooser = open(R.id.mCustomerService);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + main.getString(R.string.customer_service_email), mail.getDataString());
        // screen() clicks the entry, starts the activity it names with that intent, checks its
        // title and body text, then its back button.
        screen(R.id.mAgreement, New_Agreement_Activity.class, R.string.title_user_agreement,
                R.id.tv_content, main.getString(R.string.user_agreement_content));
        screen(R.id.mUserAgreement, User_Agreement_Activity.class, R.string.title_privacy_policy,
                R.id.tv_content, main.getString(R.string.privacy_policy_content));
        screen(R.id.mAboutUs, New_About_Us_Activity.class, R.string.title_about_us, R.id.tv_version, "v1.2.7");
        // Check update opens NewCheckUpdateDialog, whose message includes the current version.
        click(shown().getView().findViewById(R.id.mInspectUpdate));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof NewCheckUpdateDialog && d.isShowing());
        assertEquals("当前是最新版本 v1.2.7", text(d.findViewById(R.id.tv_message)));
        // Rate opens a market details link for the app's own package.
        assertEquals("market://details?id=com.norrimex.scanningking", open(R.id.mEvaluate).getDataString());
        // Share goes through a chooser that wraps ACTION_SEND.
        Intent share = open(R.id.mGoShare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void homeBannerAndLightStatusBar() {
        main = start();
        ViewPager pager = shown().getView().findViewById(R.id.mBannerViewPager);
        // The banner has three pages, and instantiating the last one, index 2, must give it an
        // image.
        assertEquals(3, pager.getAdapter().getCount());
        View page = (View) pager.getAdapter().instantiateItem(pager, 2);
        assertNotNull(((ImageView) page.findViewById(R.id.banner_icon)).getDrawable());
        // The light-status-bar bit must be set in the window's appearance, which means dark status
        // bar icons.
        int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        assertEquals(light, main.getWindow().getInsetsController().getSystemBarsAppearance() & light);
    }

    /**
     * Each call builds a new activity and runs it through setup to resumed; only the caller
     * decides whether it becomes main.
     */
    private FragmentActivity start() {
        return Robolectric.buildActivity(New_Main_Activity.class).setup().get();
    }

    private static ViewGroup tabs(Activity a) {
        BottomNavigationBar bar = a.findViewById(R.id.bottomNavigationBar);
        // The library's item container holds one child per tab, in display order.
        return bar.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
    }

    private void tab(int i) {
        // Tabs are always taken from main, never from an instance made by a later start().
        click(tabs(main).getChildAt(i));
    }

    // Clicks are debounced until the main looper runs, so each click is followed by an idle.
    private static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private Fragment shown() {
        // Idles first so pending show and hide transactions have run. Returns the first visible
        // BaseLazyFragment, or null if none is visible.
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseLazyFragment && !f.isHidden()) return f;
        }
        return null;
    }

    private Intent open(int id) {
        click(shown().getView().findViewById(id));
        // getNextStartedActivity removes the intent it returns, so each open() sees only the
        // intent from its own click; it is null if the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private void assertStarted(Class<?> cls) {
        // This also consumes the started intent, so the next check sees only newer starts.
        assertEquals(cls.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private void screen(int id, Class<? extends Activity> cls, int title, int textId, String text) {
        Intent intent = open(id);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The target activity is built with the captured intent, so it gets the same extras the
        // app would pass.
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        assertEquals(main.getString(title), text(a.findViewById(R.id.tv_title_name)));
        assertEquals(text, text(a.findViewById(textId)));
        // Its back button must finish it.
        click(a.findViewById(R.id.iv_back));
        assertTrue(a.isFinishing());
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
