package com.norrimex.scanningking.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of open activities: the base activities add themselves in onCreate and remove
 * themselves in onDestroy.
 */
public class ActivityUtil {
    private static final List<Activity> activityList = new ArrayList<>();
    private static Activity currentActivity;

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }
}
