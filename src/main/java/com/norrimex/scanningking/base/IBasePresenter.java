/*
 * Shared lifecycle and loading-indicator calls for presenters; BasePresenter implements onCreate,
 * showLoading and closeLoading.
 */
package com.norrimex.scanningking.base;

/**
 * Description: 一些通用方法接口
 */

public interface IBasePresenter {

    void showLoading();

    void closeLoading();

    void onCreate();

    void onStop();

    void onResume();

    void onPause();

    void onDestroy();

}
