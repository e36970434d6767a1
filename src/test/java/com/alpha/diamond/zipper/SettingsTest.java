/*
 * Robolectric tests drive SettingActivity through its real views and dialogs, then check what the
 * app stored in preferences, which services and activities it started or stopped, and which toasts
 * and dialogs it showed. Each test works on the activity built in setUp. Helpers answer the latest
 * permission request, click the newest dialog's buttons and open picker grids, idling the main
 * looper so posted work runs before the asserts. Several tests then build ZipLockActivity,
 * BackgroundActivity or DualPhotoActivity to check that a stored choice is used there, comparing
 * drawn pixels with the LockWindow helpers.
 */
package com.alpha.diamond.zipper;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alpha.diamond.zipper.activity.BackgroundActivity;
import com.alpha.diamond.zipper.activity.DualPhotoActivity;
import com.alpha.diamond.zipper.activity.PasswordActivity;
import com.alpha.diamond.zipper.activity.SettingActivity;
import com.alpha.diamond.zipper.activity.ZipLockActivity;
import com.alpha.diamond.zipper.service.LockScreenService;
import com.alpha.diamond.zipper.utils.AppUtils;
import com.alpha.diamond.zipper.utils.PrefUtils;
import com.alpha.diamond.zipper.utils.WebRequest;
import com.rey.material.widget.Switch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen: the lock switch, the pickers, the own photo, the PIN dialog and the banner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    /**
     * The Robolectric application; preferences and the started-activity and started-service
     * records are all read through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built anew in setUp before each test.
     */
    private SettingActivity settings;

    /**
     * The URL property is set before setupActivity, so anything that reads it while the activity
     * is created already sees the local address.
     */
    @Before
    public void setUp() {
        // No app-list server here: the loader's call is refused on this machine.
        System.setProperty(WebRequest.URL_PROPERTY, "http://localhost:1/app_list.json");
        // setupActivity runs the activity through create, start and resume, so its views exist and
        // are laid out for the tests.
        settings = Robolectric.setupActivity(SettingActivity.class);
    }

    /**
     * Answers the last permission request as the system would, granting it.
     */
    private void grantLastRequest(int expectedCode) {
        // Only the most recent request is seen; asserting its code makes a test fail if some other
        // permission request came last.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(settings).getLastRequestedPermission();
        assertEquals(expectedCode, request.requestCode);
        // Granting in the shadow application first means later permission checks report granted;
        // the callback is then delivered by hand because Robolectric does not answer the request
        // itself.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        settings.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Runs whatever the permission callback posted to the main thread, such as the next prompt
        // or a service start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Switch lockSwitch() {
        return settings.findViewById(R.id.sw_lock);
    }

    /**
     * Overlay drawing is allowed before the switch is toggled, so after request 300 is granted the
     * lock can finish turning on.
     */
    private void turnLockOn() {
        ShadowSettings.setCanDrawOverlays(true);
        lockSwitch().setChecked(true);
        grantLastRequest(300);
    }

    /**
     * Casts to the support AlertDialog, so it only works when the newest dialog is of that type.
     */
    private void clickLatestDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * With overlay allowed and request 300 granted, the flag is stored, the switch stays on,
     * LockScreenService is started and the activation toast is shown.
     */
    @Test
    public void turningTheLockOnAsksPhoneStateThenOverlayAndStartsTheService() {
        turnLockOn();
        assertTrue(PrefUtils.getPref(app, "is_lock", false));
        assertTrue(lockSwitch().isChecked());
        assertEquals(new ComponentName(app, LockScreenService.class), shadowOf(app).getNextStartedService().getComponent());
        assertEquals("Lock Screen Activated!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutOverlayPermissionThePromptShowsAndTheLockStaysOff() {
        // Overlay drawing is refused here, so after the grant the app shows a prompt whose message
        // ends with the g_dialog string, and reverts the switch without storing the flag or
        // starting a service.
        ShadowSettings.setCanDrawOverlays(false);
        lockSwitch().setChecked(true);
        grantLastRequest(300);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(((TextView) prompt.findViewById(android.R.id.message)).getText().toString().endsWith(app.getString(R.string.g_dialog)));
        assertFalse(PrefUtils.getPref(app, "is_lock", false));
        assertFalse(lockSwitch().isChecked());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void turningTheLockOffAsksAndDisableStopsTheServiceAndErasesThePin() {
        turnLockOn();
        PrefUtils.setPref(app, "is_Keypad", "1234");
        lockSwitch().setChecked(false);
        // The negative button cancels: the flag stays true and the switch is checked again.
        clickLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(PrefUtils.getPref(app, "is_lock", false));
        assertTrue(lockSwitch().isChecked());

        lockSwitch().setChecked(false);
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(PrefUtils.getPref(app, "is_lock", false));
        // The default "x" tells an erased PIN stored as an empty string apart from a missing key.
        assertEquals("", PrefUtils.getPref(app, "is_Keypad", "x"));
        assertFalse(lockSwitch().isChecked());
        assertEquals(new ComponentName(app, LockScreenService.class), shadowOf(app).getNextStoppedService().getComponent());
    }

    @Test
    public void appUtilsIdsNameTheDrawablesTheAppShips() {
        // Each row pairs an id array with its resource name prefix; entry i must be named prefix
        // plus i + 1, so arrZipper[0] is icon_zipper1 and arrPics[4] is bg5.
        Object[][] tables = {{AppUtils.arrPics, "bg"}, {AppUtils.arrPics_d, "bg_d"}, {AppUtils.arrZipper, "icon_zipper"},
                {AppUtils.arrZipperMain, "zipper"}, {AppUtils.arrPendant, "icon_pendant"}, {AppUtils.arrPendantMain, "pendant"}};
        for (Object[] table : tables) {
            Integer[] ids = (Integer[]) table[0];
            for (int i = 0; i < ids.length; i++) {
                assertEquals(table[1] + "" + (i + 1), app.getResources().getResourceEntryName(ids[i]));
            }
        }
    }

    /**
     * Clicking the row opens a dialog holding the gv_zipper grid; populateItems creates the
     * adapter's child views so performItemClick can act on them.
     */
    private GridView pickerGrid(int rowId) {
        settings.findViewById(rowId).performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gv_zipper);
        shadowOf(grid).populateItems();
        return grid;
    }

    @Test
    public void aPickedZipperIsStoredAndDrawnOnTheLockScreen() {
        GridView grid = pickerGrid(R.id.ll_SetZipper);
        assertEquals(AppUtils.arrZipper.length, grid.getAdapter().getCount());
        // Picking item 13 stores both the main image id arrZipperMain[13] and the position 13.
        shadowOf(grid).performItemClick(13);
        assertEquals(AppUtils.arrZipperMain[13].intValue(), PrefUtils.getPref(app, "zipperIMG", 0));
        assertEquals(13, PrefUtils.getPref(app, "zipperPOS", 0));

        Robolectric.setupActivity(ZipLockActivity.class);
        // A fresh lock screen must show the chosen main zipper image, checked by comparing one
        // pixel of the resource with one pixel of the drawn view.
        assertEquals(LockWindow.resourcePixel(AppUtils.arrZipperMain[13], 60, 130), LockWindow.pixel(R.id.imageViewZipper, 160, 20));
    }

    @Test
    public void aPickedPendantIsDrawnUnlessItsGroupDiffersFromTheZippers() {
        GridView grid = pickerGrid(R.id.ll_SetPendent);
        assertEquals(AppUtils.arrPendant.length, grid.getAdapter().getCount());
        shadowOf(grid).performItemClick(5);
        assertEquals(AppUtils.arrPendantMain[5].intValue(), PrefUtils.getPref(app, "pendentIMG", 0));
        assertEquals(5, PrefUtils.getPref(app, "pendentPOS", 0));
        Robolectric.setupActivity(ZipLockActivity.class);
        // At rest the pendant's row 162 sits at y = 162 * 960 / 360 - 339.
        assertEquals(LockWindow.resourcePixel(AppUtils.arrPendantMain[5], 60, 162), LockWindow.pixel(R.id.imageViewZipper, 160, 93));

        // Pendant 15 is stored directly; the lock screen is expected to draw arrPendantMain[0]
        // instead.
        PrefUtils.setPref(app, "pendentIMG", AppUtils.arrPendantMain[15].intValue());
        PrefUtils.setPref(app, "pendentPOS", 15);
        Robolectric.setupActivity(ZipLockActivity.class);
        assertEquals(LockWindow.resourcePixel(AppUtils.arrPendantMain[0], 60, 162), LockWindow.pixel(R.id.imageViewZipper, 160, 93));
    }

    @Test
    public void aPickedWallpaperIsStoredFromTheFullSizeList() {
        // Preset to true so the test can show that choosing a wallpaper clears the own-photo mode.
        PrefUtils.setPref(app, "is_photo_dual", true);
        settings.findViewById(R.id.ll_SetWall).performClick();
        Intent intent = nextStarted();
        assertEquals(BackgroundActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the started intent, so any extras the settings screen sent reach the
        // wallpaper screen.
        BackgroundActivity wallpapers = Robolectric.buildActivity(BackgroundActivity.class, intent).setup().get();
        GridView grid = wallpapers.findViewById(R.id.gv_zipper);
        // The grid is sized by the arrPics_d list, but picking item 4 stores arrPics[4], the
        // full-size image.
        assertEquals(AppUtils.arrPics_d.length, grid.getAdapter().getCount());
        shadowOf(grid).populateItems();
        shadowOf(grid).performItemClick(4);
        assertEquals(AppUtils.arrPics[4].intValue(), PrefUtils.getPref(app, "backgroundIMG", 0));
        assertFalse(PrefUtils.getPref(app, "is_photo_dual", true));
        assertTrue(wallpapers.isFinishing());
    }

    @Test
    public void anOwnPhotoFromTheGalleryIsStoredForTheLockScreen() {
        ShadowSettings.setCanDrawOverlays(true);
        settings.findViewById(R.id.ll_SetPhotos).performClick();
        // The own-photo row makes a request with code 200, not 300.
        grantLastRequest(200);
        Intent intent = nextStarted();
        assertEquals(DualPhotoActivity.class.getName(), intent.getComponent().getClassName());

        DualPhotoActivity photos = Robolectric.buildActivity(DualPhotoActivity.class, intent).setup().get();
        // DualPhotoActivity starts an ACTION_PICK intent for a result as soon as it is set up.
        Intent pick = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 30 by 50 image of one colour is encoded as PNG and registered as the content behind
        // the gallery URI, so the app reads these bytes when it opens the URI.
        Bitmap photo = Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(30, 160, 60));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Returning RESULT_OK with the URI as data sends the chosen photo back to the activity.
        shadowOf(photos).receiveResult(pick, DualPhotoActivity.RESULT_OK, new Intent().setData(uri));

        assertTrue(photos.isFinishing());
        assertTrue(PrefUtils.getPref(app, "is_photo_dual", false));
        // The photo is stored as a Base64 string under BIT_FOR_VIEW; decoding it must give width
        // 30 and the same colour at the centre pixel 15, 25.
        Bitmap stored = ZipLockActivity.decodeBase64(PrefUtils.getPref(app, "BIT_FOR_VIEW", ""));
        assertEquals(30, stored.getWidth());
        LockWindow.assertColour(Color.rgb(30, 160, 60), stored.getPixel(15, 25));
        // Robolectric reports no external storage, so the app keeps it in its own files.
        File temp = new File(app.getFilesDir(), AppUtils.TEMP_PHOTO_FILE_NAME);
        assertTrue(temp.exists());
        // Pressing back on the settings screen deletes the temporary photo file.
        settings.onBackPressed();
        assertFalse(temp.exists());
    }

    @Test
    public void thePinRowOpensSetupOrTheRemoveAndChangeDialog() {
        ShadowSettings.setCanDrawOverlays(true);
        // With no PIN stored, the row asks for permission 300 and then opens PasswordActivity
        // without turning the lock on.
        settings.findViewById(R.id.ll_SetPassword).performClick();
        grantLastRequest(300);
        assertEquals(PasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(PrefUtils.getPref(app, "is_lock", false));

        PrefUtils.setPref(app, "is_Keypad", "1234");
        settings.findViewById(R.id.ll_SetPassword).performClick();
        // With a PIN stored, the row shows a dialog instead; the negative button opens
        // PasswordActivity and keeps the PIN.
        clickLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(PasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("1234", PrefUtils.getPref(app, "is_Keypad", ""));

        settings.findViewById(R.id.ll_SetPassword).performClick();
        // The positive button erases the stored PIN.
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", PrefUtils.getPref(app, "is_Keypad", "x"));
    }

    @Test
    public void theBannerHidesWhenOffline() {
        // With the default network the banner is visible.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.adView).getVisibility());
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // A new activity is built after removing the active network, so the banner's visibility is
        // decided again at creation.
        SettingActivity offline = Robolectric.setupActivity(SettingActivity.class);
        assertEquals(View.GONE, offline.findViewById(R.id.adView).getVisibility());
    }
}
