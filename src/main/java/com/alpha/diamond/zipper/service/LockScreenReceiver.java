/*
 * Shows ZipLockActivity on screen-off or boot, and tracks phone calls through three boolean
 * preferences so the lock can come back after a call. Screen-off or boot starts the lock activity
 * unless a call is off-hook. A ringing call, while is_lockactivity is set, records is_ringing and
 * sends a "broadCastName" broadcast, and going off-hook records is_offhook. Idle reopens the lock
 * activity if a ring was recorded, then clears both flags. The receiver keeps no fields, so every
 * decision rests on those preferences.
 */
package com.alpha.diamond.zipper.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.alpha.diamond.zipper.activity.ZipLockActivity;
import com.alpha.diamond.zipper.utils.PrefUtils;

public class LockScreenReceiver extends BroadcastReceiver {

    private static final String TAG = "LockScreenReceiver_";

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            String action = intent.getAction();
            // Only phone-state broadcasts carry this extra; it is null for screen-on.
            String stateStr = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

            // An intent with no action throws here, and the catch below logs it.
            if (action.equals(Intent.ACTION_SCREEN_OFF) || action.equals(Intent.ACTION_BOOT_COMPLETED)) {
                if (!PrefUtils.getPref(context, "is_offhook", false)) {
                    Intent in = new Intent(context, ZipLockActivity.class);
                    // A receiver's context is not an activity, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(in);
                }
            } else {
                if (TelephonyManager.EXTRA_STATE_RINGING.equals(stateStr)) {

                    if (PrefUtils.getPref(context, "is_lockactivity", false)) {
                        PrefUtils.setPref(context, "is_ringing", true);
                        // Listeners for this action get the ringing state in the call_state extra.
                        Intent intentRecords = new Intent("broadCastName");
                        intentRecords.putExtra("call_state", TelephonyManager.CALL_STATE_RINGING);
                        context.sendBroadcast(intentRecords);
                    }

                } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(stateStr)) {

                    PrefUtils.setPref(context,"is_offhook",true);

                } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(stateStr)) {

                    // Only a call that rang while the lock was up reopens it; an outgoing call
                    // goes off-hook without ringing and just resets the flags.
                    if(PrefUtils.getPref(context, "is_ringing", false)) {
                        Intent ain = new Intent(context, ZipLockActivity.class);
                        ain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(ain);
                    }
                    // Clearing is_offhook on idle lets the next screen-off show the lock again.
                    PrefUtils.setPref(context,"is_offhook",false);
                    PrefUtils.setPref(context,"is_ringing", false);
                }

            }
        }catch (Exception e){
            Log.e(TAG, "" + e);
        }

    }

}
