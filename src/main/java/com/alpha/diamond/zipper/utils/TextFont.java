/*
 * When inflated from XML, the text view switches to the thin display font in assets/fonts. Created
 * in code with no attributes, it keeps the default typeface.
 */
package com.alpha.diamond.zipper.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.alpha.diamond.zipper.R;

public class TextFont extends AppCompatTextView {

    public TextFont(Context context) {
        super(context);
        init(null);
    }

    public TextFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TextFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The font path is fixed rather than read from an attribute, and each inflated instance builds
     * its own Typeface from assets; recycle must follow obtainStyledAttributes so the array can be
     * reused.
     */
    private void init(AttributeSet attrs) {

        if (attrs != null) {

            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView);

            Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/SF-UI-Display-Thin.otf");
            setTypeface(myTypeface);

            a.recycle();
        }
    }
}
