/*
 * Turns typed text into a 400 by 400 QR code with the launcher icon as its logo, saves that bitmap
 * through ImageUtils and opens New_Code_Result_Activity. It uses the same fragment_new_common_code
 * layout as the plain code fragment. A text watcher keeps a character counter up to date.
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

public class NewLogoCodeFragment extends BaseLazyFragment {
    private static final int PERMISSION_REQUEST_CODE = 1;
    @BindView(R.id.etCodeContent)
    EditText etCodeContent;
    @BindView(R.id.tv_number_tip)
    TextView tvNumberTip;
    /**
     * Shown after the slash in the counter; for example, 12 typed characters display as "12/300".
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

    @OnClick(R.id.tv_generate)
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.tv_generate:
                // Empty input shows a toast and stops before any bitmap is built.
                if (TextUtils.isEmpty(etCodeContent.getText().toString())) {
                    Helper.showToast("请输入二维码内容");
                    return;
                }
                Bitmap logo = ImageUtils.getBitmap(R.mipmap.ic_launcher);
                createQRCodeWithLogo(logo);
                break;
        }
    }
    //生成带logo二维码
    private void createQRCodeWithLogo(Bitmap logo) {
//具有logo的图片
        Bitmap imageLogo = XQRCode.createQRCodeWithLogo(etCodeContent.getText().toString(), 400, 400, logo);
        // The bitmap is saved before the result screen starts, and the intent itself carries no
        // extras.
        ImageUtils.saveBitmap(imageLogo);
        startActivity(new Intent(getActivity(),New_Code_Result_Activity.class));
    }
    private void setOnCodeContentMax() {
        etCodeContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's full text rather than s; both hold the same text here, and the
                // counter shows its length over MAX_LENGTH.
                String editable = etCodeContent.getText().toString();
                int len = editable.length();
                tvNumberTip.setText(len + "/" + MAX_LENGTH);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
