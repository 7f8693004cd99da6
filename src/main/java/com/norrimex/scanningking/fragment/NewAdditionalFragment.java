/*
 * Home-screen tab that launches card and document scans. One tile opens the ID card screen
 * directly, while four tiles open the OCR CameraActivity, each with its own request code. The
 * camera writes a photo to the path from FileUtil.getSaveFile. onActivityResult then shows a
 * progress dialog and sends that file to the NewRecognizeService call that matches the request
 * code. Each callback hides the progress and opens New_Character_Recognition_Activity with the
 * recognized text, or shows an error toast when the result is null.
 */
package com.norrimex.scanningking.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.norrimex.scanningking.R;
import com.norrimex.scanningking.activity.New_Character_Recognition_Activity;
import com.norrimex.scanningking.activity.New_ID_Card_Scanning_Activity;
import com.norrimex.scanningking.base.BaseLazyFragment;
import com.norrimex.scanningking.service.NewRecognizeService;
import com.norrimex.scanningking.utils.FileUtil;
import com.norrimex.scanningking.utils.Helper;
import com.norrimex.scanningking.utils.ProgressUtil;
import com.norrimex.scanningking.utils.SpUtil;

//app应用首页附加功能
public class NewAdditionalFragment extends BaseLazyFragment {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.bannerContainer)
    RelativeLayout bannerContainer;

    /**
     * Each code ties one camera launch to its recognition call in onActivityResult, so the four
     * values must stay distinct.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;//获取银行卡拍照
    private static final int REQUEST_CODE_VEHICLE_LICENSE = 120;//获取行车执照
    private static final int REQUEST_CODE_DRIVING_LICENSE = 121;//获取驾驶证
    private static final int REQUEST_CODE_RECEIPT = 124;//获取票据数据

    public static NewAdditionalFragment getInstance() {
        return new NewAdditionalFragment();
    }

    @Override
    protected void initView() {
        tvTitleName.setText(getResources().getString(R.string.title_additional));
        SpUtil.getInstance().isAD();
    }

    @OnClick({R.id.mIDCardScanning, R.id.mBankCardScanning, R.id.mBillScanning, R.id.mTravelScanning, R.id.mDriveScanning})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIDCardScanning:
                Intent mIDCardIntent = new Intent(getActivity(), New_ID_Card_Scanning_Activity.class);
                startActivity(mIDCardIntent);
                break;
            case R.id.mBankCardScanning:
                /*
               获取银行卡数据
                */
                Intent bankCardIntent = new Intent(getActivity(), CameraActivity.class);
                // Only the bank card scan asks the camera for the bank-card content type; the
                // other three use the general type.
                bankCardIntent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getActivity()).getAbsolutePath());
                bankCardIntent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_BANK_CARD);
                startActivityForResult(bankCardIntent, REQUEST_CODE_BANKCARD);
                break;
            // The travel tile is paired with vehicle-license recognition and the drive tile with
            // driving-license recognition.
            case R.id.mTravelScanning:
                Intent travelIntent = new Intent(getActivity(), CameraActivity.class);
                travelIntent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getActivity()).getAbsolutePath());
                travelIntent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(travelIntent, REQUEST_CODE_VEHICLE_LICENSE);
                break;
            case R.id.mDriveScanning:
                Intent driveIntent = new Intent(getActivity(), CameraActivity.class);
                driveIntent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getActivity()).getAbsolutePath());
                driveIntent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(driveIntent, REQUEST_CODE_DRIVING_LICENSE);
                break;
            case R.id.mBillScanning:
                Intent billIntent = new Intent(getActivity(), CameraActivity.class);
                billIntent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getActivity()).getAbsolutePath());
                billIntent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(billIntent, REQUEST_CODE_RECEIPT);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a missing Intent skips recognition and shows no progress;
        // otherwise the progress dialog goes up before the branch for the request code runs.
        if (data != null && resultCode == Activity.RESULT_OK) {
            ProgressUtil.show(getActivity(), "", false);

            //获取银行卡数据
            if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {//银行卡
                // Recognition reads the photo from FileUtil.getSaveFile again, so it relies on
                // that call giving the same path the camera was told to write to.
                NewRecognizeService.recBankCard(getActivity(), FileUtil.getSaveFile(getActivity()).getAbsolutePath(), new NewRecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        // Each callback cancels the progress dialog first, whether or not a result
                        // came back.
                        ProgressUtil.cancel();
                        onBankCardActivity(result);
                    }
                });
            }

            //    获取票据数据
            if (requestCode == REQUEST_CODE_RECEIPT && resultCode == Activity.RESULT_OK) {
                NewRecognizeService.recReceipt(getActivity(), FileUtil.getSaveFile(getActivity()).getAbsolutePath(), new NewRecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        ProgressUtil.cancel();
                        onBillScanningActivity(result);
                    }
                });
            }

            //获取行车执照
            if (requestCode == REQUEST_CODE_VEHICLE_LICENSE && resultCode == Activity.RESULT_OK) {
                NewRecognizeService.recVehicleLicense(getActivity(), FileUtil.getSaveFile(getActivity()).getAbsolutePath(), new NewRecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        ProgressUtil.cancel();
                        Log.d("New_Main_Activity", "Result:" + result);
                        onTravelScanningActivity(result);
                    }
                });
            }

            // 获取驾驶证
            if (requestCode == REQUEST_CODE_DRIVING_LICENSE && resultCode == Activity.RESULT_OK) {
                NewRecognizeService.recDrivingLicense(getActivity(), FileUtil.getSaveFile(getActivity()).getAbsolutePath(), new NewRecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        ProgressUtil.cancel();
                        onDriveScanningActivity(result);
                    }
                });
            }
        }
    }

    /*
     *  获取银行卡数据Activity
     * */
    private void onBankCardActivity(String result) {
        // A null result means recognition produced nothing; otherwise the text travels under the
        // "content" extra, the same key the other three handlers use.
        if (result != null) {
            Intent intent = new Intent(getActivity(), New_Character_Recognition_Activity.class);
            intent.putExtra("content", result);
            startActivity(intent);
        } else {
            Helper.showToast("抱歉！转换错误");
        }
    }

    /*
     * 获取票据数据Activity
     * */
    private void onBillScanningActivity(String result) {
        // Same handling as the bank card path, applied to receipt results.
        if (result != null) {
            Intent intent = new Intent(getActivity(), New_Character_Recognition_Activity.class);
            intent.putExtra("content", result);
            startActivity(intent);
        } else {
            Helper.showToast("抱歉！转换错误");
        }
    }

    /*
     * 获取驾驶证数据Activity
     * */
    private void onDriveScanningActivity(String result) {
        // Same handling, for driving-license results.
        if (result != null) {
            Intent intent = new Intent(getActivity(), New_Character_Recognition_Activity.class);
            intent.putExtra("content", result);
            startActivity(intent);
        } else {
            Helper.showToast("抱歉！转换错误");
        }
    }

    /*
     * 获取行车执照数据Activity
     * */
    private void onTravelScanningActivity(String result) {
        // Same handling, for vehicle-license results.
        if (result != null) {
            Intent intent = new Intent(getActivity(), New_Character_Recognition_Activity.class);
            intent.putExtra("content", result);
            startActivity(intent);
        } else {
            Helper.showToast("抱歉！转换错误");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ImmersionBar.setTitleBar pads the toolbar so it clears the status bar; it needs the
        // bound mToolbar, which exists only once the view has been created.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_new_additional;
    }
}
