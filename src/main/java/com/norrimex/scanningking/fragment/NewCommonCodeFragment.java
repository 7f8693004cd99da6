/*
 * Turns text the user types into a 400 by 400 QR code bitmap, saves it through ImageUtils and then
 * opens the result screen. A TextWatcher keeps a counter showing the current length against
 * MAX_LENGTH. The generate button refuses empty input with a toast.
 */
package com.norrimex.scanningking.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xqrcode.XQRCode;
import com.norrimex.scanningking.R;
import com.norrimex.scanningking.activity.New_Code_Result_Activity;
import com.norrimex.scanningking.base.BaseLazyFragment;
import com.norrimex.scanningking.utils.Helper;
import com.norrimex.scanningking.utils.ImageUtils;

/**
 * 生成二维码
 */
public class NewCommonCodeFragment extends BaseLazyFragment {
    @BindView(R.id.etCodeContent)
    EditText etCodeContent;
    @BindView(R.id.tv_number_tip)
    TextView tvNumberTip;
    /**
     * Used only in the counter text; the watcher updates the tip and never trims the input to this
     * length.
     */
    private int MAX_LENGTH = 300;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_new_common_code;
    }

    @Override
    protected void initView() {
        setOnCodeContentMax();
    }

    @OnClick({R.id.tv_generate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_generate:
                // Only empty text is refused, so whitespace-only content still becomes a code.
                if (TextUtils.isEmpty(etCodeContent.getText().toString())) {
                    Helper.showToast("请输入二维码内容");
                } else {
                    createQRCodeWithLogo(null);
                }
                break;
        }
    }

    /**
     * 生成带Logo的二维码并保存到本地
     */
    private void createQRCodeWithLogo(Bitmap logo) {
        // A null logo gives a plain code; the Intent below carries no extras, and the bitmap is
        // only passed to ImageUtils.saveBitmap.
        Bitmap matrix = XQRCode.createQRCodeWithLogo(etCodeContent.getText().toString(), 400, 400, logo);
        ImageUtils.saveBitmap(matrix);
        startActivity(new Intent(getActivity(), New_Code_Result_Activity.class));
    }

    /**
     * 二维码内容判断字数
     */
    private void setOnCodeContentMax() {
        etCodeContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s, which holds the same text. For example, after 12
                // typed characters the tip reads 12/300.
                String editable = etCodeContent.getText().toString();
                tvNumberTip.setText(editable.length()+"/"+MAX_LENGTH);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
