/*
 * Presenter base that holds the interact object and a biz object taken from getBiz when it is
 * constructed. It can also hold a loading Dialog, built by reflection in onCreate from a class
 * that has a public Context constructor. showLoading and closeLoading do nothing until that dialog
 * exists.
 */
package com.norrimex.scanningking.base;

import android.app.Dialog;
import android.content.Context;

/**
 * Description:  Presenter基类
 */

public abstract class BasePresenter<I, B> implements IBasePresenter {
    public I interact;

    public B biz;
    private Class<?> clazz;
    public Dialog loading;

    public abstract B getBiz();

    public BasePresenter(I interact) {
        this.interact = interact;
        // getBiz runs inside the superclass constructor, before the subclass's field initializers,
        // so it must not rely on subclass fields.
        this.biz = getBiz();
    }

    @SuppressWarnings("unchecked")
    public BasePresenter(I interact, Class<? extends Dialog> loadingViewClazz) {
        this.interact = interact;
        this.biz = getBiz();
        this.clazz = loadingViewClazz;
    }

    @Override
    public void onCreate() {
        if (clazz != null) setLoadingView(clazz);
    }
    private void setLoadingView(Class<?> loadingViewClazz) {
        try {
            // interact must be an IBaseInteract. A failed cast, a missing public Context
            // constructor or a throwing constructor is caught below and only printed, which leaves
            // loading null.
            Object obj = loadingViewClazz.getConstructor(Context.class).newInstance(((IBaseInteract) interact).getContext());
            if (obj instanceof Dialog) {
                loading = (Dialog) obj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void showLoading() {
        if (loading != null && !loading.isShowing()) loading.show();
    }

    @Override
    public void closeLoading() {
        if (loading != null) loading.dismiss();
    }
}
