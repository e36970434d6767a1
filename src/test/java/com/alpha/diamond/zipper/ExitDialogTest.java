/*
 * Checks the settings screen's exit dialog end to end against a local HTTP server that serves the
 * app list. Before each test the list address points at that server and the shared AppUtils.apps
 * is cleared so the list must load anew; after it the server stops. The test waits for the load,
 * opens the dialog with back, checks a row, then follows the redirect prompt, the more-apps link
 * and both close buttons.
 */
package com.alpha.diamond.zipper;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alpha.diamond.zipper.activity.SettingActivity;
import com.alpha.diamond.zipper.stubs.AppListServer;
import com.alpha.diamond.zipper.utils.AppUtils;
import com.alpha.diamond.zipper.utils.WebRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Back on the settings screen shows the publisher's apps, loaded from the app-list stand-in on
 * this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AppListServer server;

    @Before
    public void startServer() throws Exception {
        server = new AppListServer();
        System.setProperty(WebRequest.URL_PROPERTY, server.listUrl());
        // AppUtils.apps is static and outlives a test; without this reset a list left from an
        // earlier test would skip the load.
        AppUtils.apps = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 s, idling the main looper each round so results
     * posted from background work are delivered; the final assert fails on timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Clicks a button of the latest dialog, then idles the looper so its handler and any activity
     * start are processed before the next assert.
     */
    private void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backListsTheAppsAndARowOpensItsLinkAfterAsking() throws Exception {
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        waitFor(() -> AppUtils.apps != null);
        assertEquals(3, AppUtils.apps.length());

        settings.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        ListView list = exit.findViewById(R.id.lv_dialog);
        // No rows are laid out on their own; populateItems creates the children so getChildAt(1)
        // returns the second row.
        shadowOf(list).populateItems();
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getChildAt(1);
        assertEquals("Quick Notes", ((TextView) row.findViewById(R.id.appAdName)).getText().toString());
        ImageView icon = row.findViewById(R.id.appAdIcon);
        // The icon arrives later than the name, so the test waits for a drawable instead of
        // checking at once.
        waitFor(() -> icon.getDrawable() != null);

        // A row does not open the store directly: it asks first, titled with the app's name, and
        // only the positive answer starts the VIEW intent.
        shadowOf(list).performItemClick(1);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to redirect to this app?",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Quick Notes", ((TextView) ask.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("https://play.google.com/"));
        assertTrue(view.getDataString().endsWith("id=com.example.notes"));

        exit.findViewById(R.id.more_apps).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(AppUtils.MORE_APPS_LINK, shadowOf(app).getNextStartedActivity().getDataString());

        // txt_no only closes the dialog; the activity finishes only after a second back and
        // txt_yes.
        exit.findViewById(R.id.txt_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(settings.isFinishing());
        settings.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        assertTrue(settings.isFinishing());
    }
}
