/*
 * Drives PasswordActivity's ten-key pad to set a PIN: four digits, then the same four again, and
 * only a match is saved under is_Keypad with is_lock turned on. JUnit builds a new instance per
 * test, so the field gives each test a fresh activity. Dots are checked by the drawable resource
 * each was created from.
 */
package com.alpha.diamond.zipper;

import android.app.Application;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alpha.diamond.zipper.activity.PasswordActivity;
import com.alpha.diamond.zipper.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Setting a PIN with PasswordActivity's keypad, and the ads on this screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * Index i is the button for digit i, so digit - '0' selects it.
     */
    private static final int[] KEYS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};

    private final Application app = RuntimeEnvironment.getApplication();
    private final PasswordActivity keypad = Robolectric.setupActivity(PasswordActivity.class);

    private void type(String digits) {
        for (char digit : digits.toCharArray()) {
            keypad.findViewById(KEYS[digit - '0']).performClick();
        }
    }

    private int dot(int id) {
        return shadowOf(keypad.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void aPinTypedTwiceIsStoredAndTurnsTheLockOn() {
        type("1397");
        // After the first four digits the title switches to the confirmation prompt.
        assertEquals("Re-Enter Passcode", ((TextView) keypad.findViewById(R.id.txt_title)).getText().toString());
        type("1397");
        assertEquals("1397", PrefUtils.getPref(app, "is_Keypad", ""));
        assertTrue(PrefUtils.getPref(app, "is_lock", false));
        assertEquals("Pin set successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(keypad.isFinishing());
    }

    @Test
    public void aMismatchShakesAndClearsAndClearWipesTheDigits() {
        type("1397");
        type("1398");
        // A mismatch resets the attempt: the keypad table shakes, the field empties, the fourth
        // dot returns to not selected and nothing is stored.
        assertNotNull(keypad.findViewById(R.id.table_layout).getAnimation());
        assertEquals("", ((EditText) keypad.findViewById(R.id.edittext_message)).getText().toString());
        assertEquals(R.drawable.keypad_not_selected, dot(R.id.img_round_4));
        assertEquals("", PrefUtils.getPref(app, "is_Keypad", ""));

        type("13");
        assertEquals(R.drawable.keypad_selected, dot(R.id.img_round_2));
        // Clear wipes the digits typed so far, so the dots empty from the first one.
        keypad.findViewById(R.id.button_cancel_clear).performClick();
        assertEquals(R.drawable.keypad_not_selected, dot(R.id.img_round_1));
        // The confirmation is still asked against the first entry.
        type("1397");
        assertEquals("1397", PrefUtils.getPref(app, "is_Keypad", ""));
    }

    @Test
    public void offlineTheBannerHidesAndBackPassesTheUnloadedInterstitial() {
        // No active network: the banner is hidden and the interstitial never loads, so back
        // finishes directly.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // A new activity is needed because the field's one was created while a network was still
        // present.
        PasswordActivity offline = Robolectric.setupActivity(PasswordActivity.class);
        assertEquals(View.GONE, offline.findViewById(R.id.adView).getVisibility());
        assertFalse(offline.isFinishing());
        offline.onBackPressed();
        assertTrue(offline.isFinishing());
    }
}
