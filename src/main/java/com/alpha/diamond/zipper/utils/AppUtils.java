package com.alpha.diamond.zipper.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONArray;

/**
 * Shared constants, the cached app list and the resource id tables used for themes.
 */
public class AppUtils {

    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";

    public static String MORE_APPS_LINK = "https://play.google.com/store/apps/developer?id=Example+Publisher";

    public static final String TAG_SUCCESS = "success";
    public static final String TAG_ALL = "app_list";

    /**
     * Set by AppListLoader only when the server reports success; null until then.
     */
    public static JSONArray apps = null;

    /**
     * Clears the stored keypad password by saving an empty string under "is_Keypad".
     */
    public static void erasePassword(Context context) {
        PrefUtils.setPref(context, "is_Keypad", "");
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, which gives false here.
     */
    public static boolean isNetworkAvailable(Activity context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * These are literal resource ids. They hold only for the build that generated them, because
     * adding or removing resources can renumber them. It has 24 entries, the same count as
     * arrZipperMain.
     */
    public static Integer[] arrZipper =
            {2131165395, 2131165406, 2131165412, 2131165413,
                    2131165414, 2131165415, 2131165416, 2131165417,
                    2131165418, 2131165396, 2131165397, 2131165398,
                    2131165399, 2131165400, 2131165401, 2131165402,
                    2131165403, 2131165404, 2131165405, 2131165407,
                    2131165408, 2131165409, 2131165410, 2131165411
            };

    /**
     * 24 entries, the same count as arrZipper.
     */
    public static Integer[] arrZipperMain =
            {2131165493, 2131165504, 2131165510, 2131165511,
                    2131165512, 2131165513, 2131165514, 2131165515,
                    2131165516, 2131165494, 2131165495, 2131165496,
                    2131165497, 2131165498, 2131165499, 2131165500,
                    2131165501, 2131165502, 2131165503, 2131165505,
                    2131165506, 2131165507, 2131165508, 2131165509
            };

    /**
     * Holds 25 font file names. Case, spaces and extensions are kept exactly, e.g. "DS-DIGI.TTF",
     * so any file lookup must match them character for character.
     */
    public static String[] arrFonts =
            {"Action Man Shaded.ttf", "Action Man.ttf", "Amperzand.ttf", "BorisBlackBloxx.ttf", "Candarab.ttf", "comic.ttf",
                    "DS-DIGI.TTF", "garto16.ttf", "HelveticaNeue-UltraLight.otf", "Walkway SemiBold.ttf", "AlexBrush-Regular.ttf",
                    "Allema Free Demo.otf", "alpha_echo.ttf", "Baloo-Regular.ttf", "Bellota-BoldItalic.otf", "BLACKR.ttf",
                    "BubblegumSans-Regular.otf", "CabinSketch-Regular.otf", "coiny-regular.ttf", "COLLEGE.ttf",
                    "COPYN___.ttf", "District.ttf", "edo.ttf", "FingerPaint-Regular.ttf", "Heaven Matters Personal Use.ttf"};

    /**
     * 24 literal resource ids, the same count as arrPendantMain.
     */
    public static Integer[] arrPendant = {2131165371, 2131165382, 2131165388, 2131165389,
            2131165390, 2131165391, 2131165392, 2131165393, 2131165394, 2131165372,
            2131165373, 2131165374, 2131165375, 2131165376, 2131165377, 2131165378,
            2131165379, 2131165380, 2131165381, 2131165383, 2131165384, 2131165385,
            2131165386, 2131165387};

    /**
     * 24 entries, the same count as arrPendant.
     */
    public static Integer[] arrPendantMain = {2131165457, 2131165468, 2131165474, 2131165475,
            2131165476, 2131165477, 2131165478, 2131165479, 2131165480, 2131165458,
            2131165459, 2131165460, 2131165461, 2131165462, 2131165463, 2131165464,
            2131165465, 2131165466, 2131165467, 2131165469, 2131165470, 2131165471,
            2131165472, 2131165473};

    /**
     * 29 literal resource ids, the same count as arrPics.
     */
    public static Integer[] arrPics_d =
            {2131165305, 2131165316, 2131165327, 2131165328,
                    2131165329, 2131165330, 2131165331, 2131165332,
                    2131165333, 2131165306, 2131165307, 2131165308,
                    2131165309, 2131165310, 2131165311, 2131165312,
                    2131165313, 2131165314, 2131165315, 2131165317,
                    2131165318, 2131165319, 2131165320, 2131165321,
                    2131165322, 2131165323, 2131165324, 2131165325,
                    2131165326
            };

    public static Integer[] arrPics =
            {2131165276, 2131165287, 2131165298, 2131165299,
                    2131165300, 2131165301, 2131165302, 2131165303,
                    2131165304, 2131165277, 2131165278, 2131165279,
                    2131165280, 2131165281, 2131165282, 2131165283,
                    2131165284, 2131165285, 2131165286, 2131165288,
                    2131165289, 2131165290, 2131165291, 2131165292,
                    2131165293, 2131165294, 2131165295, 2131165296,
                    2131165297
            };

}
