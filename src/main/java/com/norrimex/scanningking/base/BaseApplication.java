/*
 * Supplies the settings that NewApplication copies into Constants at startup: the base request
 * URL, the cache directory as save path, the debug flag and the status codes "Y", "N" and "L" for
 * success, error and re-login. It then keeps itself as a static instance and replaces the VM
 * policy on a background thread.
 */
package com.norrimex.scanningking.base;

import android.content.Context;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.norrimex.scanningking.model.NewStatusType;

/**
 * @Description: 应用初始化
 */

public class BaseApplication extends NewApplication {
    private static BaseApplication mInstance;
    public Context context;

    public static BaseApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onApplicationCreate() {
        context = getApplicationContext();
        // The instance is set here, and NewApplication.onCreate calls this method last, so
        // getInstance returns null until startup has finished.
        mInstance = this;
        new Thread() {
            @Override
            public void run() {
                super.run();
                // This runs on a separate thread, so the new VM policy can take effect after
                // onCreate has already returned.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                        .build());
            }
        }.start();
    }

    @Override
    public String initSdDirPath() {
        return getCacheDir().getAbsolutePath();
    }

    @Override
    public NewStatusType initHttpResponseStatus() {
        return new NewStatusType.Build()
                .setSuccessStatus("Y")
                .setErrorStatus("N")
                .setResetLoginStatus("L")
                .build();
    }

    @Override
    protected void attachBaseContext(Context base) {
        MultiDex.install(this);
        super.attachBaseContext(base);
    }

    @Override
    public boolean runUncaughtExceptionHandler() {
        return false;
    }

    @Override
    public String initBaseRequestUrl() {
        return "http://api.fanyi.baidu.com/";
    }

    @Override
    public boolean isDebug() {
        return true;
    }
}
