/*
 * A Robolectric test that finds the launcher activity through the package manager instead of
 * naming it. It starts that activity with privacy consent already stored and draws the window with
 * native graphics into a PNG file. It then checks that the bottom bar has three tabs and that
 * clicking each one shows exactly the matching BaseLazyFragment. It also checks that the first
 * back press only shows the exit toast and the second finishes the activity. Finally it creates
 * and destroys a second instance without ever starting it.
 */
package com.norrimex.scanningking;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.norrimex.scanningking.base.BaseLazyFragment;
import com.norrimex.scanningking.fragment.NewAdditionalFragment;
import com.norrimex.scanningking.fragment.NewHomeFragment;
import com.norrimex.scanningking.fragment.NewMineFragment;
import com.norrimex.scanningking.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/** Starts the app as the launcher does, saves target/first-screen.png, then uses the tab bar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void startsFromLauncherAndSwitchesTabs() throws Exception {
        // Consent is stored first, so the privacy dialog does not open over the first screen.
        SpUtil.getInstance().setAgreePrivacy(true);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.norrimex.scanningking");
        // The launch intent's component names the launcher activity, so the test follows any
        // change to which activity the manifest launches.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup() drives create, start, postCreate, resume and visible. Idling the main looper
        // afterwards runs the work posted during startup, such as fragment transactions.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(main, launch).setup().get();
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        // Native graphics mode makes draw produce real pixels. The bitmap takes the decor view's
        // laid-out size, which must be non-zero or createBitmap throws.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The target folder must exist relative to the working directory, or FileOutputStream
        // throws and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        BottomNavigationBar bar = activity.findViewById(R.id.bottomNavigationBar);
        ViewGroup tabs = bar.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        // Three tabs match the news switch being off, which is the stored default.
        assertEquals(3, tabs.getChildCount());
        assertVisible(activity, NewHomeFragment.class);
        // The idle after each click lets the tab change finish before the visibility check.
        tabs.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertVisible(activity, NewAdditionalFragment.class);
        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertVisible(activity, NewMineFragment.class);

        // The first back press only warns with the exit toast and leaves the activity running; the
        // second one finishes it.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.msg_app_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // A screen finished before onStart is destroyed without ever getting its presenter.
        Robolectric.buildActivity(main, launch).create().destroy();
    }

    /**
     * Every BaseLazyFragment in the manager is checked: the given class must be visible and every
     * other one hidden. The fragment's simple name is the failure message.
     */
    private static void assertVisible(FragmentActivity activity, Class<?> shown) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseLazyFragment) assertEquals(f.getClass().getSimpleName(), f.getClass() == shown, !f.isHidden());
        }
    }
}
