/*
 * Looks up lock-screen views across all window roots that WindowManagerGlobal holds, and reads
 * pixels back from image views and drawable resources so tests can compare colours.
 */
package com.alpha.diamond.zipper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: ZipLockActivity shows its views in an overlay window, not in its content view.
 */
final class LockWindow {

    static View view(int id) {
        // If several roots hold the id, the last root in the list wins; null when none does.
        View found = null;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.findViewById(id) != null) {
                found = root.findViewById(id);
            }
        }
        return found;
    }

    static int pixel(int imageViewId, int x, int y) {
        // Reads from the ImageView's own bitmap in bitmap coordinates, not view coordinates; the
        // view must hold a BitmapDrawable or the cast fails.
        return ((BitmapDrawable) ((ImageView) view(imageViewId)).getDrawable()).getBitmap().getPixel(x, y);
    }

    /**
     * The lock screen keeps its background in RGB_565, which rounds each channel.
     */
    static void assertColour(int expected, int actual) {
        // Shifts 0, 8 and 16 take blue, green and red; alpha is not compared. Each channel may
        // differ by 8: 200 against 205 passes, 200 against 209 fails.
        for (int shift = 0; shift <= 16; shift += 8) {
            if (Math.abs((expected >> shift & 0xff) - (actual >> shift & 0xff)) > 8) {
                throw new AssertionError(String.format("expected #%08x but was #%08x", expected, actual));
            }
        }
    }

    static int resourcePixel(int drawableId, int x, int y) {
        Bitmap bitmap = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawableId);
        return bitmap.getPixel(x, y);
    }
}
