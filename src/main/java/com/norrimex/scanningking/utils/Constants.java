package com.norrimex.scanningking.utils;

/**
 * App-wide settings. NewApplication fills the request URL, the save folder, the debug flag and
 * the three HTTP status codes when the app starts.
 */
public class Constants {
    public static String BASE_REQUEST_URL;
    public static String BASE_SD_SAVE_DIR;
    public static boolean DEBUG;
    public static Object SUCCESS;
    public static Object ERROR;
    public static Object RESET_LOGIN;
    // The translation service's app id and secret, which sign each request; shipped empty.
    public static String TRANSLATE_APP_ID = "";
    public static String TRANSLATE_SECRET = "";
}
