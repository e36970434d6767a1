/*
 * Shows a settings screen where the user switches two stored flags on or off, picks a font for a
 * display name from a grid dialog, and edits that name in a second dialog. Each choice is written
 * through PrefUtils at once, under the keys "is_transparent", "is_names", "font" and "name_one",
 * and the preview TextView is refreshed from those same preferences. When the is_show_fb_ad
 * resource flag is true, onCreate also sets up a banner and an interstitial. The lifecycle
 * overrides pass pause, resume and destroy on to the banner, and a loaded interstitial is shown on
 * back press.
 */
package com.alpha.diamond.zipper.activity;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alpha.diamond.zipper.R;
import com.alpha.diamond.zipper.adapter.FontListAdapter;
import com.alpha.diamond.zipper.utils.AppUtils;
import com.alpha.diamond.zipper.utils.PrefUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.rey.material.widget.Switch;

// class to show other application settings
public class OtherSettingActivity extends AppCompatActivity {

    private static final String TAG = "OtherSettingActivity_";
    private LinearLayout linNames;
    private Switch sw_name, sw_transparent;
    /**
     * Preview of the stored name, shared by the font dialog, the name dialog and the name switch
     * listener.
     */
    TextView txtName;
    private TextView txtSetFonts;

    // dialog to choose font for name
    final void dlg_Set_Fonts() {
        // An exception anywhere in building the dialog is only logged, so the user simply sees no
        // font picker.
        try {
            final Dialog dialog = new Dialog(OtherSettingActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_fonts);
            GridView galleryGridView = dialog.findViewById(R.id.galleryGridView);
            // The grid is backed by the same array the click handler indexes, so grid position i
            // maps to arrFonts[i].
            FontListAdapter adapter = new FontListAdapter(OtherSettingActivity.this, AppUtils.arrFonts);
            galleryGridView.setAdapter(adapter);
            galleryGridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                public void onItemClick(AdapterView<?> parent, View v,
                                        int position, long id)
                {
                    PrefUtils.setPref(getApplicationContext(), "font", AppUtils.arrFonts[position]);
                    // The font is read back from preferences rather than taken from
                    // arrFonts[position], giving the same name; the file is loaded from the assets
                    // folder "fontapp/", with arrFonts[0] as the fallback when nothing is stored.
                    Typeface font = Typeface.createFromAsset(getAssets(), "fontapp/" +
                            PrefUtils.getPref(OtherSettingActivity.this, "font", AppUtils.arrFonts[0]));
                    txtName.setTypeface(font);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        catch (Exception e){
            Log.e(TAG,""+e);
        }

    }

    // interstitial ad
    private InterstitialAd mInterstitialAd;
    private void showInterstitial() {
        // The interstitial is only created when this flag is true, so the flag check comes before
        // touching it.
        if (getResources().getBoolean(R.bool.is_show_fb_ad)) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    // on back pressed event
    @Override
    public void onBackPressed() {
        // Shown before super.onBackPressed finishes the activity.
        showInterstitial();
        super.onBackPressed();
        // Must run after the finish call so it replaces that call's exit animation.
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    /**
     * Stays null when the ad flag is false, which is why every lifecycle override checks it first.
     */
    private AdView mAdView;

    // activity life cycle method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_other);

        // banner and interstitial ads
        if (getResources().getBoolean(R.bool.is_show_fb_ad)) {
            try {
                mAdView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                // Offline, the banner is hidden but loadAd is still called on it.
                if (AppUtils.isNetworkAvailable(this)) {
                    mAdView.setVisibility(View.VISIBLE);
                } else {
                    mAdView.setVisibility(View.GONE);
                }
                mAdView.loadAd(adRequest);

                // interstitial ad
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id_fb_interstitial));
                // The same AdRequest is reused for the banner and the interstitial.
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                    }
                });
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        // initialize widgets
        sw_transparent = findViewById(R.id.sw_transparent);
        sw_name = findViewById(R.id.sw_name);
        linNames = findViewById(R.id.linNames);
        txtName = findViewById(R.id.txtName);
        txtSetFonts = findViewById(R.id.txtFonts);

        // Falls back to "My Name" when nothing is stored, whereas the name dialog falls back to an
        // empty string.
        txtName.setText
                (PrefUtils.getPref(OtherSettingActivity.this, "name_one", "My Name"));
        Typeface font = Typeface.createFromAsset(getAssets(), "fontapp/" +
                PrefUtils.getPref(OtherSettingActivity.this, "font", AppUtils.arrFonts[0]));
        txtName.setTypeface(font);

        // on click set font
        txtSetFonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg_Set_Fonts();
            }
        });

        // set transparent on and of data
        sw_transparent.setChecked(PrefUtils.getPref(OtherSettingActivity.this, "is_transparent", false));
        // The listener is attached after setChecked, so restoring the stored state does not write
        // it back.
        sw_transparent.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(Switch view, boolean checked) {
                PrefUtils.setPref(OtherSettingActivity.this, "is_transparent", checked);
            }
        });

        // set name on and of data
        sw_name.setChecked(PrefUtils.getPref(OtherSettingActivity.this, "is_names", false));
        sw_name.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(Switch view, boolean checked) {
                if (checked) {
                    PrefUtils.setPref(OtherSettingActivity.this, "is_names", true);
                    // Because of the "My Name" fallback, the preview is empty only when an empty
                    // name was saved, so turning the switch on opens the dialog only in that case.
                    if (txtName.getText().toString().equals("")) {
                        showDialogNames();
                    }
                } else {
                    PrefUtils.setPref(OtherSettingActivity.this, "is_names", false);
                }
            }
        });

        // on click set name
        linNames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogNames();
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

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    // dialog show to set name
    public void showDialogNames() {
        // Uses a full-screen transparent style, unlike the font dialog.
        final Dialog dialog = new Dialog(OtherSettingActivity.this, R.style.transparent_full_screen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(OtherSettingActivity.this);
        View dialog_layout = inflater.inflate(R.layout.dialog_name, null);
        TextView txtDone = dialog_layout.findViewById(R.id.txtDone);
        final EditText edtNameOne = dialog_layout.findViewById(R.id.edt_nameOne);
        // Prefilled with the stored name, or left empty rather than "My Name" when none is stored.
        edtNameOne.setText(PrefUtils.getPref(OtherSettingActivity.this, "name_one", ""));
        txtDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the text exactly as typed, empty included, and the preview is then re-read
                // from the stored value.
                PrefUtils.setPref(OtherSettingActivity.this, "name_one", edtNameOne.getText().toString());
                txtName.setText
                        (PrefUtils.getPref(OtherSettingActivity.this, "name_one", ""));
                // Sets "is_names" to true even when the dialog was opened from linNames with the
                // switch off.
                PrefUtils.setPref(OtherSettingActivity.this, "is_names", true);
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialog_layout);
        dialog.show();
    }

}
