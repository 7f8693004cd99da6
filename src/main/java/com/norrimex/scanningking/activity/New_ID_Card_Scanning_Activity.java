/*
 * Lets the user photograph the front or back of an ID card and shows the recognised text. A click
 * on either button starts the Baidu OCR camera in the matching content type, and the camera writes
 * the photo to the file from FileUtil.getSaveFile. When the camera returns RESULT_OK, the same
 * path goes to NewRecognizeService.recIDCard behind a progress dialog. A non-null result opens
 * New_Character_Recognition_Activity with the text under the "content" extra. Views and click
 * routing come from New_ID_Card_Scanning_Activity_ViewBinding.
 */
package com.norrimex.scanningking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.norrimex.scanningking.R;
import com.norrimex.scanningking.base.BaseMvpActivity;
import com.norrimex.scanningking.presenter.MainPresenter;
import com.norrimex.scanningking.presenter.PresenterFactory;
import com.norrimex.scanningking.presenter.PresenterLoader;
import com.norrimex.scanningking.service.NewRecognizeService;
import com.norrimex.scanningking.utils.FileUtil;
import com.norrimex.scanningking.utils.Helper;
import com.norrimex.scanningking.utils.ProgressUtil;
import com.norrimex.scanningking.view.MainView;

/**
 * 身份证识别: the front and back buttons open the camera in the matching ID-card mode, and the
 * recognised lines are shown on New_Character_Recognition_Activity.
 */
public class New_ID_Card_Scanning_Activity extends BaseMvpActivity<MainPresenter, MainView>
        implements MainView {
    /**
     * Tags the camera request so that onActivityResult can tell its result from any other.
     */
    private static final int REQUEST_CODE_ID_CARD = 102;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_new_id_card_scanning;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, mToolbar);
        tvTitleName.setText(getResources().getString(R.string.title_id_card_scanning));
    }

    @Override
    public Loader<MainPresenter> onCreateLoader(int id, Bundle args) {
        return new PresenterLoader<>(this, new PresenterFactory<MainPresenter>() {
            @Override
            public MainPresenter create() {
                return new MainPresenter();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.mIDCardFront, R.id.mIDCardBack})
    public void onViewClicked(View view) {
        // An id with no case is ignored; only the three ids bound in the binding reach this
        // method.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mIDCardFront:
                openCamera(CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                break;
            case R.id.mIDCardBack:
                openCamera(CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                break;
        }
    }

    private void openCamera(String contentType) {
        Intent intent = new Intent(this, CameraActivity.class);
        // The camera writes its photo to this path, and onActivityResult calls getSaveFile again
        // to read it, so both calls must name the same file.
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(this).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, contentType);
        startActivityForResult(intent, REQUEST_CODE_ID_CARD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the camera was cancelled or no intent came back, recognition is skipped and the
        // screen stays as it was.
        if (requestCode == REQUEST_CODE_ID_CARD && resultCode == RESULT_OK && data != null) {
            ProgressUtil.show(this, "", false);
            NewRecognizeService.recIDCard(this, FileUtil.getSaveFile(this).getAbsolutePath(), new NewRecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    // The dialog is closed before either branch, so it closes on success and on
                    // failure alike.
                    ProgressUtil.cancel();
                    if (result != null) {
                        Intent intent = new Intent(New_ID_Card_Scanning_Activity.this, New_Character_Recognition_Activity.class);
                        intent.putExtra("content", result);
                        startActivity(intent);
                    } else {
                        // A null result means recognition failed; the user stays on this screen
                        // and sees an error toast.
                        Helper.showToast("抱歉！转换错误");
                    }
                }
            });
        }
    }
}
