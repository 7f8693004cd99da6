/*
 * Checks the text translation screen against a local NewTranslateServer. setUp starts the server
 * and points Constants.BASE_REQUEST_URL at it, open builds the screen with an optional content
 * extra, and pick chooses languages from the dialog list. Requests finish off the main thread, so
 * await idles the main looper between short sleeps until a result, toast or dismissed dialog
 * appears. tearDown stops the server after every test.
 */
package com.norrimex.scanningking.activity;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrimex.scanningking.R;
import com.norrimex.scanningking.handle.NewTranslateHandle;
import com.norrimex.scanningking.server.NewTranslateServer;
import com.norrimex.scanningking.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NewTextTranslationActivityTest {
    private NewTranslateServer server;
    private New_Text_Translation_Activity activity;

    @Before
    public void setUp() throws Exception {
        server = new NewTranslateServer();
        // The static URL outlives each test, so every setUp points it at the new server.
        Constants.BASE_REQUEST_URL = server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open(String content) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), New_Text_Translation_Activity.class);
        if (content != null) intent.putExtra("content", content);
        activity = Robolectric.buildActivity(New_Text_Translation_Activity.class, intent).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void pick(int id, String name) {
        click(id);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView);
        // Without a layout pass the dialog's list has no row views to search, so it is measured
        // and laid out by hand.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows are matched by exact text; a name matching no row leaves the field unchanged
            // and the assertion below fails.
            if (name.equals(((TextView) row).getText().toString())) row.performClick();
        }
        ShadowLooper.idleMainLooper();
        assertEquals(name, ((TextView) activity.findViewById(id)).getText().toString());
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Idles before each 25 ms sleep, for up to 200 rounds (about five seconds), and fails if
        // the condition still does not hold.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private String result() {
        return ((TextView) activity.findViewById(R.id.tv_result)).getText().toString();
    }

    @Test
    public void translatesEachLine() throws Exception {
        open("hello\nworld\n");
        pick(R.id.tv_from, "英语");
        pick(R.id.tv_to, "中文");
        // Clicked without idling, so the loading dialog is caught while it is still showing.
        activity.findViewById(R.id.tv_translate).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        await(() -> !result().isEmpty());
        // Each input line comes back as its own translated line, joined by newlines, with no
        // trailing newline even though the input ended with one.
        assertEquals("[zh] hello\n[zh] world", result());
        await(() -> !loading.isShowing());
    }

    @Test
    public void emptyTextSendsNothing() {
        open(null);
        click(R.id.tv_translate);
        assertEquals("请输入要翻译的内容！", ShadowToast.getTextOfLatestToast());
        // No request is made, so no loading dialog is ever created.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void connectionFailure() throws Exception {
        // Stopping the server before the screen opens makes the request fail to connect; the
        // loading dialog must be closed afterwards.
        server.stop();
        open("hello");
        click(R.id.tv_translate);
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.connect_error), ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
    }

    @Test
    public void serviceErrorAnswer() throws Exception {
        // Blank text gets past the empty-input check seen in emptyTextSendsNothing; the toast
        // shows the service's error name and the result stays empty.
        open("   ");
        click(R.id.tv_translate);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("PARAM_FROM_TO_OR_Q_EMPTY", ShadowToast.getTextOfLatestToast());
        assertEquals("", result());
    }

    @Test
    public void handleReachesActivityContext() {
        open(null);
        // A handle built on the screen's mInteract must show the generic error toast through that
        // screen for any exception.
        new NewTranslateHandle(activity.mInteract, null).onError(new Exception());
        assertEquals(activity.getString(R.string.other_error), ShadowToast.getTextOfLatestToast());
    }
}
