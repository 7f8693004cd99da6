package com.norrimex.scanningking.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.xuexiang.xqrcode.ui.CaptureActivity;

/**
 *二维码扫描
 */

public class New_Code_Scanning_Activity extends CaptureActivity {

    /**
     * Opens the scanner with the given theme. The scan result comes back to the fragment's
     * onActivityResult under requestCode.
     */
    public static void start(Fragment fragment, int requestCode, int theme) {
        Intent intent = new Intent(fragment.getActivity(), New_Code_Scanning_Activity.class);
        intent.putExtra(KEY_CAPTURE_THEME, theme);
        fragment.startActivityForResult(intent, requestCode);
    }
}
