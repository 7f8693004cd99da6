package com.norrimex.scanningking.utils;

import android.content.Context;

import java.io.File;

/**
 * The one photo file in the app's own storage: the camera writes it and recognition reads it
 * back, so every call gives the same path.
 */
public class FileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
