/*
 * Exercises QR code generation under Robolectric with native graphics, so generated bitmaps hold
 * real pixels that ZXing's QRCodeReader can decode. generate finds the plain or logo page fragment
 * inside New_Code_Generation_Activity, types the content and taps generate. Tests then open the
 * result screen from the started intent, or read the image written to ImageUtils.sdCardDir. The
 * plain test covers showing, saving and sharing the code and the 300-character input cap; the logo
 * test checks that the centre differs from a code without a logo.
 */
package com.norrimex.scanningking.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norrimex.scanningking.R;
import com.norrimex.scanningking.fragment.NewCommonCodeFragment;
import com.norrimex.scanningking.fragment.NewLogoCodeFragment;
import com.norrimex.scanningking.utils.Constants;
import com.norrimex.scanningking.utils.ImageUtils;
import com.xuexiang.xqrcode.XQRCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeMakingTest {
    private New_Code_Generation_Activity gen;

    @Before
    public void setUp() {
        // the static field outlives Robolectric's per-test cache folder
        ImageUtils.sdCardDir = Constants.BASE_SD_SAVE_DIR;
        gen = Robolectric.buildActivity(New_Code_Generation_Activity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private View generate(Class<?> page, String text) {
        // Searches the activity's current fragments for one of page's class; returns its view
        // after the tap, or null when no such fragment exists.
        for (Fragment f : gen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                ((EditText) f.getView().findViewById(R.id.etCodeContent)).setText(text);
                click(f.getView().findViewById(R.id.tv_generate));
                return f.getView();
            }
        }
        return null;
    }

    static String decode(Bitmap b) throws Exception {
        int w = b.getWidth(), h = b.getHeight();
        int[] p = new int[w * h];
        b.getPixels(p, 0, w, 0, 0, w, h);
        // Copies the pixels into a luminance source and binarizes them; decode throws when no QR
        // code is found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, p)))).getText();
    }

    @Test
    public void plainCodeShownSavedShared() throws Exception {
        generate(NewCommonCodeFragment.class, "hello 123");
        Intent next = shadowOf(gen).getNextStartedActivity();
        assertEquals(New_Code_Result_Activity.class.getName(), next.getComponent().getClassName());
        New_Code_Result_Activity res = Robolectric.buildActivity(New_Code_Result_Activity.class, next).setup().get();
        ImageView iv = res.findViewById(R.id.iv_code);
        assertEquals("hello 123", decode(((BitmapDrawable) iv.getDrawable()).getBitmap()));
        click(res.findViewById(R.id.tv_conserve));
        // Saving must write exactly one file into the app's external pictures folder.
        assertEquals(1, res.getExternalFilesDir(Environment.DIRECTORY_PICTURES).list().length);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        click(res.findViewById(R.id.tv_share));
        Intent chooser = shadowOf(res).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The image is shared as a content URI inside the chooser's wrapped intent, pointing at
        // imgCode.jpg.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith("/imgCode.jpg"));

        // 450 copies of one character; the input keeps only the first 300, the counter reads
        // 300/300, and the generated code must encode exactly those 300.
        String full = new String(new char[450]).replace('\0', '码');
        View page = generate(NewCommonCodeFragment.class, full);
        assertEquals(300, ((EditText) page.findViewById(R.id.etCodeContent)).length());
        assertEquals("300/300", ((TextView) page.findViewById(R.id.tv_number_tip)).getText().toString());
        next = shadowOf(gen).getNextStartedActivity();
        res = Robolectric.buildActivity(New_Code_Result_Activity.class, next).setup().get();
        iv = res.findViewById(R.id.iv_code);
        assertEquals(full.substring(0, 300), decode(((BitmapDrawable) iv.getDrawable()).getBitmap()));
    }

    @Test
    public void logoCodeHasIconAndDecodes() throws Exception {
        click(gen.findViewById(R.id.ll_common_code_type2));
        assertEquals(View.VISIBLE, gen.findViewById(R.id.mViewType2).getVisibility());
        assertEquals(View.GONE, gen.findViewById(R.id.mViewType1).getVisibility());
        generate(NewLogoCodeFragment.class, "logo 42");
        // The logo code is read back from imgCode.jpg in sdCardDir, which the generate tap wrote;
        // the loop below needs it to be at least 240 pixels each way.
        Bitmap logo = BitmapFactory.decodeFile(new File(ImageUtils.sdCardDir, "imgCode.jpg").getPath());
        assertEquals("logo 42", decode(logo));
        // The same content with a null logo gives a plain 400 by 400 reference code.
        Bitmap plain = XQRCode.createQRCodeWithLogo("logo 42", 400, 400, null);
        int changed = 0;
        // Over the central 80 by 80 square (6,400 pixels), a pixel counts as changed when its
        // channel sum differs by more than 192; sums run from 0 for black to 765 for white. More
        // than 400 changed pixels means an icon covers the centre.
        for (int x = 160; x < 240; x++) {
            for (int y = 160; y < 240; y++) {
                if (Math.abs(lum(logo.getPixel(x, y)) - lum(plain.getPixel(x, y))) > 192) changed++;
            }
        }
        assertTrue("no icon in the centre", changed > 400);
    }

    private static int lum(int c) {
        return Color.red(c) + Color.green(c) + Color.blue(c);
    }

    @Test
    public void emptyInputToasts() {
        generate(NewCommonCodeFragment.class, "");
        assertEquals("请输入二维码内容", ShadowToast.getTextOfLatestToast());
        // Empty content only toasts; no result screen is started.
        assertNull(shadowOf(gen).getNextStartedActivity());
    }
}
