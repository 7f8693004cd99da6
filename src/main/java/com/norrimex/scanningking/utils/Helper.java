/*
 * Static helpers used across the app: short toasts, Gson parsing that tolerates null, plain-text
 * clipboard copy, reading a raw resource into a string, mail and store intents, and package name
 * and version lookups. The toast, clipboard, version and package methods use BaseApplication's
 * instance as their context, so callers need none. Parsing, resource reading and version lookup
 * report failure as null or an empty string instead of throwing.
 */
package com.norrimex.scanningking.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.norrimex.scanningking.R;
import com.norrimex.scanningking.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Small app-wide helpers: toasts, JSON, clipboard, raw resources, version and store links.
 */
public class Helper {

    public static void showToast(String msg) {
        // The application context works from any screen or non-UI caller; the toast is short.
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Null when the text is null or not JSON of that shape.
     */
    public static <T> T fromJsonString(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        try {
            // A new Gson is made per call. JSON that does not fit the class throws
            // JsonSyntaxException, a subclass of JsonParseException, and so also ends as null.
            return new Gson().fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static void copyToClipboard(String text) {
        ClipboardManager cm = (ClipboardManager) BaseApplication.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held with one plain-text clip.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Reads a raw resource as UTF-8 text.
     */
    public static String jsonString(Context context, int rawId) {
        // Try-with-resources closes the stream whether reading succeeds or fails.
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // A read may return fewer than 4096 bytes, so only the first n bytes of the buffer are
            // written each time; -1 marks the end.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding happens only after all bytes are collected, so a multi-byte UTF-8 character
            // split across two reads still decodes correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A read error gives null, so callers must check the result before using it.
            return null;
        }
    }

    /**
     * Opens a mail to customer service.
     */
    public static void mCustomerService(Context context) {
        // ACTION_SENDTO with a mailto: URI offers only apps that send mail. The address comes from
        // a string resource, and the subject is the app name.
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + context.getString(R.string.customer_service_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // The chooser shows the customer_service title and lets the user pick the app each time.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.customer_service)));
    }

    public static String getVersionName() {
        Context context = BaseApplication.getInstance();
        try {
            // Flags 0 asks for basic package info only, which is enough for versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, an empty string is returned so callers never get null here.
            return "";
        }
    }

    public static String getAppPackageName() {
        return BaseApplication.getInstance().getPackageName();
    }

    /**
     * Opens the app store's page of the package.
     */
    public static void shareAppShop(Context context, String packageName) {
        // A market: URI opens whichever installed store handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets this be started from a context that is not an activity, such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
