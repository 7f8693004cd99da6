/*
 * Shows a loading dialog that cannot be dismissed by touching outside it. The constructor inflates
 * the progress layout once and keeps its message label, so setLoadingText can change the text at
 * any time.
 */
package com.norrimex.scanningking.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.norrimex.scanningking.R;

/**
 *
 * 进度条
 */
public class LoadingView extends Dialog {

    private TextView mTextView;


    public LoadingView(Context context) {
        super(context, R.style.ProgressDialog);
        init(context);
    }

    private void init(Context context) {
        View item = LayoutInflater.from(context).inflate(R.layout.dialog_new_progress_simple, null);
        mTextView = item.findViewById(R.id.tv_message);
        setCanceledOnTouchOutside(false);
        setContentView(item);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Zero dim leaves the screen behind the dialog fully visible; the change takes effect
        // through setAttributes below.
        lp.dimAmount = 0;
        getWindow().setAttributes(lp);
    }

    public void setLoadingText(String text) {
        mTextView.setText(text);
    }
}
