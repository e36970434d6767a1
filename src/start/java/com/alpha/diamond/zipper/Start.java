package com.alpha.diamond.zipper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import com.alpha.diamond.zipper.stubs.AppListServer;
import com.alpha.diamond.zipper.utils.WebRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, with Robolectric standing in for Android: starts the app-list stand-in, launches
 * the launcher activity (or -Dactivity=Name from the activity package), and writes what the topmost
 * window shows to target/screen-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        AppListServer server = new AppListServer();
        System.setProperty(WebRequest.URL_PROPERTY, server.listUrl());
        String name = System.getProperty("activity", "SettingActivity");
        Class<? extends Activity> type = Class.forName("com.alpha.diamond.zipper.activity." + name).asSubclass(Activity.class);
        Robolectric.setupActivity(type);
        shadowOf(Looper.getMainLooper()).idle();
        // The window of the highest type is on top; among equals, the one added last.
        View top = null;
        int topType = -1;
        ArrayList<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        for (View view : views) {
            int windowType = ((WindowManager.LayoutParams) view.getLayoutParams()).type;
            if (windowType >= topType) {
                top = view;
                topType = windowType;
            }
        }
        Bitmap screen = Bitmap.createBitmap(top.getWidth(), top.getHeight(), Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(screen));
        File file = new File("target", "screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file.getAbsolutePath());
        server.stop();
    }
}
