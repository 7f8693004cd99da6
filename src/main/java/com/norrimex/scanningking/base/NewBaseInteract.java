package com.norrimex.scanningking.base;

import android.content.Context;

/**
 * @Description: Interact 接口
 */

public interface NewBaseInteract extends IBaseInteract {
    /**
     * Same methods as IBaseInteract, which it extends, so the casts to IBaseInteract hold.
     */
    void resetLogin(NewBaseHandle handle, String errorMsg);
    Context getContext();
}
