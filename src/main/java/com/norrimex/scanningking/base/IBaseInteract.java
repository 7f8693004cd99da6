/*
 * The contract that the interact given to presenters and handles must meet: a Context for
 * resources, and a hook called on a re-login status.
 */
package com.norrimex.scanningking.base;

import android.content.Context;

/**
 * Description: Interact基类
 */

public interface IBaseInteract {

    void resetLogin(NewBaseHandle handle, String errorMessage);
    Context getContext();
}
