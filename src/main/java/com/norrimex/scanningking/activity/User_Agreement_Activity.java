package com.norrimex.scanningking.activity;

import com.norrimex.scanningking.R;

/**
 *隐私政策: the user agreement screen, with the privacy policy's title and text.
 */

public class User_Agreement_Activity extends New_Agreement_Activity {

    @Override
    protected void initView() {
        super.initView();
        tvTitleName.setText(getResources().getString(R.string.title_privacy_policy));
        tvContent.setText(getResources().getString(R.string.privacy_policy_content));
    }
}
