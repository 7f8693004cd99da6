package com.norrimex.scanningking.presenter;

import com.norrimex.scanningking.base.BasePresenter;
import com.norrimex.scanningking.handle.NewTranslateHandle;
import com.norrimex.scanningking.interact.NewTranslateInteract;
import com.norrimex.scanningking.model.NewTranslateModel;
import com.norrimex.scanningking.view.LoadingView;

/**
 * Sends the interact's text to the translation service with LoadingView shown meanwhile; onCreate()
 * must run before translate().
 */
public class NewTranslatePresenter extends BasePresenter<NewTranslateInteract, NewTranslateModel> {

    public NewTranslatePresenter(NewTranslateInteract interact) {
        super(interact, LoadingView.class);
    }

    @Override
    public NewTranslateModel getBiz() {
        return new NewTranslateModel();
    }

    /**
     * The handle closes the loading dialog when the request ends.
     */
    public void translate() {
        showLoading();
        biz.translate(interact.getParams(), new NewTranslateHandle(interact, this));
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }
}
