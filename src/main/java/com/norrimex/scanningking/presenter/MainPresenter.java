package com.norrimex.scanningking.presenter;

import com.norrimex.scanningking.base.Presenter;
import com.norrimex.scanningking.view.MainView;

/**
 * Presenter of the screens that show MainView; it only holds the attached view.
 */
public class MainPresenter implements Presenter<MainView> {
    private MainView view;

    @Override
    public void attachView(MainView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
