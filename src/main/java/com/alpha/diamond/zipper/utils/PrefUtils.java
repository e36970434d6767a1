/*
 * Static wrapper over the app's default SharedPreferences, overloaded by value type so the type of
 * the default or value passed selects boolean, int or String storage. Each call looks the
 * preferences up again from the given Context. Writes use apply, so they are visible to readers at
 * once and reach disk in the background.
 */
package com.alpha.diamond.zipper.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's settings in its default SharedPreferences. A getter gives the default
 * when the key was never set.
 */
public class PrefUtils {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * A key must be read with the same type it was written with, or SharedPreferences throws
     * ClassCastException.
     */
    public static boolean getPref(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static int getPref(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static String getPref(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void setPref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void setPref(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void setPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
