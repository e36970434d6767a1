/*
 * Base for screens that need a runtime permission. A subclass calls startPhoneStateCheck or
 * startGallaryCheck and later gets one callback, granted or denied, carrying the request code that
 * tells which permission was asked. Both start methods go through requestAppPermission, which
 * answers at once when the permission is held and otherwise leaves the answer to the system
 * dialog's result.
 */
package com.alpha.diamond.zipper.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * Asks for a runtime permission and reports the answer by request code: 300 for the phone state,
 * 200 for reading storage. A permission already held is reported as granted at once.
 */
public abstract class RuntimePermissionsActivity extends AppCompatActivity {

    public static final int PHONE_STATE_REQUEST = 300;
    public static final int GALLERY_REQUEST = 200;

    public abstract void onPermissionsGranted(int requestCode);

    public abstract void onPermissionsDenied(int requestCode);

    public void startPhoneStateCheck() {
        requestAppPermission(Manifest.permission.READ_PHONE_STATE, PHONE_STATE_REQUEST);
    }

    public void startGallaryCheck() {
        requestAppPermission(Manifest.permission.READ_EXTERNAL_STORAGE, GALLERY_REQUEST);
    }

    private void requestAppPermission(String permission, int requestCode) {
        // Already held: the granted callback runs synchronously, before the start method returns.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            onPermissionsGranted(requestCode);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request asks for a single permission, so only the first result is read; an empty
        // result array, as when the request is interrupted, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onPermissionsGranted(requestCode);
        } else {
            onPermissionsDenied(requestCode);
        }
    }
}
