/*
 * Runs the QR scanning flow from the main screen under Robolectric. scan taps the scan button,
 * builds the scanner screen from the started intent, feeds it a bitmap as a camera frame, and
 * replays the scanner's result to the main screen. A readable code leads to the scan result
 * screen, whose copy and export buttons are then checked. A blank picture leads to no screen and
 * an error toast.
 */
package com.norrimex.scanningking.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import com.norrimex.scanningking.R;
import com.norrimex.scanningking.activity.New_Code_Scanning_Activity;
import com.norrimex.scanningking.activity.New_Code_Scanning_Result_Activity;
import com.norrimex.scanningking.activity.New_Main_Activity;
import com.norrimex.scanningking.utils.SpUtil;
import com.xuexiang.xqrcode.XQRCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeScanningTest {
    private static final String URL = "https://example.org/x";
    private New_Main_Activity main;

    @Before
    public void setUp() {
        SpUtil.getInstance().setAgreePrivacy(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        main = Robolectric.buildActivity(New_Main_Activity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /** Taps scan, feeds the scanner the picture, hands its result back; returns the next screen started. */
    private Intent scan(Bitmap picture) {
        main.findViewById(R.id.mQRCodeScanning).performClick();
        ShadowLooper.idleMainLooper();
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(New_Code_Scanning_Activity.class.getName(), request.getComponent().getClassName());
        New_Code_Scanning_Activity scanner = Robolectric.buildActivity(New_Code_Scanning_Activity.class, request).setup().get();
        // The picture goes straight in as a frame, so no camera is needed; the scanner sets its
        // result from what it reads.
        scanner.onCameraFrame(picture);
        // Hands whatever result code and intent the scanner set back to the main screen as the
        // answer to request.
        shadowOf(main).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        ShadowLooper.idleMainLooper();
        // Null when the main screen started nothing after the result.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void scannedCodeShownCopiedShared() {
        // A null logo gives a plain 300 by 300 code holding URL.
        Intent next = scan(XQRCode.createQRCodeWithLogo(URL, 300, 300, null));
        New_Code_Scanning_Result_Activity res = Robolectric.buildActivity(New_Code_Scanning_Result_Activity.class, next).setup().get();
        assertEquals(URL, ((TextView) res.findViewById(R.id.tv_content)).getText().toString());
        res.findViewById(R.id.tv_copy).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(URL, res.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        res.findViewById(R.id.tv_export).performClick();
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(res).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text only has to end with URL, so other text may come before it.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(URL));
    }

    @Test
    public void pictureWithoutCodeToasts() {
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        // A plain white picture holds no code, so the scanner's result leads to the failure toast
        // and no next screen.
        assertNull(scan(blank));
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
    }
}
