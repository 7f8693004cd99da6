/*
 * The view contract every MVP view implements, with showErr reporting an error message to the
 * user.
 */
package com.norrimex.scanningking.base;

/**
 * Description: MvpView基类
 */

public interface BaseMvpView {
    void showErr(String err);
}
