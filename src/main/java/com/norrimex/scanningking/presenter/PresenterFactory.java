package com.norrimex.scanningking.presenter;

/**
 * Creates a presenter for PresenterLoader.
 */
public interface PresenterFactory<T> {
    T create();
}
