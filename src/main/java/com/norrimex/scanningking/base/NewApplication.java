/*
 * Application base whose onCreate copies the configuration supplied by the subclass into static
 * Constants fields. It then calls onApplicationCreate last, so the subclass's own setup already
 * sees the URL, directory, debug flag and status codes filled in.
 */
package com.norrimex.scanningking.base;

import android.app.Application;

import com.norrimex.scanningking.model.NewStatusType;
import com.norrimex.scanningking.utils.Constants;

public abstract class NewApplication extends Application {
    public abstract boolean runUncaughtExceptionHandler();//是否使用全局异常处理

    public abstract String initBaseRequestUrl();//设置BaseUrl

    public abstract NewStatusType initHttpResponseStatus();//设置Http返回类型

    public abstract String initSdDirPath();//SD卡文件保存目录

    public abstract boolean isDebug();//应用是否为Debug模式

    public abstract void onApplicationCreate();//OnCreate方法

    @Override
    public void onCreate() {
        super.onCreate();
        Constants.BASE_REQUEST_URL = initBaseRequestUrl();
        Constants.BASE_SD_SAVE_DIR = initSdDirPath();
        Constants.DEBUG = isDebug();

        NewStatusType status = initHttpResponseStatus();
        // If the status is null, SUCCESS, ERROR and RESET_LOGIN keep whatever values they already
        // held.
        if (status != null) {
            Constants.SUCCESS = status.getSuccess();
            Constants.ERROR = status.getError();
            Constants.RESET_LOGIN = status.getResetLogin();
        }
        // Both init methods have empty bodies, so only onApplicationCreate does further work.
        initCache();
        initQR();
        onApplicationCreate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    private void initCache() {
    }

    private void initQR() {
    }
}
