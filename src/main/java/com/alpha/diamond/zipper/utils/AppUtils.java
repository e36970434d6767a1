/*
 * Holds app-wide static state and lookup tables: the fetched app list, a helper that clears the
 * stored keypad password, a connectivity check, and arrays of drawable ids and font file names.
 * The icon arrays and their full-size arrays have equal lengths, so an index chosen in one can be
 * read in the other: arrZipper with arrZipperMain, arrPendant with arrPendantMain, and arrPics_d
 * with arrPics. Adding or reordering an item means changing both arrays at the same position.
 */
package com.alpha.diamond.zipper.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alpha.diamond.zipper.R;

import org.json.JSONArray;

public class AppUtils {

    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";

    /**
     * Not final, so any code can replace it at runtime.
     */
    public static String MORE_APPS_LINK = "https://play.google.com/store/apps/developer?id=Example+Publisher";

    /**
     * These keys match the private constants in AppListLoader; both must change together if the
     * response format changes.
     */
    public static final String TAG_SUCCESS = "success";
    public static final String TAG_ALL = "app_list";

    /**
     * AppListLoader fills this on a background thread only when the server reports success; until
     * then it stays null.
     */
    public static JSONArray apps = null;

    /**
     * Stores an empty string under is_Keypad instead of removing the key.
     */
    public static void erasePassword(Context context) {
        PrefUtils.setPref(context, "is_Keypad", "");
    }

    /**
     * An Activity is taken only for getSystemService; returns false when there is no active
     * network or it is not connected.
     */
    public static boolean isNetworkAvailable(Activity context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Picker icons of the zippers. These ids are stored in the settings, so R$drawable.java keeps
     * their values fixed. It has 24 entries, the same count as arrZipperMain.
     */
    public static Integer[] arrZipper =
            {R.drawable.icon_zipper1, R.drawable.icon_zipper2, R.drawable.icon_zipper3, R.drawable.icon_zipper4,
                    R.drawable.icon_zipper5, R.drawable.icon_zipper6, R.drawable.icon_zipper7, R.drawable.icon_zipper8,
                    R.drawable.icon_zipper9, R.drawable.icon_zipper10, R.drawable.icon_zipper11, R.drawable.icon_zipper12,
                    R.drawable.icon_zipper13, R.drawable.icon_zipper14, R.drawable.icon_zipper15, R.drawable.icon_zipper16,
                    R.drawable.icon_zipper17, R.drawable.icon_zipper18, R.drawable.icon_zipper19, R.drawable.icon_zipper20,
                    R.drawable.icon_zipper21, R.drawable.icon_zipper22, R.drawable.icon_zipper23, R.drawable.icon_zipper24
            };

    /**
     * Full-size zipper images, read at the same index as arrZipper, so the two arrays must stay in
     * the same order.
     */
    public static Integer[] arrZipperMain =
            {R.drawable.zipper1, R.drawable.zipper2, R.drawable.zipper3, R.drawable.zipper4,
                    R.drawable.zipper5, R.drawable.zipper6, R.drawable.zipper7, R.drawable.zipper8,
                    R.drawable.zipper9, R.drawable.zipper10, R.drawable.zipper11, R.drawable.zipper12,
                    R.drawable.zipper13, R.drawable.zipper14, R.drawable.zipper15, R.drawable.zipper16,
                    R.drawable.zipper17, R.drawable.zipper18, R.drawable.zipper19, R.drawable.zipper20,
                    R.drawable.zipper21, R.drawable.zipper22, R.drawable.zipper23, R.drawable.zipper24
            };

    /**
     * 25 font file names, one more than the zipper and pendant arrays, so a font index does not
     * pair with those arrays.
     */
    public static String[] arrFonts =
            {"Action Man Shaded.ttf", "Action Man.ttf", "Amperzand.ttf", "BorisBlackBloxx.ttf", "Candarab.ttf", "comic.ttf",
                    "DS-DIGI.TTF", "garto16.ttf", "HelveticaNeue-UltraLight.otf", "Walkway SemiBold.ttf", "AlexBrush-Regular.ttf",
                    "Allema Free Demo.otf", "alpha_echo.ttf", "Baloo-Regular.ttf", "Bellota-BoldItalic.otf", "BLACKR.ttf",
                    "BubblegumSans-Regular.otf", "CabinSketch-Regular.otf", "coiny-regular.ttf", "COLLEGE.ttf",
                    "COPYN___.ttf", "District.ttf", "edo.ttf", "FingerPaint-Regular.ttf", "Heaven Matters Personal Use.ttf"};

    /**
     * Picker icons of the pendants: 24 entries, the same count as arrPendantMain.
     */
    public static Integer[] arrPendant =
            {R.drawable.icon_pendant1, R.drawable.icon_pendant2, R.drawable.icon_pendant3, R.drawable.icon_pendant4,
                    R.drawable.icon_pendant5, R.drawable.icon_pendant6, R.drawable.icon_pendant7, R.drawable.icon_pendant8,
                    R.drawable.icon_pendant9, R.drawable.icon_pendant10, R.drawable.icon_pendant11, R.drawable.icon_pendant12,
                    R.drawable.icon_pendant13, R.drawable.icon_pendant14, R.drawable.icon_pendant15, R.drawable.icon_pendant16,
                    R.drawable.icon_pendant17, R.drawable.icon_pendant18, R.drawable.icon_pendant19, R.drawable.icon_pendant20,
                    R.drawable.icon_pendant21, R.drawable.icon_pendant22, R.drawable.icon_pendant23, R.drawable.icon_pendant24
            };

    /**
     * Full-size pendant images at the same index as arrPendant; reordering either array changes
     * which pendant an icon selects.
     */
    public static Integer[] arrPendantMain =
            {R.drawable.pendant1, R.drawable.pendant2, R.drawable.pendant3, R.drawable.pendant4,
                    R.drawable.pendant5, R.drawable.pendant6, R.drawable.pendant7, R.drawable.pendant8,
                    R.drawable.pendant9, R.drawable.pendant10, R.drawable.pendant11, R.drawable.pendant12,
                    R.drawable.pendant13, R.drawable.pendant14, R.drawable.pendant15, R.drawable.pendant16,
                    R.drawable.pendant17, R.drawable.pendant18, R.drawable.pendant19, R.drawable.pendant20,
                    R.drawable.pendant21, R.drawable.pendant22, R.drawable.pendant23, R.drawable.pendant24
            };

    /**
     * Wallpaper thumbnails: 29 entries, the same count as arrPics.
     */
    public static Integer[] arrPics_d =
            {R.drawable.bg_d1, R.drawable.bg_d2, R.drawable.bg_d3, R.drawable.bg_d4,
                    R.drawable.bg_d5, R.drawable.bg_d6, R.drawable.bg_d7, R.drawable.bg_d8,
                    R.drawable.bg_d9, R.drawable.bg_d10, R.drawable.bg_d11, R.drawable.bg_d12,
                    R.drawable.bg_d13, R.drawable.bg_d14, R.drawable.bg_d15, R.drawable.bg_d16,
                    R.drawable.bg_d17, R.drawable.bg_d18, R.drawable.bg_d19, R.drawable.bg_d20,
                    R.drawable.bg_d21, R.drawable.bg_d22, R.drawable.bg_d23, R.drawable.bg_d24,
                    R.drawable.bg_d25, R.drawable.bg_d26, R.drawable.bg_d27, R.drawable.bg_d28,
                    R.drawable.bg_d29
            };

    /**
     * Full-size wallpapers; index i matches thumbnail arrPics_d[i], so index 4 pairs bg_d5 with
     * bg5.
     */
    public static Integer[] arrPics =
            {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4,
                    R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8,
                    R.drawable.bg9, R.drawable.bg10, R.drawable.bg11, R.drawable.bg12,
                    R.drawable.bg13, R.drawable.bg14, R.drawable.bg15, R.drawable.bg16,
                    R.drawable.bg17, R.drawable.bg18, R.drawable.bg19, R.drawable.bg20,
                    R.drawable.bg21, R.drawable.bg22, R.drawable.bg23, R.drawable.bg24,
                    R.drawable.bg25, R.drawable.bg26, R.drawable.bg27, R.drawable.bg28,
                    R.drawable.bg29
            };

}
