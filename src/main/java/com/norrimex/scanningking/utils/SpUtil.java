package com.norrimex.scanningking.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norrimex.scanningking.base.BaseApplication;

/**
 * The app's stored settings, in one SharedPreferences file.
 */
public class SpUtil {
    private static final String SP_NAME = "scanningking";
    private static final String KEY_SHOW_NEWS = "isShowNews";
    private static final String KEY_AD = "isAD";
    private static final String KEY_AGREE_PRIVACY = "isAgreePrivacy";
    private final SharedPreferences sp;

    private SpUtil(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SpUtil getInstance() {
        return new SpUtil(BaseApplication.getInstance());
    }

    public boolean isShowNews() {
        return sp.getBoolean(KEY_SHOW_NEWS, false);
    }

    public void setIsShowNews(boolean isShowNews) {
        sp.edit().putBoolean(KEY_SHOW_NEWS, isShowNews).apply();
    }

    /**
     * Set by an ad service, which this app does not have; the default keeps the news switch row
     * visible.
     */
    public boolean isAD() {
        return sp.getBoolean(KEY_AD, true);
    }

    public boolean isAgreePrivacy() {
        return sp.getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public void setAgreePrivacy(boolean agree) {
        sp.edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
