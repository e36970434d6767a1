/*
 * Runs the settings screen of a lock-screen app. A switch turns the lock on or off, and rows pick
 * zipper and pendant images, a wallpaper, photos or a password. Turning the lock on and setting a
 * password both go through the inherited phone-state permission check, and onPermissionsGranted
 * then also requires the overlay permission before it writes "is_lock" and starts
 * LockScreenService, or opens PasswordActivity. The stored "is_lock" flag drives the switch:
 * getPreference copies it into the switch on every resume and after each switch change. Back
 * deletes a temporary photo file and opens an exit dialog whose app rows link to the Play Store.
 */
package com.alpha.diamond.zipper.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alpha.diamond.zipper.R;
import com.alpha.diamond.zipper.adapter.AppAdListAdapter;
import com.alpha.diamond.zipper.adapter.ImageListAdapter;
import com.alpha.diamond.zipper.service.LockScreenService;
import com.alpha.diamond.zipper.utils.AppUtils;
import com.alpha.diamond.zipper.utils.AppListLoader;
import com.alpha.diamond.zipper.utils.PrefUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.rey.material.widget.Switch;

import java.io.File;

public class SettingActivity extends RuntimePermissionsActivity {

    private static final String TAG = "SettingActivity_";
    private LinearLayout ll_SetPassword, ll_SetWall, ll_SetPendent, ll_SetPhotos;
    /**
     * Becomes 1 only when this instance turns the lock on in onPermissionsGranted, and 0 when the
     * user confirms disabling. It is never read from preferences, so it starts at 0 on every
     * creation even if "is_lock" is already true.
     */
    int lockActivated = 0;
    private Switch sw_lock;
    // 1 while the password setup waits for the permission checks
    private int isPasswordSetup = 0;
    private com.google.android.gms.ads.AdView mAdView;
    private LinearLayout ll_SetZipper;

    /**
     * Shows a grid of choices and stores the picked one. i selects the set: 1 for zipper images, 2
     * for pendant images. Any other value leaves the grid without an adapter and the click handler
     * stores nothing.
     */
    private void dlg_Set_Image(final int i) {
        try {
            final Dialog dialog = new Dialog(SettingActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dlg_select_img);
            GridView gv_zipper = dialog.findViewById(R.id.gv_zipper);
            if (i == 1) {
                gv_zipper.setAdapter(new ImageListAdapter(SettingActivity.this, AppUtils.arrZipper));
            } else if (i == 2) {
                gv_zipper.setAdapter(new ImageListAdapter(SettingActivity.this, AppUtils.arrPendant));
            }

            gv_zipper.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

                    if (i == 1) {
                        // The grid position indexes arrZipperMain although the grid was built from
                        // arrZipper, so both arrays must have the same order and length. Tapping
                        // position 3 stores arrZipperMain[3] as "zipperIMG" and 3 as "zipperPOS".
                        PrefUtils.setPref(getApplicationContext(), "zipperIMG", AppUtils.arrZipperMain[position].intValue());
                        PrefUtils.setPref(getApplicationContext(), "zipperPOS", position);
                    } else if (i == 2) {
                        PrefUtils.setPref(getApplicationContext(), "pendentIMG", AppUtils.arrPendantMain[position].intValue());
                        PrefUtils.setPref(getApplicationContext(), "pendentPOS", position);
                    }

                    dialog.dismiss();
                }
            });
            dialog.show();

        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }


    }

    /**
     * Returns true below API 23, or when the app may already draw over other apps. Otherwise it
     * shows a prompt and returns false at once, without waiting for the user's answer.
     */
    private boolean isHaveSystemPermission() {

        boolean isGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setMessage(getString(R.string.app_name) + " " + getString(R.string.g_dialog));
                alertDialogBuilder.setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                    }
                });
                alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        Intent intent = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName()));
                        }
                        // The intent is null only below API 23, and the prompt is only shown from
                        // API 23 on, so it is always set here.
                        startActivity(intent);
                    }
                });
                alertDialogBuilder.show();
                // Every caller skips its action on false, so the user has to trigger the action
                // again after granting the overlay permission in settings.
                isGranted = false;
            }
        }
        return isGranted;

    }

    /**
     * Asks the user to confirm before the lock is disabled. str becomes the dialog title, for
     * example "Disable " followed by the app name.
     */
    final void setDisableLockDialog(String str) {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(SettingActivity.this);
            dialog.setTitle(str);
            dialog.setMessage("Are you sure about disable lock screen?");
            dialog.setPositiveButton("DISABLE", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialoginterface, int i) {
                    lockActivated = 0;
                    PrefUtils.setPref(SettingActivity.this, "is_lock", false);
                    // This runs after "is_lock" is written false, so getPreference unchecks the
                    // switch and calls AppUtils.erasePassword. stopService then asks
                    // LockScreenService to stop.
                    getPreference();
                    stopService();
                    dialoginterface.dismiss();
                }
            });
            dialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialoginterface, int i) {
                    // Cancel writes nothing, so getPreference sets the switch back to the stored
                    // "is_lock" value and undoes the user's toggle.
                    getPreference();
                    dialoginterface.dismiss();
                }
            });
            AlertDialog alertdialog = dialog.create();
            alertdialog.show();
            Button change = alertdialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (change != null) {
                change.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown only when "is_Keypad" is non-empty. REMOVE calls AppUtils.erasePassword, and CHANGE
     * opens PasswordActivity to set a new one.
     */
    private void setDisablePasswordDialog() {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(SettingActivity.this);
            dialog.setTitle("Password");
            dialog.setMessage("Change or Remove Password");
            dialog.setPositiveButton("REMOVE", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialoginterface, int i) {
                    AppUtils.erasePassword(SettingActivity.this);
                    dialoginterface.dismiss();
                }
            });
            dialog.setNegativeButton("CHANGE", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialoginterface, int i) {
                    Intent intent = new Intent(SettingActivity.this, PasswordActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    dialoginterface.dismiss();
                }
            });
            AlertDialog alertdialog = dialog.create();
            alertdialog.show();
            Button change = alertdialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (change != null) {
                change.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks before leaving the app. On "Yes", link is parsed as a Uri and opened with ACTION_VIEW,
     * so it must be a full URI such as a Play Store details address.
     */
    final void setPlayDialog(final String link, String title, String msg) {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(SettingActivity.this);
            dialog.setTitle(title);
            dialog.setMessage(msg);
            dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent i1 = new Intent(Intent.ACTION_VIEW);
                    i1.setData(Uri.parse(link));
                    startActivity(i1);
                    dialogInterface.dismiss();
                }
            });
            dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Makes the switch match the stored "is_lock" flag, which defaults to false. It runs in
     * onResume too, so every resume while the lock is off calls AppUtils.erasePassword. Exceptions
     * are only logged.
     */
    public void getPreference() {
        try {
            sw_lock.setChecked(PrefUtils.getPref(SettingActivity.this, "is_lock", false));
            if (!PrefUtils.getPref(SettingActivity.this, "is_lock", false)) {
                AppUtils.erasePassword(SettingActivity.this);
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }

    @Override
    public void onBackPressed() {
        // The temporary photo file lives on external storage when that is mounted, and in the
        // app's internal files directory otherwise.
        File file = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            file = new File(Environment.getExternalStorageDirectory(), AppUtils.TEMP_PHOTO_FILE_NAME);
        } else {
            file = new File(getFilesDir(), AppUtils.TEMP_PHOTO_FILE_NAME);
        }
        if (file.exists()) {
            file.delete();
        }
        // super.onBackPressed is not called. The activity closes only through the exit dialog's
        // yes button.
        showCustomDialog();
    }

    @Override
    protected void onCreate(Bundle savedinstancestate) {
        super.onCreate(savedinstancestate);
        setContentView(R.layout.settings);
        MobileAds.initialize(SettingActivity.this, getString(R.string.ad_app_id));
        // The show_add boolean resource turns ads on or off. When it is false, mAdView stays null
        // and the lifecycle methods skip it.
        if (getResources().getBoolean(R.bool.show_add)) {
            try {
                mAdView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                if (AppUtils.isNetworkAvailable(SettingActivity.this))
                    mAdView.setVisibility(View.VISIBLE);
                else
                    mAdView.setVisibility(View.GONE);
                // The ad is requested even when the view was hidden because there is no network.
                mAdView.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The loader and the exit dialog's rows load their icons through ImageLoader.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        // App list loading starts only with network access. Without it the exit dialog gets no
        // list adapter unless AppUtils.apps was already set.
        if (AppUtils.isNetworkAvailable(SettingActivity.this)) {
            new AppListLoader().execute();
        }

        sw_lock = findViewById(R.id.sw_lock);
        ll_SetZipper = findViewById(R.id.ll_SetZipper);
        ll_SetWall = findViewById(R.id.ll_SetWall);
        ll_SetPendent = findViewById(R.id.ll_SetPendent);
        ll_SetPhotos = findViewById(R.id.ll_SetPhotos);
        ll_SetPassword = findViewById(R.id.ll_SetPassword);
        sw_lock.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(Switch switchView, boolean isChecked) {
                // Checking the switch does not turn the lock on by itself. It starts the
                // permission flow, and getPreference below puts the switch back to the stored
                // state until onPermissionsGranted writes "is_lock" true.
                if (isChecked) {
                    startPhoneStateCheck();
                } else {
                    // The confirmation appears only while lockActivated is nonzero. Otherwise only
                    // getPreference runs, which sets the switch back to the stored value.
                    if (lockActivated != 0) {
                        setDisableLockDialog("Disable " + getString(R.string.app_name));
                    }
                }
                getPreference();
            }
        });

    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    public void onMainClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.txt_other_settings:
                    startActivity(new Intent(SettingActivity.this, OtherSettingActivity.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    break;
                case R.id.ll_SetWall:
                    startActivity(new Intent(SettingActivity.this, BackgroundActivity.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    break;
                case R.id.ll_SetZipper:
                    dlg_Set_Image(1);
                    break;
                case R.id.ll_SetPendent:
                    dlg_Set_Image(2);
                    break;
                case R.id.ll_SetPhotos:
                    // The inherited gallery permission check leads to onPermissionsGranted with
                    // GALLERY_REQUEST, which opens DualPhotoActivity.
                    startGallaryCheck();
                    break;
                case R.id.ll_SetPassword:
                    // An empty "is_Keypad" means no password is set yet. Setup goes through the
                    // permission check, with isPasswordSetup set.
                    if (PrefUtils.getPref(getApplicationContext(), "is_Keypad", "").length() == 0) {
                        isPasswordSetup = 1;
                        startPhoneStateCheck();
                    } else {
                        setDisablePasswordDialog();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onPermissionsDenied(int requestCode) {
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // PHONE_STATE_REQUEST serves two flows: password setup when isPasswordSetup is 1,
        // otherwise turning the lock screen on. GALLERY_REQUEST opens DualPhotoActivity.
        if (requestCode == PHONE_STATE_REQUEST) {
            // isPasswordSetup is reset only after the overlay check passes. If the user is sent
            // to overlay settings instead, it stays 1, so the next grant of PHONE_STATE_REQUEST
            // still opens the password screen.
            if (isPasswordSetup == 1) {
                if (isHaveSystemPermission()) {
                    startActivity(new Intent(SettingActivity.this, PasswordActivity.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    isPasswordSetup = 0;
                }
            } else {
                if (isHaveSystemPermission()) {
                    lockActivated = 1;
                    // The toast shows only when the lock was off before, so granting again while
                    // it is already on stays silent.
                    if (!PrefUtils.getPref(SettingActivity.this, "is_lock", false))
                        Toast.makeText(SettingActivity.this, "Lock Screen Activated!", Toast.LENGTH_SHORT).show();
                    // "is_lock" is written before getPreference so that the switch shows checked
                    // and the password is kept. In the other order, getPreference would read false
                    // and erase it.
                    PrefUtils.setPref(SettingActivity.this, "is_lock", true);
                    startService();
                    getPreference();
                }
            }
        }
        // Skipped while password setup is pending (isPasswordSetup is 1), so the photo screen
        // cannot open in its place.
        if (requestCode == GALLERY_REQUEST) {
            if (isPasswordSetup != 1) {
                if (isHaveSystemPermission()) {
                    startActivity(new Intent(SettingActivity.this, DualPhotoActivity.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }

        getPreference();
    }


    public void showCustomDialog() {

        // A new dialog is built on each back press. Its slide style comes from
        // R.style.DialogSlideAnim.
        final Dialog dialog = new Dialog(SettingActivity.this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(SettingActivity.this);
        final View dialogview = inflater.inflate(R.layout.dlg_exit, null);
        ListView lv_dialog = dialogview.findViewById(R.id.lv_dialog);

        // When AppUtils.apps is null, the list stays empty but the yes, no and more-apps buttons
        // still work.
        if (AppUtils.apps != null) {
            AppAdListAdapter adapter = new AppAdListAdapter(SettingActivity.this, AppUtils.apps);
            lv_dialog.setAdapter(adapter);
        }

        TextView txt_yes = dialogview.findViewById(R.id.txt_yes);
        TextView txt_no = dialogview.findViewById(R.id.txt_no);
        TextView more_apps = dialogview.findViewById(R.id.more_apps);

        View.OnClickListener menuClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.txt_yes:
                        dialog.dismiss();
                        // This is the only path in this class that closes the screen after a back
                        // press.
                        SettingActivity.this.finish();
                        break;
                    case R.id.txt_no:
                        dialog.dismiss();
                        break;
                    case R.id.more_apps:
                        setPlayDialog(AppUtils.MORE_APPS_LINK, "More Apps", "Do you want to redirect to our other apps?");
                        break;
                    default:
                        break;
                }
            }
        };

        txt_yes.setOnClickListener(menuClickListener);
        txt_no.setOnClickListener(menuClickListener);
        more_apps.setOnClickListener(menuClickListener);

        lv_dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView txt_id = view.findViewById(R.id.pNameATV);
                TextView txt_name = view.findViewById(R.id.appAdName);
                String link = "https://play.google.com/store/apps/details?id=" + txt_id.getText().toString();
                setPlayDialog(link, txt_name.getText().toString(), "Do you want to redirect to this app?");
            }
        });

        dialog.setContentView(dialogview);
        dialog.show();
    }

    /**
     * This no-argument overload calls the Context startService(Intent) method, not itself, because
     * the argument lists differ.
     */
    public void startService() {
        Intent i = new Intent(SettingActivity.this, LockScreenService.class);
        startService(i);
    }

    /**
     * Same overload pattern as startService: it builds an Intent for LockScreenService and passes
     * it to the Context stopService(Intent).
     */
    public void stopService() {
        Intent i = new Intent(SettingActivity.this, LockScreenService.class);
        stopService(i);
    }
}
