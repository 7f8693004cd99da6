/*
 * View attachment contract used by BaseMvpActivity, where attachView can be called more than once
 * for one view and detachView is called on destroy.
 */
package com.norrimex.scanningking.base;

/**
 * Description: Presenter基接口 MVP架构
 */

public interface Presenter<V extends BaseMvpView> {
    void attachView(V view);
    void detachView();
}
