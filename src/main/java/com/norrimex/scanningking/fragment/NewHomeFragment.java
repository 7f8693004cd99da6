/*
 * Home screen that sends six feature buttons to camera capture, OCR recognition, translation and
 * QR code screens. initView sets the title, starts an asynchronous OCR access-token request that
 * sets hasGotToken, and fills the banner pager. A click first needs camera and phone-state
 * permission. The camera features also need the token; they open the OCR camera under a request
 * code, and onActivityResult uses that code to pick the recognition call and the next screen. The
 * OCR instance is released in onDestroy.
 */
package com.norrimex.scanningking.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.norrimex.scanningking.R;
import com.norrimex.scanningking.activity.New_Character_Recognition_Activity;
import com.norrimex.scanningking.activity.New_Code_Generation_Activity;
import com.norrimex.scanningking.activity.New_Code_Scanning_Activity;
import com.norrimex.scanningking.activity.New_Code_Scanning_Result_Activity;
import com.norrimex.scanningking.activity.New_Photograph_Translate_Activity;
import com.norrimex.scanningking.activity.New_Text_Translation_Activity;
import com.norrimex.scanningking.base.BaseLazyFragment;
import com.norrimex.scanningking.bean.NewHomeBannerBean;
import com.norrimex.scanningking.bean.NewResultBean;
import com.norrimex.scanningking.service.NewRecognizeService;
import com.norrimex.scanningking.utils.FileUtil;
import com.norrimex.scanningking.utils.Helper;
import com.norrimex.scanningking.utils.ProgressUtil;
import com.xuexiang.xqrcode.XQRCode;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class NewHomeFragment extends BaseLazyFragment {
    /**
     * Request codes that tie each camera launch to its branch in onActivityResult: 106 for text
     * recognition, 123 for photo translation and 110 for picture translation. Scanning uses the
     * literal 596 in both onViewClicked and onActivityResult, so those two values must stay equal.
     */
    private static final int REQUEST_CODE_GENERAL_BASIC = 106;
    private static final int REQUEST_CODE_GENERAL_PHOTO = 123;
    private static final int REQUEST_CODE_GENERAL_WEBIMAGE = 110;
    /**
     * Set to true only in the success callback of initAccessToken. Until then checkTokenStatus
     * blocks the camera features, and an error leaves it false.
     */
    private boolean hasGotToken = false;
    /**
     * Three banner pages; the array length sets how many pages onBannerView builds, and each page
     * shows its drawable.
     */
    private static final int[] BANNER_IMG = new int[]{R.drawable.icon_banner, R.drawable.icon_banner, R.drawable.icon_banner};
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.mBannerViewPager)
    BannerViewPager mBannerViewPager;
    
    public static NewHomeFragment getInstance() {
        return new NewHomeFragment();
    }

    @Override
    protected void initView() {
        tvTitleName.setText(getResources().getString(R.string.app_name));
        // The token arrives asynchronously, so a tap on a camera feature right after the screen
        // appears can still get the token-missing toast.
        initAccessToken();
        onBannerView();
    }

    /**
     * Builds one NewHomeBannerBean per BANNER_IMG entry, holding its drawable and its index, and
     * wraps the list in a PageBean. The pager then inflates layout_new_banner for each page, and
     * getItemView puts that bean's drawable into banner_icon.
     */
    private void onBannerView() {
        List<NewHomeBannerBean> listBean = new ArrayList<>();
        List<NewHomeBannerBean> list = new ArrayList<>();
        for (int i = 0; i < BANNER_IMG.length; i++) {
            NewHomeBannerBean newHomeBannerBean = new NewHomeBannerBean();
            newHomeBannerBean.res = BANNER_IMG[i];
            newHomeBannerBean.position = i;
            list.add(newHomeBannerBean);
        }
        PageBean pageBean = new PageBean.Builder<NewHomeBannerBean>().setDataObjects(list).builder();
        mBannerViewPager.setPageListener(pageBean, R.layout.layout_new_banner, new PageHelperListener<NewHomeBannerBean>() {
            @Override
            public void getItemView(View view, final NewHomeBannerBean bean) {
                ImageView banner_icon = view.findViewById(R.id.banner_icon);
                banner_icon.setImageResource(bean.res);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        });

    }


    /**
     * The permission check runs before the switch. Until both CAMERA and READ_PHONE_STATE are
     * granted, every button, including text translation and code generation, only shows the
     * request dialog.
     */
    @OnClick({R.id.mCharacterRecognition, R.id.mPhotoTranslation, R.id.mPictureTranslation, R.id.mTextTranslation, R.id.mQRCodeGeneration, R.id.mQRCodeScanning})
    public void onViewClicked(View view) {
        if (checkPermissionAllGranted(new String[]{ Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE})) {
            //调用是否具备了相机权限
            switch (view.getId()) {
//                照片文字识别
                case R.id.mCharacterRecognition:
                    // Recognition needs the OCR token; without it a toast is shown and the camera
                    // is not opened.
                    if (!checkTokenStatus()) {
                        return;
                    }
                    // CameraActivity writes the photo to the path from FileUtil.getSaveFile, and
                    // onActivityResult reads the photo back from that same call, so both calls
                    // must resolve to the same file.
                    Intent cintent = new Intent(getActivity(), CameraActivity.class);
                    cintent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getActivity()).getAbsolutePath());
                    cintent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_GENERAL);
                    startActivityForResult(cintent, REQUEST_CODE_GENERAL_BASIC);
                    break;
//                照片翻译
                case R.id.mPhotoTranslation:
//                图片翻译
                case R.id.mPictureTranslation:
                    // Both the photo and the picture translation buttons reach this case. Picture
                    // translation comes back under REQUEST_CODE_GENERAL_WEBIMAGE, photo translation
                    // under REQUEST_CODE_GENERAL_PHOTO.
                    if (!checkTokenStatus()) {
                        return;
                    }
                    Intent cintent1 = new Intent(getActivity(), CameraActivity.class);
                    cintent1.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getActivity()).getAbsolutePath());
                    cintent1.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_GENERAL);
                    startActivityForResult(cintent1, view.getId() == R.id.mPictureTranslation
                            ? REQUEST_CODE_GENERAL_WEBIMAGE : REQUEST_CODE_GENERAL_PHOTO);
                    break;
//                文字翻译
                case R.id.mTextTranslation:
                    // Text translation and code generation need neither the token nor an activity
                    // result.
                    startActivity(new Intent(getActivity(), New_Text_Translation_Activity.class));
                    break;
//                二维码生成
                case R.id.mQRCodeGeneration:
                    startActivity(new Intent(getActivity(), New_Code_Generation_Activity.class));
                    break;
//                二维码扫描
                case R.id.mQRCodeScanning:
                    // 配置自定义的样式
                    New_Code_Scanning_Activity.start(this, 596, R.style.XQRCodeTheme_Custom);
                    break;
                default:
                    break;
            }
        } else {
            // Without both permissions a dialog offers to request them. The answer comes back in
            // onRequestPermissionsResult under MY_PERMISSION_REQUEST_CODE, and the tap that opened
            // the dialog is not replayed.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("温馨提醒");
            builder.setMessage("当前权限需要用相机权限，储存权限，用于图片拍摄存储识别文字功能！");
            builder.setPositiveButton("开启权限", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE}, MY_PERMISSION_REQUEST_CODE);
                }
            });
            builder.setNegativeButton("稍后再说", null);
            AlertDialog dialog = builder.create();
            dialog.show();
        }

    }

    /**
     * Returns false at the first permission that is not granted; an empty array returns true.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tags the request made from the permission dialog, so onRequestPermissionsResult ignores
     * results of any other request.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry leads to the app-settings dialog. An empty grantResults array, which
        // Android delivers when the request is interrupted, keeps isAllGranted true, so nothing is
        // shown.
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (!isAllGranted) {
                openAppDetails();
            }
        }
    }

    /**
     * 打开 APP 的详情设置
     */
    private void openAppDetails() {
        // The positive button opens the system details screen for this package, where permissions
        // can be granted by hand. The new-task, no-history and exclude-from-recents flags keep
        // that settings screen out of this app's back stack and out of the recents list.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("备份通讯录需要访问 “通讯录” 和 “外部存储器”，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent or a result other than RESULT_OK skips every branch. Each recognition
        // branch cancels the progress dialog in its own callback.
        if (data != null && resultCode == Activity.RESULT_OK) {
            ProgressUtil.show(getActivity(), "", false);
            if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == Activity.RESULT_OK) {
                // 通用文字识别
                NewRecognizeService.recGeneralBasic(getActivity(), FileUtil.getSaveFile(getActivity()).getAbsolutePath(), new NewRecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        ProgressUtil.cancel();
                        onCharacterRecognition(result);
                    }
                });
            }
            // Picture translation uses the web-image recognizer instead of general text
            // recognition, and its raw result goes on to the photograph translation screen.
            if (requestCode==REQUEST_CODE_GENERAL_WEBIMAGE&&resultCode==Activity.RESULT_OK){
                //在线识别图片
                NewRecognizeService.recWebimage(getActivity(), FileUtil.getSaveFile(getActivity()).getAbsolutePath(), new NewRecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        ProgressUtil.cancel();
                        onPhotographTranslate(result);
                    }
                });
            }
            // Photo translation reuses general text recognition. Its result is split into lines by
            // onPhotoTranslate instead of being passed on raw.
            if (requestCode == REQUEST_CODE_GENERAL_PHOTO && resultCode == Activity.RESULT_OK) {
                NewRecognizeService.recGeneralBasic(getActivity(), FileUtil.getSaveFile(getActivity()).getAbsolutePath(), new NewRecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        ProgressUtil.cancel();
                        onPhotoTranslate(result);
                    }
                });

            }

            // A scan result needs no recognition call, so the progress dialog opened above is
            // closed at once.
            if (requestCode == 596 && resultCode == Activity.RESULT_OK) {
                ProgressUtil.cancel();
                handleScanResult(data);
            }
        }
    }
    /**
     * A null result gives an error toast. Otherwise the raw result string goes to the recognition
     * screen under the "content" extra.
     */
    private void onCharacterRecognition(String content) {
        if (content!=null) {
            Intent intent = new Intent(getActivity(), New_Character_Recognition_Activity.class);
            intent.putExtra("content", content);
            startActivity(intent);
        }else {
            Helper.showToast("抱歉！转换错误");
        }
    }
    /**
     * Works like onCharacterRecognition but opens the photograph translation screen with the raw
     * result.
     */
    private void onPhotographTranslate(String content) {
        if (content!=null) {
            Intent intent = new Intent(getActivity(), New_Photograph_Translate_Activity.class);
            intent.putExtra("content", content);
            startActivity(intent);
        }else {
            Helper.showToast("抱歉！转换错误");
        }
    }
    /**
     * Parses the recognition JSON into NewResultBean and joins the words of each words_result
     * entry, each followed by a newline. For example, entries "Hello" and "World" become
     * "Hello\nWorld\n", which then opens the text translation screen. If parsing yields null,
     * nothing opens and no toast is shown.
     */
    private void onPhotoTranslate(String content) {
        if (content!=null) {
            NewResultBean newResultBean = Helper.fromJsonString(content,NewResultBean.class);
            if (newResultBean!=null){
                String result="";
                for (int i=0;i<newResultBean.getWords_result().size();i++){
                    result=result+newResultBean.getWords_result().get(i).getWords()+"\n";
                }
                Intent intent = new Intent(getActivity(), New_Text_Translation_Activity.class);
                intent.putExtra("content", result);
                startActivity(intent);
            }
        }else {
            Helper.showToast("抱歉！转换错误");
        }
    }
    /**
     * Requests an OCR access token, and the outcome comes back through the listener. Only success
     * sets hasGotToken; an error is just printed, so the camera features stay blocked.
     */
    private void initAccessToken() {
        OCR.getInstance(getActivity()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getActivity());
    }
    /**
     * Shows a toast when the token is missing and returns the flag, so callers simply return on
     * false.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Helper.showToast("token还未成功获取");
        }
        return hasGotToken;
    }
    /**
     * 处理二维码扫描结果
     */
    private void handleScanResult(Intent data) {
        // Reads the scanner's result bundle. Only RESULT_SUCCESS opens the scan result screen,
        // passing RESULT_DATA under "content"; any other result type shows a parse-failure toast.
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle.getInt(XQRCode.RESULT_TYPE) == XQRCode.RESULT_SUCCESS) {
                Intent intent = new Intent(getActivity(), New_Code_Scanning_Result_Activity.class);
                intent.putExtra("content", bundle.getString(XQRCode.RESULT_DATA));
                startActivity(intent);
            } else {
                Helper.showToast("解析二维码失败");
            }
        }
    }
    @Override
    public void onDestroy() {
        // Releases the OCR SDK's resources with the fragment; a new instance asks for a token
        // again in initView.
        super.onDestroy();
        // 释放内存资源
        OCR.getInstance(getActivity()).release();
    }
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_new_home;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Once the view exists, ImmersionBar adjusts mToolbar for the status bar height.
        super.onViewCreated(view, savedInstanceState);
//        沉浸式处理
        ImmersionBar.setTitleBar(getActivity(),mToolbar);
    }
}
