// Stand-in for XQRCode's CaptureActivity (com.github.xuexiangjys:XQRCode, not served), the camera
// scanner. It has no camera: whatever feeds it pictures calls onCameraFrame, which decodes the
// picture with zxing and finishes with the scan result.
package com.xuexiang.xqrcode.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.xuexiang.xqrcode.XQRCode;

public class CaptureActivity extends AppCompatActivity {
    /** Int extra: the style resource the screen is themed with (0 keeps the manifest's). */
    public static final String KEY_CAPTURE_THEME = "key_capture_theme";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(KEY_CAPTURE_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
    }

    /**
     * Called with each camera picture. Finishes with RESULT_OK and a bundle of
     * XQRCode.RESULT_TYPE (RESULT_SUCCESS with the text in RESULT_DATA, or RESULT_FAILED).
     */
    public void onCameraFrame(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        Bundle bundle = new Bundle();
        try {
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
            bundle.putInt(XQRCode.RESULT_TYPE, XQRCode.RESULT_SUCCESS);
            bundle.putString(XQRCode.RESULT_DATA, text);
        } catch (ReaderException e) {
            bundle.putInt(XQRCode.RESULT_TYPE, XQRCode.RESULT_FAILED);
        }
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}
