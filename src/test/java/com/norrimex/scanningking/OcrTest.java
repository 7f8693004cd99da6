/*
 * Drives the app's OCR features end to end under Robolectric. Each test taps a button on the main
 * screen, or on a screen it opens, answers the camera request with a drawn photo, and checks the
 * screen started once recognition finishes. shoot is the shared path: it draws the text on a white
 * bitmap, writes it as a JPEG to FileUtil.getSaveFile, replays the camera's result, then polls the
 * main looper until the loading dialog closes. Native graphics mode makes the drawn text real
 * pixels that recognition can read.
 */
package com.norrimex.scanningking;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.norrimex.scanningking.activity.*;
import com.norrimex.scanningking.fragment.NewHomeFragment;
import com.norrimex.scanningking.utils.FileUtil;
import com.norrimex.scanningking.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrTest {
    /**
     * Recognition must give both lines back word for word, and result screens show each line
     * followed by a newline, so the trailing newline is part of every expected text.
     */
    private static final String LINES = "HELLO WORLD\nSCAN KING 42\n";
    private Application app;
    private Activity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Privacy consent and both permissions are set before the main screen is built;
        // noPermissionPromptsWithoutCamera takes CAMERA away again afterwards.
        SpUtil.getInstance().setAgreePrivacy(true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        main = Robolectric.buildActivity(New_Main_Activity.class).setup().get();
        // Runs whatever the main screen posted to the main looper while it was being created,
        // before any test taps a button.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void characterRecognitionShowsAndCopiesLines() throws Exception {
        // A cancelled camera comes first on the same button, showing that it leaves no dialog and
        // does not stop the real shot that follows.
        cancelCamera(main, R.id.mCharacterRecognition);
        Activity res = open(shoot(main, R.id.mCharacterRecognition, 106, LINES), New_Character_Recognition_Activity.class);
        assertEquals(LINES, text(res, R.id.tv_content));
        click(res.findViewById(R.id.btn_copy));
        // The copy button must put the whole text, trailing newline included, on the system
        // clipboard as the first clip item.
        assertEquals(LINES, app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void noPermissionPromptsWithoutCamera() {
        // Only CAMERA is taken away; READ_PHONE_STATE stays granted from setUp.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        click(main.findViewById(R.id.mCharacterRecognition));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The tap shows a prompt instead of starting the camera.
        assertNull(shadowOf(main).getNextStartedActivity());
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        // Drains whatever the positive button started, so the check at the end reads only the
        // intent started from the second prompt.
        shadowOf(main).getNextStartedActivity();
        ShadowActivity.PermissionsRequest req = shadowOf(main).getLastRequestedPermission();
        // Grant results pair with req.requestedPermissions by position: the first requested
        // permission is reported denied and the second granted. This leads to a second prompt
        // whose positive button opens this app's details page in Settings.
        main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void tapBeforeTokenToasts() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the activity, since an AppCompatActivity needs an
        // AppCompat theme; the home fragment is then hosted on its own, outside New_Main_Activity.
        c.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = c.setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, NewHomeFragment.getInstance()).commitNow();
        click(host.findViewById(R.id.mCharacterRecognition));
        // Hosted this way, tapping gives the toast about the token not yet being obtained and
        // starts no camera.
        assertEquals("token还未成功获取", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void photoTranslationSendsLinesToTranslation() throws Exception {
        // Code 123; here recognition sends the text straight to the text translation screen in the
        // content extra, with no result screen in between.
        Intent next = shoot(main, R.id.mPhotoTranslation, 123, LINES);
        assertEquals(New_Text_Translation_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(LINES, next.getStringExtra("content"));
    }

    @Test
    public void pictureTranslationTranslatesAndProofreads() throws Exception {
        Activity pt = open(shoot(main, R.id.mPictureTranslation, 110, LINES), New_Photograph_Translate_Activity.class);
        assertEquals(LINES, text(pt, R.id.tv_content));
        click(pt.findViewById(R.id.tv_translate));
        Intent tr = shadowOf(pt).getNextStartedActivity();
        assertEquals(New_Text_Translation_Activity.class.getName(), tr.getComponent().getClassName());
        assertEquals(LINES, tr.getStringExtra("content"));
        click(pt.findViewById(R.id.tv_proofreading));
        Activity pr = open(shadowOf(pt).getNextStartedActivity(), New_Proofreading_Activity.class);
        assertEquals(LINES, text(pr, R.id.tv_original_text));
        ImageView img = pr.findViewById(R.id.mImg);
        // The proofreading screen fills mImg asynchronously, so the test polls for a drawable; if
        // await times out, the assertion below reports it.
        await(() -> img.getDrawable() != null);
        assertNotNull(img.getDrawable());
    }

    @Test
    public void additionalButtonsShowLines() throws Exception {
        // The bank card, bill, travel, driving and ID card buttons are reached on the bottom
        // navigation tab at index 1.
        additionalTab();
        cancelCamera(main, R.id.mBankCardScanning);
        // Each pair is a button id and the request code that button's camera call must carry;
        // every flow must end on the character recognition screen.
        int[][] flows = {{R.id.mBankCardScanning, 111}, {R.id.mBillScanning, 124},
                {R.id.mTravelScanning, 120}, {R.id.mDriveScanning, 121}};
        for (int[] f : flows) {
            Activity res = open(shoot(main, f[0], f[1], LINES), New_Character_Recognition_Activity.class);
            assertEquals(LINES, text(res, R.id.tv_content));
        }
    }

    @Test
    public void idCardShowsLines() throws Exception {
        additionalTab();
        click(main.findViewById(R.id.mIDCardScanning));
        Activity id = open(shadowOf(main).getNextStartedActivity(), New_ID_Card_Scanning_Activity.class);
        // The back button has only its camera request checked, for the back content type; the full
        // recognition flow runs through the front button with code 102.
        click(id.findViewById(R.id.mIDCardBack));
        assertEquals(CameraActivity.CONTENT_TYPE_ID_CARD_BACK, shadowOf(id).getNextStartedActivityForResult()
                .intent.getStringExtra(CameraActivity.KEY_CONTENT_TYPE));
        Activity res = open(shoot(id, R.id.mIDCardFront, 102, LINES), New_Character_Recognition_Activity.class);
        assertEquals(LINES, text(res, R.id.tv_content));
    }

    @Test
    public void photoWithoutTextToasts() throws Exception {
        additionalTab();
        // An empty string draws nothing, so the photo is plain white; recognition fails, the error
        // toast shows and no screen starts, so shoot returns null.
        assertNull(shoot(main, R.id.mBankCardScanning, 111, ""));
        assertEquals("抱歉！转换错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyCopyToasts() {
        // Built with no extras, the result screen has nothing to copy, so the copy button only
        // toasts and leaves the clipboard empty.
        Activity res = Robolectric.buildActivity(New_Character_Recognition_Activity.class).setup().get();
        click(res.findViewById(R.id.btn_copy));
        assertEquals("暂无数据可复制！", ShadowToast.getTextOfLatestToast());
        assertFalse(app.getSystemService(ClipboardManager.class).hasPrimaryClip());
    }

    /** Taps id, checks the camera's request code, puts the photo where the camera writes it, hands the camera's answer back and waits for recognition. */
    private Intent shoot(Activity a, int id, int code, String text) throws Exception {
        click(a.findViewById(id));
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        // When a fragment starts an activity for result, AndroidX packs its own request index into
        // the upper 16 bits, so the mask recovers the app's code: (1 << 16) + 106 = 65642 masks
        // back to 106.
        assertEquals(code, req.requestCode & 0xffff);
        // Drains the next plain started intent, so the call at the end returns the screen started
        // after recognition.
        shadowOf(a).getNextStartedActivity();
        Bitmap b = Bitmap.createBitmap(800, 300, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        Paint p = new Paint();
        p.setTextSize(48);
        String[] lines = text.split("\n");
        // Each line is drawn at text size 48 from x 20, with baselines 100 px apart (90 and 190
        // for LINES). split drops the trailing empty piece, so a final newline draws nothing
        // extra.
        for (int i = 0; i < lines.length; i++) new Canvas(b).drawText(lines[i], 20, 90 + 100 * i, p);
        // Written before the camera screen is created, so the file already exists when the
        // camera's result is handed back and recognition starts.
        try (FileOutputStream out = new FileOutputStream(FileUtil.getSaveFile(app))) {
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The camera screen is only created, never shown; whatever result code and intent it has
        // set by then are replayed to a.
        Activity cam = Robolectric.buildActivity(CameraActivity.class, req.intent).create().get();
        shadowOf(a).receiveResult(req.intent, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
        // Recognition finishes off the main thread, so this polls until the loading dialog closes;
        // getLatestDialog must be non-null here, so the flow must have shown a dialog.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Null when recognition failed and no screen was started.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Taps id and hands back a cancelled camera that still carries a data intent: no loading dialog stays. */
    private static void cancelCamera(Activity a, int id) {
        click(a.findViewById(id));
        shadowOf(a).getNextStartedActivity();
        // The cancelled result carries an empty Intent rather than null; the assertion needs that
        // no dialog was ever created, so callers run this before anything else shows one.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, new Intent());
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds, each sleeping 50 ms and then idling the main looper, so the wait lasts
        // about ten seconds at most. A timeout does not fail here; the caller's next assertion
        // does.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private void additionalTab() {
        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar)).selectTab(1);
        ShadowLooper.idleMainLooper();
    }

    private static Activity open(Intent intent, Class<? extends Activity> cls) {
        // Checks that the intent targets cls before creating, starting and resuming that screen
        // with it, so a wrong next screen fails here by name.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    // ButterKnife debounces clicks until the main looper runs.
    private static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
