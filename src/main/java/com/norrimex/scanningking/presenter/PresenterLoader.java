package com.norrimex.scanningking.presenter;

import android.content.Context;

import androidx.loader.content.Loader;

/**
 * Keeps one presenter across the activity's recreation: it is created once through the factory
 * and handed back on every start.
 */
public class PresenterLoader<T> extends Loader<T> {
    private final PresenterFactory<T> factory;
    private T presenter;

    public PresenterLoader(Context context, PresenterFactory<T> factory) {
        super(context);
        this.factory = factory;
    }

    @Override
    protected void onStartLoading() {
        if (presenter != null) {
            deliverResult(presenter);
        } else {
            forceLoad();
        }
    }

    @Override
    protected void onForceLoad() {
        presenter = factory.create();
        deliverResult(presenter);
    }

    @Override
    protected void onReset() {
        presenter = null;
    }
}
