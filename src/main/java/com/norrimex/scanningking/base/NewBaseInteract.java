package com.norrimex.scanningking.base;

import android.content.Context;

/**
 * @Description: Interact 接口
 */

public interface NewBaseInteract {
    /**
     * Same methods as IBaseInteract, but NewBaseHandle casts to IBaseInteract, not to this type.
     */
    void resetLogin(NewBaseHandle handle, String errorMsg);
    Context getContext();
}
