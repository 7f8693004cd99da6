/*
 * Shows the privacy consent dialog. The synopsis text gets two tappable spans that open agreement
 * screens, the confirm button hands control to the caller's listener, and the decline button ends
 * the whole process. onCreate sets the layout, builds the spanned message in initView, then
 * applies the window animation, transparent background and offset through windowDeploy before
 * attaching the button handlers. An outside touch won't close it.
 */
package com.norrimex.scanningking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.norrimex.scanningking.R;
import com.norrimex.scanningking.activity.New_Agreement_Activity;
import com.norrimex.scanningking.activity.User_Agreement_Activity;

public class NewUserPrivacyDialog extends Dialog {
    private Button btnOk;
    private Button btnNo;
    private onYesOnclickListener yesOnclickListener;
    private TextView tvMessage;
    private Window window = null;

    public NewUserPrivacyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_user_privacy);
        setCanceledOnTouchOutside(false);
        initView();
        windowDeploy(0, 0);
        initEvent();
    }

    private void initView() {
        btnOk = findViewById(R.id.btn_ok);
        btnNo = findViewById(R.id.btn_no);
        tvMessage = findViewById(R.id.tv_message);

        // The spans below use fixed character offsets into this string, so any edit to
        // privacy_synopsis in any locale means re-checking them; a string shorter than 83
        // characters makes setSpan throw.
        String message = getContext().getResources().getString(R.string.privacy_synopsis);
        SpannableStringBuilder builder = new SpannableStringBuilder(message);

        // Opens New_Agreement_Activity; updateDrawState paints the span in a fixed color and
        // removes the underline.
        ClickableSpan clickableSpanAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getContext().startActivity(new Intent(getContext(), New_Agreement_Activity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#BE544D"));
                ds.setUnderlineText(false);
            }
        };
        // Same styling as the first span, but opens User_Agreement_Activity.
        ClickableSpan clickableSpanPrivacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getContext().startActivity(new Intent(getContext(), User_Agreement_Activity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#BE544D"));
                ds.setUnderlineText(false);
            }
        };

        //--------------------------说明文字点击事件----------------------------------
        builder.setSpan(clickableSpanAgreement, 70, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpanPrivacyPolicy, 77, 83, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets taps reach the ClickableSpan onClick methods; the fully
        // transparent highlight hides the press tint.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvMessage.setHighlightColor(Color.parseColor("#00FFFFFF"));
        tvMessage.setText(builder);
    }

    private void initEvent() {
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog doesn't dismiss itself; the listener decides what follows consent.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick();
                }
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining terminates the app process outright instead of just closing the
                // dialog.
                System.exit(0);
            }
        });
    }

    /**
     * Must run after setContentView so the window exists; x and y are pixel offsets written into
     * the window's layout params, and 0, 0 leaves the dialog at its gravity position.
     */
    public void windowDeploy(int x, int y) {
        window = getWindow(); // 得到对话框
        window.setWindowAnimations(R.style.mDialogWindowAnim); // 设置窗口弹出动画
        window.setBackgroundDrawableResource(R.color.transparent); // 设置对话框背景为透明
        WindowManager.LayoutParams wl = window.getAttributes();
        //根据x，y坐标设置窗口需要显示的位置
        wl.x = x; //x小于0左移，大于0右移
        wl.y = y; //y小于0上移，大于0下移
        window.setAttributes(wl);
    }


    public interface onYesOnclickListener {
        void onYesOnclick();
    }
}
