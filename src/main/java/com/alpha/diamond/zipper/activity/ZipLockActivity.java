/*
 * Shows a full-screen zipper lock overlay and removes it once the user drags the zipper far enough
 * down or enters a stored PIN. onCreate builds a root layout, reads the saved settings, prepares
 * the bitmaps in init and adds the layout to the WindowManager as a system window. onTouch moves a
 * mask bitmap down with the finger; the mask decides which part of the background shows through,
 * while the zipper and pendant images move with it. A release past three quarters of the screen
 * either closes the lock or, when a PIN is set, uncovers the keypad, whose digits feed a hidden
 * EditText that a TextWatcher checks. closeLockScreen is the shared exit: it removes the overlay,
 * unregisters the call receiver and clears the "is_lockactivity" preference that onCreate sets.
 */
package com.alpha.diamond.zipper.activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.alpha.diamond.zipper.R;
import com.alpha.diamond.zipper.utils.AppUtils;
import com.alpha.diamond.zipper.utils.PrefUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ZipLockActivity extends AppCompatActivity implements View.OnTouchListener {

    private static final String TAG = "LockScreenActivity_";
    /**
     * PIN length: onClickEnter stops appending digits at this count, and the watcher compares the
     * input with the stored passcode only when the input reaches it.
     */
    public static final int USER_PIN_MAX_CHAR = 4;
    private WindowManager winMan;
    /**
     * The lock images hidden by the "is_transparent" and "is_names" settings and the views the
     * zipper drag redraws.
     */
    private ImageView imageViewBackground, imgLockForTrans, imgLockForPaasword;
    private ImageView imageViewZipper, imageViewPendant;
    private LinearLayout linNames;
    /**
     * Mask for the opened zipper, drawn under the background with SRC_IN so that only the
     * background pixels covered by this mask stay visible.
     */
    private Bitmap bitmapAlpha;
    private Bitmap bitmapBackground, resultBitmapBackground;
    private Canvas canvasBackground;
    /**
     * Source bitmaps sized to the screen width, plus screen-sized result bitmaps that the canvases
     * below draw into and the image views display.
     */
    private Bitmap bitmapZipper, resultBitmapZipper;
    private Bitmap bitmapPendant, resultBitmapPendant;
    private Canvas canvas;
    private Canvas canvasPendant;
    private Paint mPaint, mPaintBackground;

    /**
     * Set on ACTION_DOWN and read on move and up, so a drag only counts when it began on a
     * non-transparent pixel of the zipper image.
     */
    private boolean isTouched = false;
    /**
     * startY is the touch-down row; marginPendant is how far the zipper, pendant and mask are
     * drawn above the screen top while closed.
     */
    private int startY, x, y, width, height, marginPendant;

    private RelativeLayout mRootLayout, relViewPassword, relViewZipper;
    private EditText mUserAccessCode;
    private ImageView imgRound_1;
    private ImageView imgRound_2;
    private ImageView imgRound_3;
    private ImageView imgRound_4;

    private TableLayout table_layoutKeypad;
    private TextView txtNameOne;

    /**
     * Listens for the app's own "broadCastName" action and unlocks only when its "call_state"
     * extra says ringing and the TelephonyManager also reports a ringing call.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            int state = extras.getInt("call_state");
            if (state == TelephonyManager.CALL_STATE_RINGING && isPhoneRinging(context)) {
                closeLockScreen();
            }
        }
    };
    /**
     * Second check on the real call state, so the extra alone is not enough to close the lock.
     */
    private static boolean isPhoneRinging(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null
                && telephonyManager.getCallState() == TelephonyManager.CALL_STATE_RINGING;
    }

    private Handler windowCloseHandler = new Handler();
    /**
     * Run 250 ms after the lock window loses focus; if the top activity of the foreground task is
     * the system recents screen, it sends the toggle intent to close it again.
     */
    private Runnable windowCloserRunnable = new Runnable() {
        @Override
        public void run() {
            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            ActivityManager.RunningTaskInfo foregroundTaskInfo = activityManager.getRunningTasks(1).get(0);
            ComponentName foregroundTaskActivity = foregroundTaskInfo.topActivity;

            if (foregroundTaskActivity != null)
                if (foregroundTaskActivity.getClassName().equals("com.android.systemui.recent.RecentsActivity"))
                    toggleRecents();
        }
    };
    /**
     * Clock views that TimeManagement fills once per call.
     */
    TextView txtTime, txtDate, txtDay;
    /**
     * Zipper-area view whose width init sets to a share of the screen width and which is not
     * otherwise used in this class.
     */
    private View vId;

    /**
     * Turns a Base64 string back into a Bitmap; BitmapFactory returns null when the bytes are not
     * an image, which init handles by keeping the resource background.
     */
    public static Bitmap decodeBase64(String input) {
        byte[] decodedByte = Base64.decode(input, Base64.DEFAULT);
        return BitmapFactory
                .decodeByteArray(decodedByte, 0, decodedByte.length);
    }

    /**
     * Empty on purpose: the back key does nothing while the lock is shown.
     */
    public void onBackPressed() {
    }

    /**
     * Single exit path, called by the call receiver, a correct PIN and a full zipper drag without
     * a PIN.
     */
    final void closeLockScreen() {
        // Removes the overlay and the call receiver before finishing and clears the flag set in
        // onCreate.
        winMan.removeView(mRootLayout);
        unregisterReceiver(broadcastReceiver);
        finish();
        PrefUtils.setPref(ZipLockActivity.this, "is_lockactivity", false);
    }

    /**
     * The EditText stays hidden because digits come from the keypad buttons through onClickEnter
     * rather than the soft keyboard. The dots and text are reset before the watcher is attached,
     * so that first setText("") does not run the PIN check; the keypad table is passed on as the
     * view to shake after a wrong PIN.
     */
    private void getKeypadFragmentData() {
        mUserAccessCode = mRootLayout.findViewById(R.id.edt_access_code);
        mUserAccessCode.setVisibility(View.GONE);

        table_layoutKeypad = mRootLayout.findViewById(R.id.table_layoutKeypad);
        imgRound_1 = mRootLayout.findViewById(R.id.imgRound_1);
        imgRound_2 = mRootLayout.findViewById(R.id.imgRound_2);
        imgRound_3 = mRootLayout.findViewById(R.id.imgRound_3);
        imgRound_4 = mRootLayout.findViewById(R.id.imgRound_4);
        onRefreshDotAll(this.mUserAccessCode);
        setEditTextListener(this.mUserAccessCode, table_layoutKeypad);
    }

    /**
     * Decodes a resource and scales it through resize to the screen width; the height limit of
     * twice the screen height lets tall art keep its aspect ratio. The copy is mutable in the
     * requested config.
     */
    private Bitmap getMutableBitmapFromDrawable(int drawableId, Bitmap.Config bitmapConfig) {
        Bitmap originalImage = BitmapFactory.decodeResource(getResources(), drawableId);
        return resize(originalImage, width, height * 2).copy(bitmapConfig, true);
    }

    /**
     * Needs width and height from onCreate and the views found there, so it must run after both.
     * It picks the images from preferences, then draws the closed zipper: the mask and the zipper
     * plus pendant are drawn marginPendant pixels above the top, which hides that upper part off
     * screen.
     */
    private void init() {
        // Resource id of the chosen background; the default is the first entry of
        // AppUtils.arrPics.
        int bgDrawable = PrefUtils.getPref(ZipLockActivity.this, "backgroundIMG", AppUtils.arrPics[0]);
        Bitmap bitmap = null;

        // With "is_photo_dual" set, a saved Base64 photo replaces the resource background further
        // down, as long as it decodes.
        if (PrefUtils.getPref(ZipLockActivity.this, "is_photo_dual", false)) {
            String bgphoto = PrefUtils.getPref(ZipLockActivity.this, "BIT_FOR_VIEW", null);
            if (bgphoto != null)
                bitmap = decodeBase64(bgphoto);
        }

        int zipperDrawable = PrefUtils.getPref(ZipLockActivity.this, "zipperIMG", AppUtils.arrZipperMain[0]);
        int zipperSelectedPosition = PrefUtils.getPref(ZipLockActivity.this, "zipperPOS", 0);
        int pendantDrawable = PrefUtils.getPref(ZipLockActivity.this, "pendentIMG", AppUtils.arrPendantMain[0]);
        int pendantSelectedPosition = PrefUtils.getPref(ZipLockActivity.this, "pendentPOS", 0);
        mPaint = new Paint();

        bitmapZipper = BitmapFactory.decodeResource(getResources(), zipperDrawable).copy(Bitmap.Config.ARGB_8888, true);
        // Share of the zipper bitmap height hidden above the screen; positions above 11 use the
        // slider mask and 0.342, others the zipper mask and 0.354.
        double scale = 0.354;
        if (zipperSelectedPosition > 11) {
            scale = 0.342;
            vId.getLayoutParams().width = (int) (width * 0.14);
            bitmapAlpha = getMutableBitmapFromDrawable(R.drawable.makeslider_no, Bitmap.Config.ARGB_8888);
            // Keeps pendant and zipper in the same group: for example, zipper position 13 with
            // pendant position 3 uses arrPendantMain[13] as the pendant.
            if (pendantSelectedPosition < 12) {
                pendantDrawable = AppUtils.arrPendantMain[zipperSelectedPosition];
            }
        } else {
            vId.getLayoutParams().width = (int) (width * 0.058);
            bitmapAlpha = getMutableBitmapFromDrawable(R.drawable.makezipper_no, Bitmap.Config.ARGB_8888);
            if (pendantSelectedPosition > 11) {
                pendantDrawable = AppUtils.arrPendantMain[zipperSelectedPosition];
            }
        }
        bitmapZipper = getMutableBitmapFromDrawable(zipperDrawable, Bitmap.Config.ARGB_8888);
        bitmapPendant = getMutableBitmapFromDrawable(pendantDrawable, Bitmap.Config.ARGB_8888);

        // The background is scaled to exactly the screen size and copied to RGB_565, so it has no
        // alpha of its own and its shape comes only from the mask.
        bitmapBackground = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), bgDrawable), width, height, true).copy(Bitmap.Config.RGB_565, true);
        if (bitmap != null) {
            bitmapBackground = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.RGB_565, true);
        }

        resultBitmapZipper = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(resultBitmapZipper);
        // Example: a zipper bitmap 2160 pixels tall with scale 0.354 gives 764.64, truncated to
        // 764, so the closed zipper starts 764 pixels above the screen.
        marginPendant = (int) (scale * bitmapZipper.getHeight());

        resultBitmapBackground = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvasBackground = new Canvas(resultBitmapBackground);

        mPaintBackground = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBackground.reset();
        mPaintBackground.setFilterBitmap(false);
        // SRC_IN keeps source pixels only where the destination already has alpha, so the
        // background must be drawn after the mask on each redraw.
        mPaintBackground.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // The result canvas is cleared first, because the mask moves and stale mask pixels would
        // otherwise keep parts of the background visible.
        canvasBackground.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvasBackground.drawBitmap(bitmapAlpha, 0, -marginPendant, mPaint);
        canvasBackground.drawBitmap(bitmapBackground, 0, 0, mPaintBackground);
        imageViewBackground.setImageBitmap(resultBitmapBackground);

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // In the closed state the pendant is drawn into the zipper bitmap; once a drag starts, it
        // is drawn into its own bitmap for imageViewPendant.
        canvas.drawBitmap(bitmapZipper, 0, -marginPendant, mPaint);
        canvas.drawBitmap(bitmapPendant, 0, -marginPendant, mPaint);
        imageViewZipper.setImageBitmap(resultBitmapZipper);

        resultBitmapPendant = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvasPendant = new Canvas(resultBitmapPendant);

        imageViewZipper.setOnTouchListener(this);
    }

    /**
     * Rotates wider-than-tall images by 90 degrees and then fits the width. With the limits used
     * here (screen width and twice the screen height) the limit ratio is below 1, so the height
     * follows the image ratio: width 1080 with a 500x1000 image gives ratio 0.5 and a 1080x2160
     * result. Null images and non-positive limits return the input unchanged.
     */
    private Bitmap resize(Bitmap image, int maxWidth, int maxHeight) {
        if (image != null && maxHeight > 0 && maxWidth > 0) {
            if (image.getWidth() > image.getHeight()) {
                // landscape
                image = rotateBitmap(image, 90f);
            }
            float ratio = (float) image.getWidth() / image.getHeight();

            if ((float) maxWidth / maxHeight > 1) {
                // landscape
                maxWidth = (int) (ratio * maxHeight);
            } else {
                // portrait
                maxHeight = (int) (maxWidth / ratio);
            }
            image = Bitmap.createScaledBitmap(image, maxWidth, maxHeight, true);
        }
        return image;
    }

    /**
     * Rotation keeps the whole source area, so width and height swap for a 90 degree turn.
     */
    private Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Watches the PIN input, updates the dots and checks the PIN once it is complete.
     */
    private void setEditTextListener(final EditText getWhichEditText, final View vId) {
        getWhichEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text after a wrong PIN runs this method again with length 0, which
                // changeRoundPinBG ignores.
                try {

                    /**Fills the dot matching the current PIN length.*/
                    changeRoundPinBG(getWhichEditText.getText().length());

                    if (getWhichEditText.getText().length() == USER_PIN_MAX_CHAR) {
                        // The case-insensitive compare makes no difference for keypad digits; an
                        // empty stored passcode can never match a four-digit input.
                        if (passcode.equalsIgnoreCase(getWhichEditText.getText().toString())) {
                            closeLockScreen();
                        } else {
                            onRefreshDotAll(getWhichEditText);
                            animWrongPASS(vId);
                        }
                    }

                } catch (Exception ex) {
                    Log.e(TAG, "" + ex);
                }
            }

        });
    }

    /**
     * PIN loaded from the "is_Keypad" preference in onCreate; empty means the zipper drag alone
     * unlocks.
     */
    String passcode;

    /**
     * Hides the background and zipper layers so the password panel, made visible in onCreate when
     * a PIN exists, becomes reachable.
     */
    private void setPasswordScreen() {

        if (passcode.length() != 0) {
            imageViewBackground.setVisibility(View.GONE);
            relViewZipper.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the system UI's recents toggle action straight to its recents activity, with no
     * transition animation for the start or for this window.
     */
    final void toggleRecents() {
        Intent closeRecents = new Intent("com.android.systemui.recent.action.TOGGLE_RECENTS");
        closeRecents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        ComponentName recents = new ComponentName("com.android.systemui", "com.android.systemui.recent.RecentsActivity");
        closeRecents.setComponent(recents);
        this.startActivity(closeRecents);

        overridePendingTransition(0, 0);

        getWindow().setWindowAnimations(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and before any content is set, or the window feature
        // request is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // This flag stays true until closeLockScreen, or a failed setup below, clears it.
        PrefUtils.setPref(ZipLockActivity.this, "is_lockactivity", true);

        // Full-screen, translucent system-error window that does not take focus; mRootLayout is
        // added to the WindowManager with these same parameters at the end.
        WindowManager.LayoutParams winParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        winMan = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // The lock UI lives in this standalone layout added to the WindowManager, not in the
        // activity's content view.
        mRootLayout = new RelativeLayout(getBaseContext());
        this.getWindow().setAttributes(winParams);

        View.inflate(this, R.layout.zip_lockscreen_main, mRootLayout);

        try {
            imageViewBackground = mRootLayout.findViewById(R.id.imageViewBackground);
            imgLockForTrans = mRootLayout.findViewById(R.id.imgLockForTrans);
            imgLockForPaasword = mRootLayout.findViewById(R.id.imgLockForPaasword);
            imageViewZipper = mRootLayout.findViewById(R.id.imageViewZipper);
            imageViewPendant = mRootLayout.findViewById(R.id.imageViewPendant);
            relViewPassword = mRootLayout.findViewById(R.id.RL_mainTransPass);
            relViewZipper = mRootLayout.findViewById(R.id.RL_mainTrans);
            linNames = mRootLayout.findViewById(R.id.lin_names);
            vId = mRootLayout.findViewById(R.id.vId);

            txtTime = mRootLayout.findViewById(R.id.txt_time);
            txtDate = mRootLayout.findViewById(R.id.txt_date);
            txtDay = mRootLayout.findViewById(R.id.txt_day);
            txtNameOne = mRootLayout.findViewById(R.id.txtNameOne);

            // Finds the keypad views before the preferences are read, so the dots exist before any
            // input arrives.
            getKeypadFragmentData();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            width = displayMetrics.widthPixels;
            // Screen pixel size used by init, resize and the unlock threshold in onTouch; it has
            // to be set before init runs.
            height = displayMetrics.heightPixels;

            passcode = PrefUtils.getPref(ZipLockActivity.this, "is_Keypad", "");
            if (passcode.length() != 0) {
                relViewPassword.setVisibility(View.VISIBLE);
            }

            if (PrefUtils.getPref(ZipLockActivity.this, "is_transparent", false)) {
                imgLockForTrans.setVisibility(View.GONE);
            }

            if (PrefUtils.getPref(ZipLockActivity.this, "is_names", false)) {
                linNames.setVisibility(View.VISIBLE);
            }

            txtNameOne.setText(PrefUtils.getPref(ZipLockActivity.this, "name_one", ""));
            String nameOne = PrefUtils.getPref(ZipLockActivity.this, "name_one", "");
            // Smaller text for longer names: for example, a 3-character name gives 100 - 48 = 52.
            txtNameOne.setTextSize(100 - nameOne.length() * 16);
            // Font file name comes from the "font" preference, with the first entry of
            // AppUtils.arrFonts as the default, inside the "fontapp/" assets folder.
            Typeface type = Typeface.createFromAsset(getAssets(), "fontapp/" + PrefUtils.getPref(this, "font", AppUtils.arrFonts[0]));
            txtNameOne.setTypeface(type);
            init();
            TimeManagement();
            registerReceiver(broadcastReceiver, new IntentFilter("broadCastName"));

        } catch (Exception ex) {
            // A half-built lock could never open, so it is not shown.
            Log.e(TAG, "" + ex);
            finish();
            PrefUtils.setPref(ZipLockActivity.this, "is_lockactivity", false);
            return;
        }
        // Reached only when every setup step succeeded, so the receiver is registered before the
        // overlay is shown.
        winMan.addView(mRootLayout, winParams);
    }

    /**
     * Posts one update of the time, date and weekday to the UI thread; time uses 12-hour "hh:mm"
     * without an AM/PM marker.
     */
    public void TimeManagement() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    Calendar cal = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
                    String timeDay = sdf.format(cal.getTime());
                    txtTime.setText(timeDay);

                    // Full month name, two spaces, then the day of the month without padding.
                    SimpleDateFormat sdf1 = new SimpleDateFormat("MMMM  d");
                    String timeMonth = sdf1.format(cal.getTime());
                    txtDate.setText(timeMonth);

                    SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE");
                    String timeDayName = sdf2.format(cal.getTime());
                    txtDay.setText(timeDayName);

                } catch (Exception ex) {
                    Log.e("Zipper", "" + ex);
                }
            }
        });
    }

    /**
     * Plays the shake animation after a wrong PIN.
     *
     * @param view view to shake
     */
    public void animWrongPASS(View view) {
        Animation shake = AnimationUtils.loadAnimation(ZipLockActivity.this, R.anim.shake);
        view.startAnimation(shake);
    }

    /**
     * Marks the PIN dot matching the given input length (1 to 4) as filled.
     *
     * @param whichBG current PIN length
     */
    public void changeRoundPinBG(int whichBG) {
        // Only the dot for the new length is filled; earlier dots keep their fill from earlier
        // calls, and values outside 1 to 4 change nothing.
        if (whichBG == 1) {
            imgRound_1.setBackgroundResource(R.drawable.round_white_otp);
        } else if (whichBG == 2) {
            imgRound_2.setBackgroundResource(R.drawable.round_white_otp);
        } else if (whichBG == 3) {
            imgRound_3.setBackgroundResource(R.drawable.round_white_otp);
        } else if (whichBG == 4) {
            imgRound_4.setBackgroundResource(R.drawable.round_white_otp);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling the Activity's own key handling.
        return false;
    }

    /**
     * Resets all PIN dots to their empty background and clears the input.
     *
     * @param id PIN input to clear
     */
    public void onRefreshDotAll(EditText id) {
        // Also used by the delete key, so delete clears the whole PIN instead of one digit.
        imgRound_1.setBackgroundResource(R.drawable.round_white);
        imgRound_2.setBackgroundResource(R.drawable.round_white);
        imgRound_3.setBackgroundResource(R.drawable.round_white);
        imgRound_4.setBackgroundResource(R.drawable.round_white);
        id.setText("");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touch coordinates are read as bitmap pixels; with a MATRIX scale type and a screen-sized
        // bitmap, view and bitmap pixels line up.
        ImageView imageView = (ImageView) v;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        x = (int) event.getX();
        y = (int) event.getY();
        int length;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                startY = y;
                BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                // A drag that starts on a transparent pixel sets isTouched to false, so later
                // moves and the release do nothing except reset the drawing.
                isTouched = (bitmap.getPixel(x, y) != Color.TRANSPARENT);
                break;
            case MotionEvent.ACTION_MOVE:
                length = y - startY;
                // Moves of 5 pixels or less are ignored; upward moves give a negative length and
                // are ignored too.
                if (length > 5 && isTouched) {
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    // The drag offset cancels the hidden margin: with marginPendant 764 and a 300
                    // pixel drag, everything is drawn at -464.
                    int top = length - marginPendant;

                    canvasBackground.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    canvasBackground.drawBitmap(bitmapAlpha, 0, top, mPaint);
                    canvasBackground.drawBitmap(bitmapBackground, 0, 0, mPaintBackground);

                    imageViewBackground.setImageBitmap(resultBitmapBackground);

                    // Only the zipper goes into this bitmap during a drag; the pendant is redrawn
                    // into its own canvas right after.
                    canvas.drawBitmap(bitmapZipper, 0, top, mPaint);

                    canvasPendant.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    canvasPendant.drawBitmap(bitmapPendant, 0, top, mPaint);

                    imageViewZipper.setImageBitmap(resultBitmapZipper);
                    imageViewPendant.setImageBitmap(resultBitmapPendant);
                }
                break;
            case MotionEvent.ACTION_UP:
                length = y - startY;
                // Unlock threshold is three quarters of the screen height: 1440 pixels on a
                // 1920-pixel screen.
                if (length >= (.75 * height) && isTouched) {

                    if (passcode.length() == 0) {
                        closeLockScreen();
                    } else
                        setPasswordScreen();
                } else {
                    // Any shorter release puts mask, zipper and pendant back at the closed
                    // position, the same as init draws them.
                    canvasBackground.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    canvasBackground.drawBitmap(bitmapAlpha, 0, -marginPendant, mPaint);
                    canvasBackground.drawBitmap(bitmapBackground, 0, 0, mPaintBackground);
                    imageViewBackground.setImageBitmap(resultBitmapBackground);

                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    canvasPendant.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                    canvas.drawBitmap(bitmapZipper, 0, -marginPendant, mPaint);
                    canvasPendant.drawBitmap(bitmapPendant, 0, -marginPendant, mPaint);

                    imageViewZipper.setImageBitmap(resultBitmapZipper);
                    imageViewPendant.setImageBitmap(resultBitmapPendant);
                }
                break;
        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs after a 250 ms delay so that a recents screen which took focus is already on top
        // when the runnable checks.
        if (!hasFocus)
            windowCloseHandler.postDelayed(windowCloserRunnable, 250L);
    }

    /**
     * Digits are appended only while the input is shorter than USER_PIN_MAX_CHAR, so at most four
     * reach the watcher. Each tapped view is dimmed to half opacity and restored 100 ms later as
     * press feedback.
     */
    public void onClickEnter(final View view) {
        view.setAlpha(0.5f);
        switch (view.getId()) {
            case R.id.txt_0:
                // Digits are appended only while the input is shorter than USER_PIN_MAX_CHAR.
                if (mUserAccessCode.getText().length() < USER_PIN_MAX_CHAR) {
                    mUserAccessCode.append("0");
                    break;
                }
                break;
            case R.id.txt_1:
                if (mUserAccessCode.getText().length() < USER_PIN_MAX_CHAR) {
                    mUserAccessCode.append("1");
                    break;
                }
                break;
            case R.id.txt_2:
                if (mUserAccessCode.getText().length() < USER_PIN_MAX_CHAR) {
                    mUserAccessCode.append("2");
                    break;
                }
                break;
            case R.id.txt_3:
                if (mUserAccessCode.getText().length() < USER_PIN_MAX_CHAR) {
                    mUserAccessCode.append("3");
                    break;
                }
                break;
            case R.id.txt_4:
                if (mUserAccessCode.getText().length() < USER_PIN_MAX_CHAR) {
                    mUserAccessCode.append("4");
                    break;
                }
                break;
            case R.id.txt_5:
                if (mUserAccessCode.getText().length() < USER_PIN_MAX_CHAR) {
                    mUserAccessCode.append("5");
                    break;
                }
                break;
            case R.id.txt_6:
                if (mUserAccessCode.getText().length() < USER_PIN_MAX_CHAR) {
                    mUserAccessCode.append("6");
                    break;
                }
                break;
            case R.id.txt_7:
                if (mUserAccessCode.getText().length() < USER_PIN_MAX_CHAR) {
                    mUserAccessCode.append("7");
                    break;
                }
                break;
            case R.id.txt_8:
                if (mUserAccessCode.getText().length() < USER_PIN_MAX_CHAR) {
                    mUserAccessCode.append("8");
                    break;
                }
                break;
            case R.id.txt_9:
                if (mUserAccessCode.getText().length() < USER_PIN_MAX_CHAR) {
                    mUserAccessCode.append("9");
                    break;
                }
                break;
            case R.id.txt_delete:
                onRefreshDotAll(mUserAccessCode);
                break;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setAlpha(1f);
            }
        }, 100);
    }

}
