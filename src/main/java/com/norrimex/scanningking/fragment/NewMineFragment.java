/*
 * A settings-style page: initView sets the title, hides the news switch row and its divider when
 * SpUtil's isAD is false, and shows the stored isShowNews flag in the switch. Changes to the
 * switch are saved back and passed on to the hosting New_Main_Activity. onViewClicked dispatches
 * clicks on seven rows by view id to Helper calls, new activities, a one-button dialog or the
 * system share chooser. The @BindView fields and the click routing are filled in by
 * NewMineFragment_ViewBinding.
 */
package com.norrimex.scanningking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.norrimex.scanningking.R;
import com.norrimex.scanningking.activity.New_About_Us_Activity;
import com.norrimex.scanningking.activity.New_Agreement_Activity;
import com.norrimex.scanningking.activity.New_Main_Activity;
import com.norrimex.scanningking.activity.User_Agreement_Activity;
import com.norrimex.scanningking.base.BaseLazyFragment;
import com.norrimex.scanningking.dialog.NewCheckUpdateDialog;
import com.norrimex.scanningking.utils.Helper;
import com.norrimex.scanningking.utils.SpUtil;

public class NewMineFragment extends BaseLazyFragment {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.switch_info)
    SwitchCompat switch_info;
    @BindView(R.id.mSwitchInfo)
    RelativeLayout mSwitchInfo;
    @BindView(R.id.mView)
    View mView;


    /**
     * Factory that returns a new instance with no arguments bundle.
     */
    public static NewMineFragment getInstance() {
        return new NewMineFragment();
    }

    @Override
    protected void initView() {
        tvTitleName.setText(getResources().getString(R.string.title_mine));
        // Only the row and its separator are hidden; the switch below is still initialised and
        // listened to.
        if (!SpUtil.getInstance().isAD()) {
            mSwitchInfo.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);
        }
        // The stored value is applied before the listener is attached, so setting the initial
        // state neither writes to SpUtil nor calls the activity.
        switch_info.setChecked(SpUtil.getInstance().isShowNews());
        switch_info.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The value is saved first, then getActivity is cast to New_Main_Activity, so this
                // fragment must be hosted by that activity or the cast throws ClassCastException.
                SpUtil.getInstance().setIsShowNews(isChecked);
                ((New_Main_Activity) getActivity()).showOrHideInfoModule(isChecked);
            }
        });
    }

    /**
     * These ids must match the ones the generated binding attaches listeners to, or a row will
     * never reach this method.
     */
    @OnClick({R.id.mCustomerService, R.id.mAgreement, R.id.mInspectUpdate, R.id.mEvaluate, R.id.mGoShare, R.id.mAboutUs, R.id.mUserAgreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mCustomerService://客服
                Helper.mCustomerService(getActivity());
                break;
            case R.id.mAgreement://用户协议
                startActivity(new Intent(getActivity(), New_Agreement_Activity.class));
                break;
            case R.id.mInspectUpdate://检查更新
                // No version lookup is made here; the message is built only from
                // Helper.getVersionName.
                NewCheckUpdateDialog mDialog = new NewCheckUpdateDialog(getActivity(), R.style.mall_Dialog);
                mDialog.setTitle("检查更新");
                mDialog.setMessage("当前是最新版本 v" + Helper.getVersionName());
                mDialog.setYesOnclickListener("确定", new NewCheckUpdateDialog.onYesOnclickListener() {
                    @Override
                    public void onYesOnclick() {
                        // mDialog is an effectively final local, which lets the anonymous listener
                        // capture it and close the same dialog.
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
                break;
            case R.id.mEvaluate://评价点赞
                Helper.shareAppShop(getActivity(), Helper.getAppPackageName());
                break;
            case R.id.mGoShare://去分享
                // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app
                // on each share.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "APP推荐");
                intent.putExtra(Intent.EXTRA_TEXT, "【"+ getString(R.string.app_name)+"】一款超过8000万用户使用的软件" + "https://imtt.dd.qq.com/16891/apk/3D6A1B622205EE74E85EC574F7FF46D7.apk?fsname=com.norrimex.scanningking_1.2.7_127.apk&csr=1bbd");
                startActivity(Intent.createChooser(intent, "分享APP给好友"));
                break;
            case R.id.mAboutUs://关于
                startActivity(new Intent(getActivity(), New_About_Us_Activity.class));
                break;
            case R.id.mUserAgreement:
                startActivity(new Intent(getActivity(), User_Agreement_Activity.class));
                break;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the views are in place, then has ImmersionBar fit mToolbar below the
        // status bar.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
    }

    @Override
    protected int setLayoutId() {
        // The layout inflated for this fragment, which must contain every id bound in
        // NewMineFragment_ViewBinding.
        return R.layout.fragment_new_mine;
    }

}
