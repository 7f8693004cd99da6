package com.norrimex.scanningking.utils;

import android.content.Context;

import com.norrimex.scanningking.dialog.NewProgressDialog;

/**
 * One loading dialog at a time: show replaces the one showing, cancel closes it.
 */
public class ProgressUtil {
    private static NewProgressDialog progressDialog;

    public static void show(Context context, String msg, boolean cancelable) {
        cancel();
        progressDialog = new NewProgressDialog(context, msg, cancelable);
        progressDialog.show();
    }

    public static void cancel() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
