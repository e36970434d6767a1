/*
 * Runs one network request off the main thread and publishes its result through the static
 * AppUtils.apps field rather than through the task result, so readers of that field see null or
 * the previous list until the task ends. loadAppList parses the response and requires success == 1
 * before it replaces the list and starts an ImageLoader request for each icon URL.
 */
package com.alpha.diamond.zipper.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In the background, it fetches the app list from WebRequest.getAppListUrl(), stores it in
 * AppUtils.apps and starts loading each entry's icon. doInBackground always returns null.
 */
public class AppListLoader extends AsyncTask {
    private WebRequest webRequest = new WebRequest();

    /**
     * Static, so each new loader overwrites it from WebRequest.getAppListUrl in the constructor.
     */
    private static String urlAllAds;
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_ALL = "app_list";
    private ImageLoader imageLoader;

    public AppListLoader() {
        urlAllAds = WebRequest.getAppListUrl();
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    private String loadAppList() {

        String json = webRequest.makeWebServiceCall(urlAllAds, 1);

        JSONObject jsonAllAds = null;

        // A body that is not a JSON object leaves jsonAllAds null, which keeps success at 0 below.
        try {
            jsonAllAds = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int success = 0;

        try {
            if (jsonAllAds != null) {
                success = jsonAllAds.getInt(TAG_SUCCESS);
            }

            // Any other value leaves AppUtils.apps unchanged; a missing success key throws a
            // JSONException and has the same effect.
            if (success == 1) {
                AppUtils.apps = jsonAllAds.getJSONArray(TAG_ALL);

                for (int i = 0; i < AppUtils.apps.length(); i++) {
                    JSONObject c = AppUtils.apps.getJSONObject(i);
                    // An entry without icon_url throws and stops the loop for the remaining
                    // entries, but AppUtils.apps has already been replaced.
                    String icon_url = c.getString("icon_url");

                    //load image
                    imageLoader.loadImage(icon_url, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        }
                    });

                }
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }

        return null;
    }


    @Override
    protected Object doInBackground(Object[] strings) {
        return loadAppList();
    }

    @Override
    protected void onPostExecute(Object o) {
    }
}
