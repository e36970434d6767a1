/*
 * Exercises ZipLockActivity and LockScreenService with native graphics, so drawn pixels of the
 * wallpaper and zipper can be read back. Each test writes preferences first and then creates the
 * activity with lock(); views are found through LockWindow. Helpers send a zipper drag as down,
 * move and up events, type a PIN by key ids, and send phone-state broadcasts followed by a looper
 * idle so receivers run before assertions.
 */
package com.alpha.diamond.zipper;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alpha.diamond.zipper.activity.ZipLockActivity;
import com.alpha.diamond.zipper.service.LockScreenService;
import com.alpha.diamond.zipper.utils.AppUtils;
import com.alpha.diamond.zipper.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lock screen, raised by LockScreenService's receiver, and opened by the zipper and the PIN
 * pad. The default screen is 320 x 470 px: at rest the zipper covers (160, 20).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setupActivity runs create, start and resume, so the lock window exists when this returns.
     */
    private ZipLockActivity lock() {
        return Robolectric.setupActivity(ZipLockActivity.class);
    }

    /**
     * Three events 10 ms apart at the same x; the single move jumps straight to toY, so no
     * in-between positions are reported.
     */
    private void drag(int x, int fromY, int toY) {
        View zipper = LockWindow.view(R.id.imageViewZipper);
        long t = SystemClock.uptimeMillis();
        zipper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        zipper.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, toY, 0));
        zipper.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /**
     * Index i holds the id of digit i's key, so a character maps to its key with digit - '0'; only
     * digits may be typed.
     */
    private static final int[] KEYS = {R.id.txt_0, R.id.txt_1, R.id.txt_2, R.id.txt_3, R.id.txt_4,
            R.id.txt_5, R.id.txt_6, R.id.txt_7, R.id.txt_8, R.id.txt_9};

    private void type(String digits) {
        for (char digit : digits.toCharArray()) {
            LockWindow.view(KEYS[digit - '0']).performClick();
        }
    }

    private void phoneState(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenOffRaisesTheLockUnlessACallIsOffHook() {
        // The service must be running for the screen-off broadcast to raise the lock.
        Robolectric.setupService(LockScreenService.class);
        ShadowApplication shadowApp = shadowOf(app);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(ZipLockActivity.class.getName(), started.getComponent().getClassName());

        // With a call off-hook, screen off starts nothing, so no activity is queued.
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void showsTheChosenWallpaperNameAndClock() {
        // Wallpaper 4 is stored by its drawable id. Its pixel at (45, 150) in the drawable's own
        // bitmap is compared with the background bitmap's pixel at (160, 460), within LockWindow's
        // rounding allowance.
        PrefUtils.setPref(app, "backgroundIMG", AppUtils.arrPics[4].intValue());
        PrefUtils.setPref(app, "is_names", true);
        PrefUtils.setPref(app, "name_one", "Ann");
        PrefUtils.setPref(app, "is_transparent", true);
        lock();
        LockWindow.assertColour(LockWindow.resourcePixel(AppUtils.arrPics[4], 45, 150), LockWindow.pixel(R.id.imageViewBackground, 160, 460));
        assertEquals(View.VISIBLE, LockWindow.view(R.id.lin_names).getVisibility());
        TextView name = (TextView) LockWindow.view(R.id.txtNameOne);
        assertEquals("Ann", name.getText().toString());
        assertEquals(1, name.getLineCount());
        assertEquals(View.GONE, LockWindow.view(R.id.imgLockForTrans).getVisibility());
        // The clock shows two digits, a colon and two digits, whatever the current time.
        assertTrue(((TextView) LockWindow.view(R.id.txt_time)).getText().toString().matches("\\d\\d:\\d\\d"));
        assertNotEquals("", ((TextView) LockWindow.view(R.id.txt_day)).getText().toString());
        // No PIN is stored, so the PIN pad container stays gone.
        assertEquals(View.GONE, LockWindow.view(R.id.RL_mainTransPass).getVisibility());
    }

    @Test
    public void showsTheOwnPhotoOverTheWallpaper() {
        // A solid red 40 x 60 photo, so whatever scaling is used, the background pixel checked
        // must be that red.
        Bitmap photo = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 40, 40));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Flag 0 is Base64.DEFAULT, the same flag DualPhotoActivity uses when it stores a photo.
        PrefUtils.setPref(app, "BIT_FOR_VIEW", android.util.Base64.encodeToString(png.toByteArray(), 0));
        PrefUtils.setPref(app, "is_photo_dual", true);
        lock();
        LockWindow.assertColour(Color.rgb(200, 40, 40), LockWindow.pixel(R.id.imageViewBackground, 160, 460));
    }

    @Test
    public void aSetupFailureAddsNoLockThatCannotOpen() {
        // A font file that cannot be loaded makes setup fail; the activity must finish, leave no
        // zipper window and clear is_lockactivity.
        PrefUtils.setPref(app, "font", "Removed.ttf");
        ZipLockActivity activity = lock();
        assertTrue(activity.isFinishing());
        assertNull(LockWindow.view(R.id.imageViewZipper));
        assertFalse(PrefUtils.getPref(app, "is_lockactivity", true));
    }

    @Test
    public void aLongDragOnTheZipperOpensTheLock() {
        ZipLockActivity activity = lock();
        // 353 px from the resting point opens the lock while the next test's 340 px does not, so
        // the opening distance lies between the two.
        drag(160, 20, 20 + 353);
        assertTrue(activity.isFinishing());
        assertFalse(PrefUtils.getPref(app, "is_lockactivity", true));
    }

    @Test
    public void aShortDragSnapsBackAndATouchOffTheZipperDoesNothing() {
        ZipLockActivity activity = lock();
        // The zipper must be drawn at its rest point, or the equality after the short drag would
        // prove nothing.
        int zipperColour = LockWindow.pixel(R.id.imageViewZipper, 160, 20);
        assertNotEquals(Color.TRANSPARENT, zipperColour);
        drag(160, 20, 20 + 340);
        assertFalse(activity.isFinishing());
        assertEquals(zipperColour, LockWindow.pixel(R.id.imageViewZipper, 160, 20));

        // x = 20 is off the zipper, so even a 400 px drag leaves the lock shut.
        drag(20, 20, 20 + 400);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withAPinTheZipperLeavesThePinPad() {
        PrefUtils.setPref(app, "is_Keypad", "2468");
        ZipLockActivity activity = lock();
        assertEquals(View.VISIBLE, LockWindow.view(R.id.RL_mainTransPass).getVisibility());
        // With a PIN, a full drag hides the zipper layer instead of finishing; only the correct
        // four digits finish the activity.
        drag(160, 20, 20 + 400);
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, LockWindow.view(R.id.RL_mainTrans).getVisibility());

        type("2468");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongPinClearsAndShakesDeleteClearsBackAndKeysAreIgnored() {
        PrefUtils.setPref(app, "is_Keypad", "2468");
        ZipLockActivity activity = lock();
        EditText code = (EditText) LockWindow.view(R.id.edt_access_code);
        // Four digits complete an attempt: a wrong one empties the field, starts a shake animation
        // on the keypad and resets the first dot to its empty drawable.
        type("2461");
        assertEquals("", code.getText().toString());
        assertNotNull(LockWindow.view(R.id.table_layoutKeypad).getAnimation());
        assertEquals(R.drawable.round_white, shadowOf(LockWindow.view(R.id.imgRound_1).getBackground()).getCreatedFromResId());

        // Each typed digit fills a dot; after two, the second dot shows round_white_otp, and
        // delete then empties the whole field.
        type("24");
        assertEquals(R.drawable.round_white_otp, shadowOf(LockWindow.view(R.id.imgRound_2).getBackground()).getCreatedFromResId());
        LockWindow.view(R.id.txt_delete).performClick();
        assertEquals("", code.getText().toString());

        // Neither back nor a HOME key down closes the lock; onKeyDown reports the key as not
        // handled.
        activity.onBackPressed();
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRingingCallClosesTheLockAndIdleBringsItBack() {
        ZipLockActivity activity = lock();
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(PrefUtils.getPref(app, "is_ringing", false));
        assertTrue(activity.isFinishing());

        // Clearing the queue makes the next started activity the one raised by the return to idle,
        // which also resets both call flags.
        shadowOf(app).clearNextStartedActivities();
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(ZipLockActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(PrefUtils.getPref(app, "is_ringing", true));
        assertFalse(PrefUtils.getPref(app, "is_offhook", true));
    }
}
