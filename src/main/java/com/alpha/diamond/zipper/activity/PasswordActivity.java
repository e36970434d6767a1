/*
 * Lets the user set a four-digit PIN on an on-screen keypad by entering it twice. Digit buttons
 * call onClickEnter, which appends to a hidden EditText. A TextWatcher on that field lights one
 * dot per digit. At four digits it either stores the first entry and asks for it again, or
 * compares the second entry with the first. A match saves the PIN under "is_Keypad", sets
 * "is_lock" to true and leaves the screen; a mismatch shakes the keypad and clears the field. Ad
 * setup and lifecycle handling follow the same pattern as the other settings screen, gated by the
 * is_show_fb_ad flag.
 */
package com.alpha.diamond.zipper.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alpha.diamond.zipper.R;
import com.alpha.diamond.zipper.utils.AppUtils;
import com.alpha.diamond.zipper.utils.PrefUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

// class to set password protection
public class PasswordActivity extends AppCompatActivity {
    /**
     * First complete entry, kept between the two passes; null until four digits have been entered
     * once.
     */
    String def_PIN;
    public static final int USER_PIN_MAX_CHAR = 4;

    private TableLayout table_layout;
    EditText edtPassword;

    private ImageView imgRound_1, imgRound_2, imgRound_3, imgRound_4;

    TextView txtTitle;

    /**
     * Pass counter: 1 means the first entry is expected, 2 means the confirmation; it only ever
     * holds these two values.
     */
    int chkSetPass = 1;

    private InterstitialAd mInterstitialAd;

    // code for listen to edit text entry by the user
    private void setEditTextListenerKeypad() {
        edtPassword.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                try {
                    // Runs on every change, including the clear back to length 0, where
                    // changeRoundKeypadBG matches no case and does nothing.
                    changeRoundKeypadBG(edtPassword.getText().length());
                    if (edtPassword.getText().length() == USER_PIN_MAX_CHAR) {
                        // Trace: entering 1234 stores def_PIN "1234", sets chkSetPass to 2 and
                        // clears; entering 1234 again saves it; entering 1243 instead shakes and
                        // clears, and chkSetPass stays 2, so the next entry is again compared with
                        // 1234.
                        if (chkSetPass == 2) {
                            if (def_PIN.equals(edtPassword.getText().toString())) {
                                PrefUtils.setPref(getApplicationContext(), "is_Keypad", edtPassword.getText().toString());
                                PrefUtils.setPref(PasswordActivity.this, "is_lock", true);
                                Toast.makeText(getApplicationContext(), "Pin set successfully", Toast.LENGTH_SHORT).show();
                                // Reset before leaving so the counter starts from the first pass.
                                chkSetPass = 1;
                                PasswordActivity.this.onBackPressed();
                            } else {
                                animWrongPASSKeypad();
                                // Clearing inside the watcher fires it once more with length 0,
                                // which matches no branch, so the nesting stops there.
                                onRefreshDotKeypad();
                            }
                        } else {
                            txtTitle.setText("Re-Enter Passcode");
                            def_PIN = edtPassword.getText().toString();
                            onRefreshDotKeypad();
                            // Incremented only after the field is cleared, so the nested callback
                            // from that clear still sees pass 1 with length 0 and does nothing.
                            chkSetPass++;
                        }
                    }

                } catch (Exception e) {

                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
    }

    // interstitial ad code
    private void showInterstitial() {
        if (getResources().getBoolean(R.bool.is_show_fb_ad)) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    // on wrong pin entered set animation
    public void animWrongPASSKeypad() {
        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        table_layout.startAnimation(shake);
    }

    // change round image background for each digit entered
    public void changeRoundKeypadBG(int length) {
        // Only the dot for the new length is lit and none is ever unlit here; this works because
        // the field only grows one digit at a time or is cleared whole, and onRefreshDotKeypad
        // resets the dots.
        if (length == 1) {
            imgRound_1.setBackgroundResource(R.drawable.keypad_selected);
        } else if (length == 2) {
            imgRound_2.setBackgroundResource(R.drawable.keypad_selected);
        } else if (length == 3) {
            imgRound_3.setBackgroundResource(R.drawable.keypad_selected);
        } else if (length == 4) {
            imgRound_4.setBackgroundResource(R.drawable.keypad_selected);
        }
    }

    @Override
    public void onBackPressed() {
        showInterstitial();
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    // on keypad button click method
    public void onClickEnter(final View view) {
        // Dims the pressed key as feedback; the handler below restores full opacity after 100 ms.
        view.setAlpha(0.5f);
        switch (view.getId()) {
            case R.id.button0:
                // Drops any digit past the fourth; in practice the watcher clears the field when
                // it reaches four.
                if (edtPassword.getText().length() < USER_PIN_MAX_CHAR)
                    edtPassword.append("0");
                break;

            case R.id.button1:
                if (edtPassword.getText().length() < USER_PIN_MAX_CHAR)
                    edtPassword.append("1");
                break;

            case R.id.button2:
                if (edtPassword.getText().length() < USER_PIN_MAX_CHAR)
                    edtPassword.append("2");
                break;

            case R.id.button3:
                if (edtPassword.getText().length() < USER_PIN_MAX_CHAR)
                    edtPassword.append("3");
                break;

            case R.id.button4:
                if (edtPassword.getText().length() < USER_PIN_MAX_CHAR)
                    edtPassword.append("4");
                break;

            case R.id.button5:
                if (edtPassword.getText().length() < USER_PIN_MAX_CHAR)
                    edtPassword.append("5");
                break;

            case R.id.button6:
                if (edtPassword.getText().length() < USER_PIN_MAX_CHAR)
                    edtPassword.append("6");
                break;

            case R.id.button7:
                if (edtPassword.getText().length() < USER_PIN_MAX_CHAR)
                    edtPassword.append("7");
                break;

            case R.id.button8:
                if (edtPassword.getText().length() < USER_PIN_MAX_CHAR)
                    edtPassword.append("8");
                break;

            case R.id.button9:
                if (edtPassword.getText().length() < USER_PIN_MAX_CHAR)
                    edtPassword.append("9");
                break;

            case R.id.button_cancel_clear:
                // Cancel empties the whole entry, not just the last digit.
                onRefreshDotKeypad();
                break;
        }

        // Created on the UI thread, so the runnable runs back on that thread's looper.
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                view.setAlpha(1f);
            }
        };
        handler.postDelayed(r, 100);
    }

    private AdView mAdView;

    // activity life cycle method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keypad_lock);

        // banner and interstitial ads
        if (getResources().getBoolean(R.bool.is_show_fb_ad)) {
            try {
                mAdView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                if (AppUtils.isNetworkAvailable(this)) {
                    mAdView.setVisibility(View.VISIBLE);
                } else {
                    mAdView.setVisibility(View.GONE);
                }
                mAdView.loadAd(adRequest);

                // interstitial ad
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id_fb_interstitial));
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {

            edtPassword = findViewById(R.id.edittext_message);
            // Hidden, so input comes only from the keypad buttons.
            edtPassword.setVisibility(View.GONE);

            table_layout = findViewById(R.id.table_layout);

            txtTitle = findViewById(R.id.txt_title);


            imgRound_1 = findViewById(R.id.img_round_1);
            imgRound_2 = findViewById(R.id.img_round_2);
            imgRound_3 = findViewById(R.id.img_round_3);
            imgRound_4 = findViewById(R.id.img_round_4);

            // Called before the watcher is attached, so this first clear does not run the PIN
            // logic.
            onRefreshDotKeypad();

            setEditTextListenerKeypad();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Resets all four dots and empties the field; it is used at start, on cancel and after each
     * complete four-digit entry.
     */
    public void onRefreshDotKeypad() {
        imgRound_1.setBackgroundResource(R.drawable.keypad_not_selected);
        imgRound_2.setBackgroundResource(R.drawable.keypad_not_selected);
        imgRound_3.setBackgroundResource(R.drawable.keypad_not_selected);
        imgRound_4.setBackgroundResource(R.drawable.keypad_not_selected);
        edtPassword.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

}
