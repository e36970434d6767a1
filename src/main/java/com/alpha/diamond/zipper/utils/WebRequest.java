package com.alpha.diamond.zipper.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the publisher's app list for AppListLoader.
 */
public class WebRequest {

    private static final String TAG = "WebRequest_";
    /**
     * The setting that names the app-list address; runs and tests point it at this machine.
     */
    public static final String URL_PROPERTY = "zipper.applist.url";
    private static final String DEFAULT_URL = "https://apps.example.com/app_list.json";

    /**
     * The app-list address: the setting when given, else the publisher's.
     */
    public static String getAppListUrl() {
        return System.getProperty(URL_PROPERTY, DEFAULT_URL);
    }

    /**
     * Sends an HTTP GET (requestMethod 1, the only one the app uses) and gives the body, or "" when
     * the call fails.
     */
    public String makeWebServiceCall(String url, int requestMethod) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "";
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (Exception e) {
            Log.e(TAG, "" + e);
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
