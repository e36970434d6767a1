/*
 * Picks one gallery image and turns it into the lock screen's own-photo setting. onCreate launches
 * the picker only on a fresh start, and onActivityResult copies the chosen content to a temp file,
 * decodes it, re-encodes it as JPEG and saves it. Whether the user picks, cancels or the copy
 * fails, onActivityResult finishes the activity.
 */
package com.alpha.diamond.zipper.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;

import com.alpha.diamond.zipper.utils.AppUtils;
import com.alpha.diamond.zipper.utils.PrefUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user pick an own photo from the gallery for the lock screen. The photo is copied to
 * AppUtils.TEMP_PHOTO_FILE_NAME, then stored as Base64 under "BIT_FOR_VIEW" with "is_photo_dual"
 * set, the form ZipLockActivity.decodeBase64 reads.
 */
public class DualPhotoActivity extends AppCompatActivity {

    private static final String TAG = "DualPhotoActivity_";
    /**
     * Request code that onActivityResult checks, so that only the gallery pick's result is
     * handled.
     */
    private static final int PICK_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity already has a pick pending, so launching again would open a second
        // picker.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_PHOTO);
        }
    }

    // The same place SettingActivity.onBackPressed deletes it from.
    private File getTempFile() {
        // With external storage mounted the copy goes to its root; otherwise it goes to the app's
        // private files dir, so some path is always returned.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return new File(Environment.getExternalStorageDirectory(), AppUtils.TEMP_PHOTO_FILE_NAME);
        }
        return new File(getFilesDir(), AppUtils.TEMP_PHOTO_FILE_NAME);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result without a Uri goes straight to
        // finish() and leaves the stored photo settings as they were.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                File file = getTempFile();
                // The gallery gives a content Uri, not a file path, so the bytes are read through
                // the ContentResolver and copied in 8 KB chunks.
                InputStream in = getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                in.close();
                out.close();
                // decodeFile returns null when the bytes are not a readable image; nothing is
                // stored then.
                Bitmap photo = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (photo != null) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // Quality 90 JPEG; Base64.DEFAULT wraps the encoded text with line breaks.
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                    PrefUtils.setPref(getApplicationContext(), "BIT_FOR_VIEW", Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
                    // The flag is written only after the photo text, so this code never turns it
                    // on without a photo beside it.
                    PrefUtils.setPref(getApplicationContext(), "is_photo_dual", true);
                }
            } catch (Exception e) {
                // Any read, write or decode failure is only logged; the earlier settings stay and
                // the activity still finishes.
                Log.e(TAG, "" + e);
            }
        }
        finish();
    }
}
