package com.norrimex.scanningking.presenter;

/**
 * Creates a presenter for PresenterLoder.
 */
public interface PresenterFactory<T> {
    T create();
}
