/*
 * Shows a confirm-style dialog with a title, a message and one button, whose texts and click
 * callback come from the caller. The setters only store strings, and onCreate copies them into the
 * views, so they must be called before the dialog is first shown to take effect. An outside touch
 * won't close it, and tapping the button calls the listener without dismissing the dialog.
 */
package com.norrimex.scanningking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norrimex.scanningking.R;

public class NewCheckUpdateDialog extends Dialog {
    private TextView btnOk;
    private onYesOnclickListener yesOnclickListener;
    private TextView tvTitle;
    private TextView tvMessage;
    private String titleStr;
    private String messageStr;
    private String yesStr;


    public NewCheckUpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * A null str keeps the earlier button text, or the layout's own text if none was set; the
     * listener is replaced even when null.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_check_update);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        btnOk = findViewById(R.id.btn_ok);
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
    }

    /**
     * Each null string leaves the layout's default text in place.
     */
    private void initData() {
        if (titleStr != null) {
            tvTitle.setText(titleStr);
        }
        if (messageStr != null) {
            tvMessage.setText(messageStr);
        }
        if (yesStr != null) {
            btnOk.setText(yesStr);
        }
    }

    private void initEvent() {
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick();
                }
            }
        });
    }


    /**
     * Overloads Dialog.setTitle(CharSequence) for String arguments only: it stores the text for
     * initData instead of setting the window title.
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        messageStr = message;
    }


    /**
     * Callback for the confirm button; closing the dialog is left to the implementer.
     */
    public interface onYesOnclickListener {
        void onYesOnclick();
    }
}
