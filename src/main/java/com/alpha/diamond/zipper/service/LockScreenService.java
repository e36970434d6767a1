/*
 * An unbound service that, when created, disables the system keyguard if the is_lock preference is
 * set and registers a LockScreenReceiver for screen-on, screen-off and boot broadcasts.
 * setLockGuard runs initKeyguardService before setStandardKeyguardState because the latter uses
 * the KeyguardLock the former creates. onDestroy undoes both steps by unregistering the receiver
 * and re-enabling the keyguard.
 */
package com.alpha.diamond.zipper.service;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import com.alpha.diamond.zipper.utils.PrefUtils;

public class LockScreenService extends Service {

    private static final String TAG = "LockScreenService_";
    private KeyguardManager mKeyManager = null;
    private KeyguardManager.KeyguardLock mKeyLock = null;
    private BroadcastReceiver receiver;

    public LockScreenService() {
    }

    /**
     * Gets a fresh KeyguardManager and a KeyguardLock tagged with the KEYGUARD_SERVICE string; if
     * no manager is returned, mKeyLock keeps its earlier value.
     */
    private void initKeyguardService() {

        if (mKeyManager != null) {
            mKeyManager = null;
        }

        mKeyManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);

        if (mKeyManager != null) {

            if (mKeyLock != null) {
                mKeyLock = null;
            }

            mKeyLock = mKeyManager.newKeyguardLock(KEYGUARD_SERVICE);

        }

    }

    private void setLockGuard() {
        initKeyguardService();
        setStandardKeyguardState();
    }

    private void setStandardKeyguardState() {

        // When the manager is non-null, initKeyguardService has already created mKeyLock, so the
        // lock is only used after that check.
        if (PrefUtils.getPref(getApplicationContext(), "is_lock", false) && mKeyManager != null) {
            mKeyLock.disableKeyguard();

        }
    }

    /**
     * @return true, 표준 키가드 상태
     */
    public boolean isStandardKeyguardState() {
        // True only when the device has a secure lock such as a PIN, pattern or password; a
        // missing manager yields false.
        KeyguardManager manager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        return (manager != null) ? manager.isKeyguardSecure() : false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused, so the service can only be started.
        return null;
    }

    @Override
    public void onCreate() {

        try {

            setLockGuard();

            // Screen-on and screen-off broadcasts reach only receivers registered in code, so the
            // lock works only while this service is alive.
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_BOOT_COMPLETED);

            receiver = new LockScreenReceiver();
            registerReceiver(receiver, filter);

        }catch (Exception e){
            Log.e(TAG, "" + e);
        }

        super.onCreate();
    }

    @Override
    public void onDestroy() {

        unregisterReceiver(receiver);

        if (mKeyLock != null) {
            mKeyLock.reenableKeyguard();
        }
        super.onDestroy();
    }
}
