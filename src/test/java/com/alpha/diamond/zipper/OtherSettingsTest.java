/*
 * Checks that OtherSettingActivity writes each control straight to preferences and shows the
 * result on its preview name. The first test starts with no saved name, where the preview reads
 * "My Name", and walks the transparent and names switches, the name dialog and the font grid. The
 * second stores an empty name first, which switching names on treats as no name and answers by
 * opening the dialog.
 */
package com.alpha.diamond.zipper;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alpha.diamond.zipper.activity.OtherSettingActivity;
import com.alpha.diamond.zipper.utils.AppUtils;
import com.alpha.diamond.zipper.utils.PrefUtils;
import com.rey.material.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The transparent and names switches, the name dialog and the font grid.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherSettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void switchesNameDialogAndFontAreStored() {
        OtherSettingActivity other = Robolectric.setupActivity(OtherSettingActivity.class);
        TextView name = other.findViewById(R.id.txtName);
        assertEquals("My Name", name.getText().toString());
        ((Switch) other.findViewById(R.id.sw_transparent)).setChecked(true);
        assertTrue(PrefUtils.getPref(app, "is_transparent", false));

        // A name already shown: turning names on asks nothing.
        ((Switch) other.findViewById(R.id.sw_name)).setChecked(true);
        assertTrue(PrefUtils.getPref(app, "is_names", false));
        assertNull(ShadowDialog.getLatestDialog());

        other.findViewById(R.id.linNames).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_nameOne)).setText("Zoe");
        // Done stores the typed text as name_one and updates the preview at once.
        dialog.findViewById(R.id.txtDone).performClick();
        assertEquals("Zoe", PrefUtils.getPref(app, "name_one", ""));
        assertEquals("Zoe", name.getText().toString());

        Typeface before = name.getTypeface();
        other.findViewById(R.id.txtFonts).performClick();
        GridView fonts = ShadowDialog.getLatestDialog().findViewById(R.id.galleryGridView);
        // The grid has one cell per entry of AppUtils.arrFonts.
        assertEquals(AppUtils.arrFonts.length, fonts.getAdapter().getCount());
        // Cells must be created before performItemClick can reach position 6.
        shadowOf(fonts).populateItems();
        shadowOf(fonts).performItemClick(6);
        // Position 6 stores DS-DIGI.TTF, and the preview gets a different Typeface object than
        // before.
        assertEquals("DS-DIGI.TTF", PrefUtils.getPref(app, "font", ""));
        assertNotSame(before, name.getTypeface());
    }

    @Test
    public void anEmptySavedNameOpensTheNameDialogWhenNamesTurnOn() {
        // An empty string, unlike a key never set, counts as no name, so turning names on opens
        // the dialog with an empty field.
        PrefUtils.setPref(app, "name_one", "");
        OtherSettingActivity other = Robolectric.setupActivity(OtherSettingActivity.class);
        ((Switch) other.findViewById(R.id.sw_name)).setChecked(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("", ((EditText) dialog.findViewById(R.id.edt_nameOne)).getText().toString());
    }
}
