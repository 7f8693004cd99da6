/*
 * Builds a loading dialog with its message entirely in the constructor, so it is ready to show
 * without relying on onCreate.
 */
package com.norrimex.scanningking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.norrimex.scanningking.R;

public class NewProgressDialog extends Dialog {

    private TextView tvMessage;

    public NewProgressDialog(Context context, String progressMsg, boolean cancelable) {
        super(context, R.style.ProgressDialog);
        setContentView(R.layout.dialog_new_progress_simple);
        tvMessage = findViewById(R.id.tv_message);
        setCancelable(cancelable);

        // A null or empty message falls back to the built-in Chinese loading text.
        if (TextUtils.isEmpty(progressMsg)) {
            progressMsg = "玩命加载中...";
        }
        tvMessage.setText(progressMsg);
    }
}
